// Stand-in for the video-analytics SDK (not served): a tracker's options; a is the domain reports would go to (nothing is sent).
package B0;

public class u_2 {
    public String a;
}
