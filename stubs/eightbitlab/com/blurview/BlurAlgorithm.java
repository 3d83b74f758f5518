// Stand-in for BlurView (not served): marker for a blur algorithm; nothing is blurred.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
