// Stand-in for BlurView (not served): the API 31 blur algorithm, blurs nothing.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
}
