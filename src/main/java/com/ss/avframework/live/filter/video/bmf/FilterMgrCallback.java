/*
 * Adapts the color-histogram result callback and the brighten listener to a single manager,
 * forwarding each call unchanged to that manager's static entry points, which then decide how it
 * is handled.
 */
package com.ss.avframework.live.filter.video.bmf;

import org.json.JSONObject;

public final class FilterMgrCallback implements BmfColorHistFilter.ResultCallback, BmfBrightenFilter.Listener {
    public final VeLiveBmfFilterMgr mgr;

    public FilterMgrCallback(VeLiveBmfFilterMgr obj) {
        this.mgr = obj;
    }

    public void onEvent(int mode, int cmd, String value, Throwable throwable) {
        VeLiveBmfFilterMgr.onBrightenEvent(this.mgr, mode, cmd, value, throwable);
    }

    public void onResult(JSONObject data, long timestamp) {
        VeLiveBmfFilterMgr.onColorHistResult(this.mgr, data, timestamp);
    }
}
