/*
 * Applies camera-frame effects for the live pusher through the effects SDK's RenderManager. Public
 * setters record filter, sticker, composer node and intensity changes plus dirty flags, and may be
 * called from any thread; onVideoProcess runs applyChanges before each frame so those changes
 * reach the RenderManager on the frame-processing thread. Enabling, releasing, pipeline clearing
 * and status recovery must run on the capture handler's thread, so each checks the current thread
 * and otherwise reposts itself as a task. The two composer sets are shared across threads and
 * guarded by synchronizing on the sets themselves. A license helper from setupWithConfig and a
 * model path must exist before enabling.
 */
package com.ss.avframework.live.filter.video.effect;


import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;
import com.effectsar.labcv.effectsdk.RenderManager;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.VeLiveVideoFrame;
import com.ss.avframework.live.filter.video.VeLiveCVEffectMgr;
import com.ss.avframework.utils.AVLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public class CVEffectManager extends VeLiveCVEffectMgr {
    private static final String TAG = "CVEffectManager";

    public static final int STATUS_OK = 0;
    /**
     * Holds one intensity setting for a composer node. Equality and hashing use only node and key,
     * so a set keeps one entry per node and key and its intensity can be replaced. The updated
     * flag marks whether the current intensity has already been sent to the RenderManager.
     */
    public static class ComposerItem {
        String node;
        String key;
        float intensity;
        boolean updated;

        public ComposerItem(String _node, String _key, float _intensity) {
            node = _node;
            key = _key;
            intensity = _intensity;
            updated = false;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ComposerItem item = (ComposerItem) o;
            return Objects.equals(node, item.node) && Objects.equals(key, item.key);
        }

        @Override
        public int hashCode() {
            return Objects.hash(node, key);
        }
    }

    private static final boolean USE_PIPELINE = true;
    private final VeLivePusherConfiguration mConfig;
    private final VeLiveObjectsBundle mObjBundle;

    private CVEffectLicenseHelper mLicenseHelper;
    private boolean mEnabled;
    private RenderManager mRenderManager;
    private String mModelPath;

    private String mFilterPath;
    private float strength;

    private String mStickerPath;

    private boolean mNeedLoadResource;
    private boolean mNeedUpdateComposerNodes;
    /**
     * Items hold per-key intensities, while paths is the node list given to, or queued for,
     * setComposerNodes; each set is also its own lock.
     */
    private final Set<ComposerItem> mSavedComposerItems = new HashSet<>();
    private final Set<String> mSavedComposerPaths = new HashSet<>();
    private boolean mUpdateComposerNodesIntensity;

    private boolean mReleased;

    public CVEffectManager(VeLivePusherConfiguration cfg, VeLiveObjectsBundle objBundle) {
        super();
        mConfig = cfg;
        mObjBundle = objBundle;
    }

    public static void forwardSetEnable(CVEffectManager manager, boolean enable, VeLivePusherDef.VeLiveVideoEffectCallback callback) {
        manager.setEnableFromHandler(enable, callback);
    }

    private void setEnableFromHandler(boolean enable, VeLivePusherDef.VeLiveVideoEffectCallback callback) {
        setEnable(enable, callback);
    }

    @Override
    public int setFilter(String resource) {
        mFilterPath = resource;
        mNeedUpdateFilter = true;
        return 0;
    }

    private boolean mNeedUpdateSticker;

    @Override
    public int setSticker(String res) {
        mStickerPath = res;
        mNeedUpdateSticker = true;
        return 0;
    }

    private VeLivePusherDef.VeLiveVideoEffectHandleCallback mEffectHandleCb;
    private boolean mNeedExecuteAdvancedApi;

    /**
     * Runs on the frame-processing thread and drains pending flags in a fixed order: filter and
     * intensity, sticker, composer node list, resource load, node intensities, then a queued
     * advanced callback.
     */
    private void applyChanges() {
        RenderManager renderManager = mRenderManager;
        if (!isEnabled()) return;
        // Setting the filter also reapplies the stored strength, so setFilter and
        // updateFilterIntensity share one flag.
        if (mNeedUpdateFilter) {
            mNeedUpdateFilter = false;
            renderManager.setFilter(mFilterPath);
            renderManager.updateIntensity(EffectsSDKEffectConstants.IntensityType.Filter.getId(), strength);
        }

        if (mNeedUpdateSticker) {
            mNeedUpdateSticker = false;
            renderManager.setSticker(mStickerPath);
        }

        if (mNeedUpdateComposerNodes) {
            synchronized (mSavedComposerPaths) {
                renderManager.setComposerNodes(mSavedComposerPaths.toArray(new String[0]));
                mNeedUpdateComposerNodes = false;
            }
        }

        // Resources load only after the node list has been sent. If another thread queued a new
        // list after the step above, the load waits for the next frame so it covers that list.
        if (mNeedLoadResource) {
            boolean load = false;
            synchronized (mSavedComposerPaths) {
                if (!mNeedUpdateComposerNodes) {
                    mNeedLoadResource = false;
                    load = true;
                }
            }
            if (load)
                renderManager.loadResourceWithTimeout(-1);
        }

        // Only items whose updated flag is false are sent, so an intensity is not resent until
        // updateComposerNodeIntensity replaces its item.
        if (mUpdateComposerNodesIntensity) {
            synchronized (mSavedComposerItems) {
                for (ComposerItem item : mSavedComposerItems) {
                    if (!item.updated) {
                        renderManager.updateComposerNodes(item.node, item.key, item.intensity);
                        item.updated = true;
                    }
                }
                mUpdateComposerNodesIntensity = false;
            }
        }

        // The notify wakes a caller blocked in setAdvancedFeature, and clearing the callback here
        // means it runs at most once per request.
        if (mNeedExecuteAdvancedApi) {
            VeLivePusherDef.VeLiveVideoEffectHandleCallback handleCb = mEffectHandleCb;
            if (handleCb != null) {
                synchronized (handleCb) {
                    handleCb.onEffectHandle(renderManager);
                    handleCb.notify();
                    mNeedExecuteAdvancedApi = false;
                    mEffectHandleCb = null;
                }
            }
        }
    }

    /**
     * Null-tolerant membership test on a string array, used when pruning items.
     */
    private boolean contains(String[] arr, String val) {
        for (String str : arr) {
            if (TextUtils.equals(str, val)) return true;
        }
        return false;
    }

    /**
     * Returns the distinct node names of the saved items; callers must hold the
     * mSavedComposerItems lock, as recoverStatus does.
     */
    private String[] getSavedComposerNodes() {
        if (mSavedComposerItems.size() == 0)
            return new String[0];
        Set<String> result = new HashSet<>();
        for (ComposerItem item : mSavedComposerItems) {
            result.add(item.node);
        }
        return result.toArray(new String[0]);
    }

    @Override
    public void setEnable(boolean enable, VeLivePusherDef.VeLiveVideoEffectCallback callback) {
        // Must run on the capture handler's thread; from any other thread the call is posted as a
        // task and returns at once, and the callback is reported later.
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(new SetEnableTask(this, callback, enable));
            return;
        }
        // A no-op callback lets the rest of the method report results without null checks.
        if (callback == null) callback = new VeLivePusherDef.VeLiveVideoEffectCallback() {
        };
        // Enabling with an existing RenderManager only sets the flag. Otherwise creation needs, in
        // order, a license helper, a non-empty license path and a model path, and each failure
        // reports its own code: -1, the helper's code, then -2.
        if (enable) {
            if (mRenderManager != null) {
                mEnabled = true;
                return;
            } else {
                mEnabled = false;
            }
            CVEffectLicenseHelper helper = mLicenseHelper;
            if (helper == null) {
                callback.onResult(-1, "license is not setup yet.");
                return;
            }

            String licensePath = helper.getLicensePath();
            if (TextUtils.isEmpty(licensePath)) {
                callback.onResult(helper.getErrorCode(), helper.getErrorMsg());
                return;
            }

            if (TextUtils.isEmpty(mModelPath)) {
                callback.onResult(-2, "algorithm model path is not setup yet.");
                return;
            }

            Context context = mConfig.getContext();
            boolean glesVersionHigh = false;
            ActivityManager systemService = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // reqGlEsVersion packs the major version into the upper 16 bits, so 0x30000 means
            // OpenGL ES 3.0 or newer, which is passed to init as 1.
            int glesVersion = systemService.getDeviceConfigurationInfo().reqGlEsVersion;
            if (glesVersion >= 0x30000)
                glesVersionHigh = true;

            RenderManager renderManager = new RenderManager();
            // The field is set before init because setUseBuiltinSensor and set3Buffer below read
            // it.
            this.mRenderManager = renderManager;
            int ret = renderManager.init(context, mModelPath, licensePath, true, mLicenseHelper.isOnlineMode(), glesVersionHigh ? 1 : 0);
            // All three of these init results are reported to the callback as success.
            if (ret == STATUS_OK || ret == -11 || ret == 1) {
                AVLog.ioi(TAG, "RenderManager init returns " + ret);
                setUseBuiltinSensor(true);
                set3Buffer(false);
                // Emptying the saved paths makes later setComposeNodes or recoverStatus calls see
                // every node as new, so they trigger a resource load on the fresh RenderManager.
                mSavedComposerPaths.clear();
                mEnabled = true;
                callback.onResult(STATUS_OK, "RenderManager init returns " + ret);
            } else {
                // On failure the manager is released and the field reset, so isEnabled stays
                // false.
                renderManager.release();
                this.mRenderManager = null;
                callback.onResult(ret, RenderManager.formatErrorCode(ret));
            }
        } else {
            // Disabling releases the RenderManager and empties the saved paths but keeps the saved
            // items, filter and sticker. isEnabled then reports false because it also requires a
            // RenderManager.
            mEnabled = true;
            if (mRenderManager != null) {
                mRenderManager.release();
                mRenderManager = null;
            }
            mSavedComposerPaths.clear();
            callback.onResult(STATUS_OK, "release RenderManager ok.");
        }
    }

    private boolean set3Buffer(boolean enabled) {
        RenderManager renderManager = mRenderManager;
        return renderManager != null && renderManager.set3Buffer(enabled);
    }

    private boolean setUseBuiltinSensor(boolean use) {
        AVLog.iod(TAG, "setUseBuiltinSensor " + use);
        RenderManager renderManager = mRenderManager;
        if (renderManager == null) return false;
        return renderManager.useBuiltinSensor(use) == 0;
    }

    @Override
    public void updateLicense(VeLivePusherDef.VeLiveVideoEffectCallback callback) {
        // Refreshes the license through the helper; the outcome is kept only in the helper's error
        // state.
        CVEffectLicenseHelper helper = mLicenseHelper;
        if (helper != null) {
            helper.updateLicensePath();
        }
    }

    @Override
    public int setAlgorithmModelPath(String algorithmModelPath) {
        this.mModelPath = algorithmModelPath;
        return 0;
    }

    @Override
    public int setupWithConfig(VeLivePusherDef.VeLiveVideoEffectLicenseConfiguration licenseConfiguration) {
        // Replaces any earlier helper. An invalid configuration still yields a helper, which then
        // makes enabling fail with code -1 and the helper's message.
        mLicenseHelper = new CVEffectLicenseHelper(mConfig.getContext(), licenseConfiguration);
        return 0;
    }

    private boolean mNeedUpdateFilter;

    @Override
    public int updateFilterIntensity(float val) {
        // The new strength is applied on the next frame together with the current filter path.
        strength = val;
        mNeedUpdateFilter = true;
        return 0;
    }

    @Override
    public int setComposeNodes(String[] composeNodes) {
        return setComposeNodes(composeNodes, null);
    }

    @Override
    public int updateComposerNodeIntensity(String node, String key, float intensity) {
        // The remove is needed because HashSet.add keeps an existing equal element. For example,
        // after ("a","k",0.3) then ("a","k",0.8), the old item is dropped and the new one is
        // stored with updated false, so applyChanges sends 0.8.
        synchronized (mSavedComposerItems) {
            ComposerItem composerItem = new ComposerItem(node, key, intensity);
            mSavedComposerItems.remove(composerItem);
            mSavedComposerItems.add(composerItem);
            mUpdateComposerNodesIntensity = true;
            AVLog.ioi(TAG, "updateComposerNodes(\"" + node + "\", \"" + key + "\", " + intensity + ")");
        }
        synchronized (mSavedComposerPaths) {
            // A node not yet in the path set is added and flagged for both a node-list update and
            // a resource load.
            if (!mSavedComposerPaths.contains(node)) {
                mNeedLoadResource = true;
                mNeedUpdateComposerNodes = true;
                mSavedComposerPaths.add(node);
            }
        }
        return 0;
    }

    @Override
    public int appendComposeNodes(String[] extra) {
        // Flags an update and a load only when at least one path is new. For example, saved {a}
        // with extra [a, b] adds both and flags a load, while extra [a] changes nothing. If the
        // update flag was already set by an earlier change, the paths are added anyway.
        synchronized (mSavedComposerPaths) {
            for (String path : extra) {
                if (!mSavedComposerPaths.contains(path)) {
                    mNeedLoadResource = true;
                    mNeedUpdateComposerNodes = true;
                    break;
                }
            }
            if (mNeedUpdateComposerNodes)
                mSavedComposerPaths.addAll(Arrays.asList(extra));
            return 0;
        }
    }

    @Override
    public int removeComposeNodes(String[] removed) {
        // Drops every item whose node is being removed, then the paths themselves. The node list
        // is always resent, but no resource load is requested.
        synchronized (mSavedComposerItems) {
            for (String path : removed) {
                Iterator<ComposerItem> iterator = mSavedComposerItems.iterator();
                while (iterator.hasNext()) {
                    ComposerItem item = iterator.next();
                    if (TextUtils.equals(item.node, path)) {
                        iterator.remove();
                    }
                }
            }
        }
        synchronized (mSavedComposerPaths) {
            mSavedComposerPaths.removeAll(Arrays.asList(removed));
            mNeedUpdateComposerNodes = true;
        }
        return 0;
    }

    @Override
    public int setAdvancedFeature(VeLivePusherDef.VeLiveVideoEffectHandleCallback callback, boolean forPicture, boolean async) {
        if (callback == null) {
            return -1;
        }
        // For picture mode the callback runs on the render thread during the next frame.
        // Synchronous callers wait at most 1000 ms and then return 0 whether or not the callback
        // ran, unless the wait is interrupted.
        if (forPicture) {
            mEffectHandleCb = callback;
            if (!async) {
                // wait up to one second for the render thread to run the callback
                synchronized (callback) {
                    try {
                        // The flag is set while holding the callback's monitor, so the frame
                        // thread cannot enter its synchronized block and notify before wait
                        // releases the monitor, and the wake-up is not missed.
                        mNeedExecuteAdvancedApi = true;
                        callback.wait(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        return -1;
                    }
                }
            } else {
                mNeedExecuteAdvancedApi = true;
            }
        } else {
            // Non-picture requests run the callback at once on the caller's thread with the
            // current RenderManager, or return -1 if none exists.
            RenderManager mgr = mRenderManager;
            if (mgr == null) {
                return -1;
            }
            callback.onEffectHandle(mgr);
        }
        return 0;
    }

    /**
     * Replaces the whole node list. Items whose node is absent are dropped, and null or empty
     * input clears them all. For example, with paths {a,b} and nodes [b,c], c is new so a load is
     * flagged, the paths become {b,c} and the items for a are removed. The node list is always
     * resent.
     */
    private int setComposeNodes(String[] nodes, String[] tags) {
        synchronized (mSavedComposerItems) {
            if (nodes == null || nodes.length == 0)
                mSavedComposerItems.clear();
            else {
                Iterator<ComposerItem> iterator = mSavedComposerItems.iterator();
                while (iterator.hasNext()) {
                    if (!contains(nodes, iterator.next().node))
                        iterator.remove();
                }
            }
        }
        synchronized (mSavedComposerPaths) {
            if (nodes != null) {
                for (String path : nodes) {
                    if (!mSavedComposerPaths.contains(path)) {
                        mNeedLoadResource = true;
                        break;
                    }
                }
            }
            mSavedComposerPaths.clear();
            if (nodes != null)
                mSavedComposerPaths.addAll(Arrays.asList(nodes));
            mNeedUpdateComposerNodes = true;
            return 0;
        }
    }

    /**
     * Posts itself as action 1 when called off the capture handler's thread; otherwise asks the
     * RenderManager to clean its pipeline.
     */
    public void clearPipeline() {
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(new EffectManagerTask(this, 1));
        } else {
            RenderManager renderManager = mRenderManager;
            if (renderManager != null) {
                renderManager.cleanPipeline();
            }
        }
    }

    /**
     * Reapplies all saved state directly to the current RenderManager on the capture handler's
     * thread. The filter is set now, and updateFilterIntensity queues the filter and its strength
     * again for the next frame.
     */
    public void recoverStatus() {
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(new EffectManagerTask(this, 2));
            return;
        }
        RenderManager renderManager = mRenderManager;
        if (renderManager == null) return;
        AVLog.iow(TAG, "recover status");
        if (!TextUtils.isEmpty(mFilterPath)) {
            renderManager.setFilter(mFilterPath);
            updateFilterIntensity(strength);
        }

        if (!TextUtils.isEmpty(mStickerPath)) {
            renderManager.setSticker(mStickerPath);
        }

        // The node list is rebuilt from the items' nodes, so paths without an intensity item are
        // dropped from both the saved set and the RenderManager. A load runs only if some node was
        // missing from the saved paths, as happens after a fresh init has cleared them.
        String[] composerNodes;
        synchronized (mSavedComposerItems) {
            AVLog.ioi(TAG, "mSavedComposerItems size " + mSavedComposerItems.size());
            composerNodes = getSavedComposerNodes();
        }
        if (composerNodes != null && composerNodes.length > 0) {
            boolean needLoad = false;
            synchronized (mSavedComposerPaths) {
                for (String path : composerNodes) {
                    if (!mSavedComposerPaths.contains(path)) {
                        needLoad = true;
                        break;
                    }
                }
                mSavedComposerPaths.clear();
                mSavedComposerPaths.addAll(Arrays.asList(composerNodes));
            }
            renderManager.setComposerNodes(composerNodes);
            if (needLoad)
                renderManager.loadResourceWithTimeout(-1);
        }
        // This loop holds mSavedComposerItems.
        synchronized (mSavedComposerItems) {
            // Every item is resent here, whatever its updated flag says.
            for (ComposerItem item : mSavedComposerItems) {
                renderManager.updateComposerNodes(item.node, item.key, item.intensity);
            }
        }
    }

    /**
     * Off-thread calls post action 0. On the handler thread, mReleased stops a second release
     * before disabling frees the RenderManager, and isEnabled is always false afterwards.
     */
    @Override
    public synchronized void release() {
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(new EffectManagerTask(this, 0));
        } else {
            if (mReleased) return;
            mReleased = true;
            setEnable(false, null);
        }
    }

    @Override
    public boolean isEnabled() {
        // True only with the flag set, a live RenderManager and no release.
        return mEnabled && mRenderManager != null && !mReleased;
    }

    /**
     * Returns 1 when the frame is left untouched and 0 when the effect wrote into processFrame.
     * Only frames where both sides are 2D textures with identity matrices, no rotation and equal
     * size are handled.
     */
    @Override
    public int onVideoProcess(VeLiveVideoFrame srcFrame, VeLiveVideoFrame processFrame) {
        if (!isEnabled() || srcFrame == null || !srcFrame.is2DTextureFrame() ||
                processFrame == null || !processFrame.is2DTextureFrame()
                || !srcFrame.getTextureMatrix().isIdentity() ||
                !processFrame.getTextureMatrix().isIdentity()
                || srcFrame.getRotation() != VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation0 ||
                processFrame.getRotation() != VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation0 ||
                (srcFrame.getWidth() != processFrame.getWidth() || srcFrame.getHeight() != processFrame.getHeight())) {
            return 1;
        }

        // Pending changes are applied first, so this frame already uses them.
        applyChanges();
        RenderManager renderManager = mRenderManager;

        int srcTextureId = srcFrame.getTextureId();
        int dstTextureId = processFrame.getTextureId();
        int frameWidth = srcFrame.getWidth();
        int frameHeight = srcFrame.getHeight();

        int dstTextureId1 = srcTextureId;
        // Processing needs two positive, distinct texture ids; otherwise the source id is kept and
        // the result is 1. A failed processTexture also keeps the source id, so the return value
        // reflects success.
        if (srcTextureId > 0 && dstTextureId > 0 && srcTextureId != dstTextureId) {
            if (renderManager == null) return 1;
            if (renderManager.processTexture(srcTextureId, dstTextureId,
                    frameWidth,
                    frameHeight,
                    EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_0, System.nanoTime())) {
                dstTextureId1 = dstTextureId;
                AVLog.logToIODevice2(Log.DEBUG, TAG, "effect process success", null, "CVEffectManager.onVideoProcess.2", 30000);
            } else {
                dstTextureId1 = srcTextureId;
                AVLog.logToIODevice2(Log.ERROR, TAG, "effect process failed", null, "CVEffectManager.onVideoProcess.1", 30000);
            }
        }
        return dstTextureId1 == srcTextureId ? 1 : 0;
    }
}
