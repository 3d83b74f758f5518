/*
 * Binds one campaign id to three callback roles, so a single object can serve as an error
 * callback, a boolean result callback and an RxJava filter. Each entry point passes the stored id,
 * together with its own argument, to a static helper or to the error log.
 */
package app.rive.callbacks;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import P0.ChannelApi;

import q3.EventErrorCallback;

import app.receiver.ActionCallback2;

import io.reactivex.rxjava3.functions.Predicate;

import app.errorlog.ErrorLog;

public final class CampaignRiveHandler implements EventErrorCallback, ActionCallback2, Predicate {
    public final String campaignId;

    public CampaignRiveHandler(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override // q3.EventErrorCallback
    public final void onError(q3.EventError error) {
        app.rive.runtime.kotlin.RiveAnimationView.e(campaignId, error);
    }

    // On success, writes the stored error log out if it is complete
    @Override // app.receiver.ActionCallback2
    public final void onResult(boolean success) {
        String campaignId = this.campaignId;
        // A false result ends the call before any ErrorLog is built.
        if (!success) {
            return;
        }

        try {
            ErrorLog errorLog = new ErrorLog(campaignId);
            // If either field is null, the method returns without writing anything.
            if (errorLog.errorMessage == null || errorLog.timestamp == null) return;
            ChannelApi.writeFile(errorLog.fileName, errorLog.toString());
        } catch (Exception e) {
            // ignore
        }
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object item) {
        // The cast assumes the stream carries only ThickContent items; any other type throws
        // ClassCastException.
        return InAppMessageStreamManager.j(campaignId, (CampaignProto.ThickContent) item);
    }
}
