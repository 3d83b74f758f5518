// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live;

import android.content.Context;
import com.ss.avframework.live.sdkparams.LiveSdkSetting;

/** Pusher settings; build() makes the project's own pusher on top of the plain stand-in engine. */
public class VeLivePusherConfiguration {
    private Context context;
    private final LiveSdkSetting extraParams = new LiveSdkSetting();

    public VeLivePusher build() { return new VeLivePusherImp(this); }

    public Context getContext() { return context; }

    public LiveSdkSetting getExtraParams() { return extraParams; }

    public void setContext(Context context) { this.context = context; }

    public void setReconnectCount(int count) { extraParams.mPushBase.retryConnectCount = count; }

    public void setReconnectIntervalSeconds(int seconds) { extraParams.mPushBase.rtmpReconnectIntervalSeconds = seconds; }
}
