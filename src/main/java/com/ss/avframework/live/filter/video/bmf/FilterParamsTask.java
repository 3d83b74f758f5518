/*
 * Runnable that loads a model for one of two filter implementations when it runs on a handler
 * thread. The mode picks the target, and owner is cast to match it, so a mode that doesn't match
 * the owner's type throws ClassCastException at run time.
 */
package com.ss.avframework.live.filter.video.bmf;

import android.content.Context;

import org.json.JSONObject;

public final class FilterParamsTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final JSONObject params;
    public final Context context;

    public FilterParamsTask(Object obj, JSONObject params, Context context, int i) {
        this.mode = i;
        this.owner = obj;
        this.params = params;
        this.context = context;
    }

    public final void run() {
        // Mode 0 treats owner as BmfNoiseEvaluateFilterImpl; any other mode treats it as
        // BmfVQScoreFilterImpl. Either way the captured params and context go to that class's
        // static loadModel.
        switch (this.mode) {
            case 0:
                JSONObject noiseParams = this.params;
                Context noiseContext = this.context;
                BmfNoiseEvaluateFilterImpl.loadModel((BmfNoiseEvaluateFilterImpl) this.owner, noiseParams, noiseContext);
                return;
            default:
                JSONObject vqParams = this.params;
                Context vqContext = this.context;
                BmfVQScoreFilterImpl.loadModel((BmfVQScoreFilterImpl) this.owner, vqParams, vqContext);
                return;
        }
    }
}
