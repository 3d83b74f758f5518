/*
 * Runs a mini-app action that needs a confirmed purchase, in two steps. A kind 0 instance posts a
 * kind 1 copy of itself to the fragment's handler. That copy then opens the purchase sheet with a
 * ConfirmedActionTask, which carries the action name, the request JSON and the params.
 */
package miniapp;

import callbacks.ConfirmedActionTask;
import app.lifecycle.ViewModelUtils;
import inbox.InitAction;
import text.StringUtils;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ActionRunner implements Function0 {
    /**
     * 0 means "post a kind 1 copy"; any other value opens the purchase sheet directly.
     */
    public final int kind;
    public final MiniAppFragment fragment;
    public final String action;
    public final JSONObject request;
    public final Map params;

    public ActionRunner(MiniAppFragment miniAppFragment, String str, JSONObject jSONObject, Map map, int i2) {
        this.kind = i2;
        this.fragment = miniAppFragment;
        this.action = str;
        this.request = jSONObject;
        this.params = map;
    }

    @Override
    public final Object invoke() {
        MiniAppFragment miniAppFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The kind 1 copy carries the same fragment, action, request and params, so the
                // deferred run sees exactly what this call received.
                miniAppFragment.getHandler().post(new ActionRunner(miniAppFragment, this.action, this.request, this.params, 1));
                return Unit.INSTANCE;
            default:
                // The sheet's source key is "miniapp_" plus the fragment's name; a name of "quiz"
                // gives "miniapp_quiz".
                String sourceKey = StringUtils.concat("miniapp_", miniAppFragment.getName());
                String str = this.action;
                JSONObject jSONObject = this.request;
                ViewModelUtils.openPurchaseSheet(miniAppFragment, sourceKey, "", null, null, new ConfirmedActionTask(1, str, miniAppFragment, jSONObject, this.params), null, null, null, null, new InitAction(16), 492);
                return Unit.INSTANCE;
        }
    }
}
