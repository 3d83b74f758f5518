// Stand-in for the app's GL effects renderer, which is not rebuilt: one camera frame's texture, size and rotation.
package app.frame;

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;

public class FrameInfo {
    public int textureId;
    public int width;
    public int height;
    public EffectsSDKEffectConstants.Rotation rotation = EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_0;
}
