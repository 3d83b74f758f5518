// Stand-in for the video-analytics SDK (not served): the network sender; there is no analytics server here, so it sends nothing.
package rd;

public class c_2 {
}
