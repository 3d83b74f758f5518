// Stand-in for the effects SDK (not served): plain class, no effects rendered.
package com.effectsar.labcv.effectsdk;

public class EffectsSDKEffectConstants {
    public enum IntensityType {
        Filter(12);

        private final int id;

        IntensityType(int id) { this.id = id; }

        public int getId() { return id; }
    }
    public enum Rotation {
        CLOCKWISE_ROTATE_0, CLOCKWISE_ROTATE_90, CLOCKWISE_ROTATE_180, CLOCKWISE_ROTATE_270
    }
    public enum TextureFormat {
        Texture_Oes, Texure2D
    }
    public enum PixlFormat {
        RGBA8888
    }
}
