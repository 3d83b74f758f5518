// Stand-in for the effects SDK's licence interface: only the function names the code asks a licence for.
package com.effectsar.labcv.licenselibrary;

public class EffectsSDKLicenseInterface {
    public enum LICENSE_FUNCTION_NAME {
        EFFECT
    }
}
