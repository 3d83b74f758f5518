// Stand-in for the effects SDK (not served): plain class, no effects rendered.
package com.effectsar.labcv.effectsdk;

public class EffectsSDKEffectConstants {
    public static class IntensityType {
        public static Object Filter;
    }
    public static class Rotation {
        public static Object CLOCKWISE_ROTATE_0;
    }
}
