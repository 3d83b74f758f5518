/*
 * Builds a fixed reply message for one of three payment actions and hands it to
 * BecomeStargazerFragment.handleOrderResponse, choosing the message by the index given at
 * construction. Index 0 reports success for setting the default payment method, and index 1
 * success for the Stripe callback. Any other index reports a failed membership checkout carrying
 * code STARS001.
 */
package app.subscription;

import com.drasavio.android.ui.subscription.BecomeStargazerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;


public final class JsResultCallback implements Function0 {
    public final int index;
    public final BecomeStargazerFragment fragment;

    public JsResultCallback(BecomeStargazerFragment becomeStargazerFragment, int i) {
        this.index = i;
        fragment = becomeStargazerFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        BecomeStargazerFragment becomeStargazerFragment = fragment;
        // put() only declares JSONException; string values under fixed keys never raise it
        try {
            switch (i) {
                case 0: {
                    JSONObject jSONObject = new JSONObject().put("action", "action.user.paymee.setAsDefaultMyPaymentMethod").put("call", "ok");
                    // The data value is a JSON string, not a nested object, so the receiver sees
                    // it quoted inside the outer message.
                    jSONObject.put("data", "{\"success\":true,\"message\":null,\"data\":{}}");
                    BecomeStargazerFragment.handleOrderResponse(becomeStargazerFragment, jSONObject);
                    return Unit.INSTANCE;
                }
                case 1: {
                    JSONObject jSONObject = new JSONObject().put("action", "action.user.paymee.createStripeCallback").put("call", "ok");
                    jSONObject.put("data", "{\"success\":true,\"message\":null,\"data\":{}}");
                    BecomeStargazerFragment.handleOrderResponse(becomeStargazerFragment, jSONObject);
                    return Unit.INSTANCE;
                }
                default: {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("action", "action.user.billy.membershipCheckout");
                    jSONObject.put("call", "ok");
                    jSONObject.put("data", "{\"success\":false,\"code\":\"STARS001\",\"data\":{}}");
                    BecomeStargazerFragment.handleOrderResponse(becomeStargazerFragment, jSONObject);
                    return Unit.INSTANCE;
                }
            }
        } catch (JSONException e) {
            // Function0.invoke declares no checked exceptions, so a JSONException is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }
}
