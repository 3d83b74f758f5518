// Stand-in for the app's GL effects renderer, which is not rebuilt: keeps the renderer's texture and framebuffer ids and its programs; it reads no pixels back.
package app.gl;

import android.graphics.Point;

import app.shader.ProgramManager;

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;

import java.nio.ByteBuffer;

public class FrameBuffers {
    public ProgramManager programs;
    public int[] framebufferIds;
    public int[] textureIds;
    public Point size;

    public void clear() {
        programs = null;
        framebufferIds = null;
        textureIds = null;
        size = null;
    }

    /** No GL here, so a texture can't be read back: always null (the callers' no-frame path). */
    public ByteBuffer bufferReadout(int textureId, EffectsSDKEffectConstants.TextureFormat format, EffectsSDKEffectConstants.PixlFormat pixelFormat, int width, int height) {
        return null;
    }
}
