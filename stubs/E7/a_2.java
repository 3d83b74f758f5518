// Stand-in for the video-analytics SDK (not served): what a tracker asks its player: a() whether it is paused, and the position.
package E7;

public interface a_2 {
    boolean a();

    long getCurrentPosition();
}
