/*
 * Drives the star-purchase dialog for a mini-app request. Kind 0 records a buy-stars tap and shows
 * NewStarDialog, with an ActionHandler for cancel and a kind 1 StarDialogLauncher for failure.
 * Kind 1 and any other kind mark the request JSON with call "fail" and send it back through
 * sendToJs. The request object is mutated in place, so the page receives its own fields plus the
 * result.
 */
package miniapp;

import app.feed.ActionHandler;
import analytics.AnalyticsTracker;
import utils.TimeUtils2;
import app.braladex.NewStarDialog;
import app.notifications.VerifyFailHandler;
import text.StringUtils;
import app.ui.helpers.AppUtils;

import android.os.Bundle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class StarDialogLauncher implements Function0 {
    public final int kind;
    public final MiniAppFragment fragment;
    public final JSONObject request;

    public StarDialogLauncher(MiniAppFragment miniAppFragment, JSONObject jSONObject, int i2) {
        this.kind = i2;
        this.fragment = miniAppFragment;
        this.request = jSONObject;
    }

    @Override
    public final Object invoke() {
        JSONObject jSONObject = this.request;
        MiniAppFragment miniAppFragment = this.fragment;
        switch (this.kind) {
            case 0:
                String sourceKey = StringUtils.concat("miniapp_", miniAppFragment.getName());
                ActionHandler actionHandler = new ActionHandler(8, miniAppFragment, jSONObject);
                // The failure callback reuses this fragment and the same request object, so a
                // failed purchase answers with the JSON the page sent.
                StarDialogLauncher failLauncher = new StarDialogLauncher(miniAppFragment, jSONObject, 1);
                Boolean bool = Boolean.FALSE;
                // concat's result is tested for null before tracking; when it is non-null, the tap
                // is recorded under that key with an empty second argument.
                if (sourceKey != null) {
                    Map values = AnalyticsTracker.utmParams;
                    AnalyticsTracker.INSTANCE.trackTappedBuyStars(sourceKey, "");
                }
                NewStarDialog newStarDialog = new NewStarDialog();
                // The trigger source is "live_room" with no target creator. All three boolean
                // flags come from Boolean.FALSE through orFalse, so each one is false, and the
                // backdrop dims to 0.7.
                Bundle bundle = TimeUtils2.bundleOf("KEY_TRIGGER_SOURCE", "live_room", "KEY_TARGET_CREATOR_ID", null);
                bundle.putBoolean("KEY_FIRST_BONUS", AppUtils.orFalse(bool));
                bundle.putBoolean("key_show_oops_tile", AppUtils.orFalse(bool));
                bundle.putFloat("KEY_DIM_AMOUNT", 0.7F);
                bundle.putBoolean("KEY_CANCELABLE_OUTSIDE", AppUtils.orFalse(bool));
                // Callbacks and arguments are assigned before show, so they are in place when the
                // dialog is created; onDismissCallback stays null.
                newStarDialog.onCancelCallback = actionHandler;
                newStarDialog.onFail = failLauncher;
                newStarDialog.setArguments(bundle);
                newStarDialog.onDismissCallback = null;
                // Shown through the child fragment manager under the tag "NewStarDialog", so the
                // dialog is attached to the mini-app fragment.
                newStarDialog.show(miniAppFragment.getChildFragmentManager(), "NewStarDialog");
                return Unit.INSTANCE;
            case 1:
                int i3 = MiniAppFragment.INIT_MARKER;
                miniAppFragment.getClass();
                // put replaces an existing "call" key. A JSONException is only logged, and the
                // request is sent either way.
                try {
                    jSONObject.put("call", "fail");
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
                miniAppFragment.sendToJs(jSONObject, (kotlin.jvm.functions.Function1) new VerifyFailHandler(19));
                return Unit.INSTANCE;
            default:
                // Identical to kind 1: the same request is marked "fail" and sent with the same
                // callback.
                int i4 = MiniAppFragment.INIT_MARKER;
                miniAppFragment.getClass();
                try {
                    jSONObject.put("call", "fail");
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
                miniAppFragment.sendToJs(jSONObject, (kotlin.jvm.functions.Function1) new VerifyFailHandler(19));
                return Unit.INSTANCE;
        }
    }
}
