// Stand-in for the app's GL effects renderer, which is not rebuilt: no shaders; a frame drawn off screen passes through as the texture it came in.
package app.shader;

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;

public class ProgramManager {
    private final Program program = new Program();

    public Program getProgram(EffectsSDKEffectConstants.TextureFormat format) {
        return program;
    }

    public static class Program {
        /** Returns the texture holding the drawn frame: here the input, unchanged. */
        public int drawFrameOffScreen(float[] matrix, int textureId, int width, int height) {
            return textureId;
        }

        public void drawFrameOnScreen(float[] matrix, int textureId, int width, int height) {
        }
    }
}
