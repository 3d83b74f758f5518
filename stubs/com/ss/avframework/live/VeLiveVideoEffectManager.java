// Stand-in for the streaming SDK (no public Maven): the public face of the beauty/effects manager.
package com.ss.avframework.live;

public interface VeLiveVideoEffectManager {
    int setupWithConfig(VeLivePusherDef.VeLiveVideoEffectLicenseConfiguration config);
    void updateLicense(VeLivePusherDef.VeLiveVideoEffectCallback callback);
    void setEnable(boolean enable, VeLivePusherDef.VeLiveVideoEffectCallback callback);
    int setAlgorithmModelPath(String path);
    int setComposeNodes(String[] nodes);
    int appendComposeNodes(String[] nodes);
    int removeComposeNodes(String[] nodes);
    int updateComposerNodeIntensity(String node, String key, float intensity);
    int setFilter(String path);
    int updateFilterIntensity(float intensity);
    int setSticker(String path);
}
