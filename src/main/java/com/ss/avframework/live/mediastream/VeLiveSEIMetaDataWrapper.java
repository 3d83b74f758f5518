/*
 * Stores user metadata and sends SEI messages through the RTMP transport, posting each transport
 * call to the work handler's thread. The constructor resets the transport's static SEI manager and
 * sets whether SEI carries source information from the push configuration. applyUserMetaData
 * replays the stored metadata onto a transport, so entries added before that transport existed
 * still reach it.
 */
package com.ss.avframework.live.mediastream;

import com.ss.avframework.engine.Transport;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.utils.TEBundle;

import java.util.HashMap;
import java.util.Map;

class VeLiveSEIMetaDataWrapper {
    private final VeLiveObjectsBundle mObjBundle;
    private final PushBase mPushBase;

    public VeLiveSEIMetaDataWrapper(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        mPushBase = config.getExtraParams().mPushBase;
        mObjBundle = objBundle;
        objBundle.setSEIMetadataWrapper(this);

        Transport.ResetSeiMgr();
        Transport.SetSeiSourceAble(mPushBase.seiNeedSource);
    }

    public static class UserMetadata {
        private String key;
        private String value;
        private int flag;

        public UserMetadata(String key, String value, int flag) {
            this.key = key;
            this.value = value;
            this.flag = flag;
        }
    }

    /**
     * Keyed by metadata key, so adding a duplicate key replaces the earlier entry.
     */
    private final HashMap<String, UserMetadata> mUserMetadata = new HashMap<>();

    public void addUserMetaData(String key, String value, int type, Transport transport) {
        // The entry is recorded even when transport is null, so a later applyUserMetaData can
        // still deliver it.
        mUserMetadata.put(key, new UserMetadata(key, value, type));
        mObjBundle.getWorkHandler().post(() -> {
            if (transport != null) {
                transport.addUserMetaData(key, value, type);
            }
        });
    }

    /**
     * Runs on the caller's thread, unlike addUserMetaData, and needs a non-null transport.
     */
    public void applyUserMetaData(Transport transport) {
        for (Map.Entry<String, UserMetadata> entry : mUserMetadata.entrySet()) {
            UserMetadata metadata = entry.getValue();
            transport.addUserMetaData(metadata.key, metadata.value, metadata.flag);
        }
    }

    long mSeiCurrentShiftDiffTime;

    /**
     * Returns -1002 when there is no transport or work handler, -1001 when posting fails, and 0
     * once the task is queued. The transport is read again inside the task, so the task uses
     * whichever one exists when it runs.
     */
    public int sendSeiMessage(final String uuid, final Object data, final int repeatCount, final boolean follow_idr, final boolean is_commit) {
        final VeLiveTransportWrapper transportWrapper = (VeLiveTransportWrapper) mObjBundle.getTransportWrapper();

        Transport transport = null;
        if (transportWrapper != null) {
            transport = transportWrapper.mRTMPTransport;
        }

        if (transport == null || mObjBundle.getWorkHandler() == null) {
            return -1002;
        }

        return mObjBundle.getWorkHandler().post(() -> {
            Transport trans = transportWrapper != null ? transportWrapper.mRTMPTransport : null;
            if (trans != null) {
                trans.addSeiField(uuid, data, repeatCount, 0L, follow_idr, is_commit);
            }
        }) ? 0 : -1001;
    }

    /**
     * Does nothing unless the shift-diff option is enabled. On the work thread, it stores the
     * value and pushes the whole transport option bundle with sei_ntp_time_shift updated.
     */
    public void setSeiCurrentShiftDiffTime(final long shiftDiffTime) {
        if (mPushBase.enableSeiCurrentShiftDiffTime) {
            mObjBundle.getWorkHandler().post(() -> {
                VeLiveTransportWrapper transportWrapper = (VeLiveTransportWrapper) mObjBundle.getTransportWrapper();
                mSeiCurrentShiftDiffTime = shiftDiffTime;

                if (transportWrapper != null && transportWrapper.mRTMPTransport != null) {
                    TEBundle transportOpt = transportWrapper.mTransportOpt;
                    if (transportOpt != null) {
                        transportOpt.setLong("sei_ntp_time_shift", mSeiCurrentShiftDiffTime);
                        transportWrapper.mRTMPTransport.setParameter(transportWrapper.mTransportOpt);
                    }
                }
            });
        }
    }
}
