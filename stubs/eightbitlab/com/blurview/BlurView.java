// Stand-in for BlurView (not served): plain view, blurs nothing.
package eightbitlab.com.blurview;

public class BlurView {
}
