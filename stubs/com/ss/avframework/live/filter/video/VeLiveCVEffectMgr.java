// Stand-in for the streaming SDK (no public Maven): the base of the effects manager. Create() makes the tree's own
// CVEffectManager when it is on the class path; the base itself applies no effect and has no licence.
package com.ss.avframework.live.filter.video;

import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.VeLiveVideoEffectManager;
import com.ss.avframework.live.VeLiveVideoFrame;

public class VeLiveCVEffectMgr implements VeLiveVideoEffectManager, VeLivePusherDef.VeLiveVideoFrameFilter {
    private static final String IMPL = "com.ss.avframework.live.filter.video.effect.CVEffectManager";

    public static VeLiveCVEffectMgr Create(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        try {
            return (VeLiveCVEffectMgr) Class.forName(IMPL)
                    .getConstructor(VeLivePusherConfiguration.class, VeLiveObjectsBundle.class)
                    .newInstance(config, objBundle);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    @Override public int setupWithConfig(VeLivePusherDef.VeLiveVideoEffectLicenseConfiguration config) { return -1; }
    @Override public void updateLicense(VeLivePusherDef.VeLiveVideoEffectCallback callback) { }
    @Override public void setEnable(boolean enable, VeLivePusherDef.VeLiveVideoEffectCallback callback) { }
    @Override public int setAlgorithmModelPath(String path) { return -1; }
    @Override public int setComposeNodes(String[] nodes) { return -1; }
    @Override public int appendComposeNodes(String[] nodes) { return -1; }
    @Override public int removeComposeNodes(String[] nodes) { return -1; }
    @Override public int updateComposerNodeIntensity(String node, String key, float intensity) { return -1; }
    @Override public int setFilter(String path) { return -1; }
    @Override public int updateFilterIntensity(float intensity) { return -1; }
    @Override public int setSticker(String path) { return -1; }

    public int setAdvancedFeature(VeLivePusherDef.VeLiveVideoEffectHandleCallback callback, boolean forPicture, boolean async) { return -1; }

    public boolean isEnabled() { return false; }

    @Override
    public int onVideoProcess(VeLiveVideoFrame srcFrame, VeLiveVideoFrame processFrame) { return 1; }

    public void release() { }
}
