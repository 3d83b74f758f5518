// Stand-in for BlurView (not served): the blur settings of a BlurView; nothing is blurred.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurEnabled(boolean enabled);
}
