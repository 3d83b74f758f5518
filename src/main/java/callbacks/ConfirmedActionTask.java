package callbacks;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import miniapp.MiniAppFragment;

import org.json.JSONObject;

/**
 * A mini app's step once the star sheet reports a purchase (the sheet's purchase callback, see
 * ViewModelUtils.openPurchaseSheet): kind 1 (miniapp.ActionRunner) buys the page's item through
 * MiniAppFragment.sendActionRequest, which answers the page with its request.
 */
public final class ConfirmedActionTask implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final String action;
    public final MiniAppFragment fragment;
    public final JSONObject request;
    public final Map params;

    public ConfirmedActionTask(int kind, String action, MiniAppFragment fragment, JSONObject request, Map params) {
        this.kind = kind;
        this.action = action;
        this.fragment = fragment;
        this.request = request;
        this.params = params;
    }

    @Override
    public final Object invoke(Object type, Object amount, Object chargeCoinModel) {
        this.fragment.sendActionRequest(this.action, this.request, this.params);
        return Unit.INSTANCE;
    }
}
