/*
 * Three-argument callback that routes a product purchase to one of three screens by kind. It calls
 * MiniGameFragment.buyItem, MiniAppFragment.sendActionRequest or
 * BecomeStargazerFragment.subscribeToTier, each given the stored key, data and extras. The values
 * passed at call time are type-checked by their casts but are otherwise not used.
 */
package app.action;

import miniapp.MiniAppFragment;

import kotlin.jvm.functions.Function3;

import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.model.TierPriceModel;
import com.drasavio.android.ui.subscription.BecomeStargazerFragment;

import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * One Function3 for three screens. The meaning of data and extras depends on kind: JSONObject
 * and Map for kinds 0 and 1, String and TierPriceModel otherwise. A mismatched owner or argument
 * throws ClassCastException.
 */
public final class StargazerPriceCallback implements Function3 {

    /**
     * 0 and 1 select the two JSON-based screens; any other value falls to the tier subscription
     * branch.
     */
    public final int kind;
    public final Object owner;
    public final String key;
    public final Object data;
    public final Object extras;

    public StargazerPriceCallback(int kind, String key, Object owner, Object data, Object extras) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.data = data;
        this.extras = extras;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        Object extras = this.extras;
        Object data = this.data;
        String key = this.key;
        Object owner = this.owner;
        int kind = this.kind;
        ((Integer) first).intValue();
        ((Long) second).longValue();
        // A null first or second argument has already thrown NullPointerException on unboxing.
        // third must be a ProductPackageModel or null, but it is not passed on.
        ProductPackageModel item = (ProductPackageModel) third;
        switch (kind) {
            case 0:
                boolean isShowing = MiniGameFragment.fromMyGame;
                ((MiniGameFragment) owner).buyItem(key, (JSONObject) data, (Map) extras);
                break;
            case 1:
                int miniAppIndex = MiniAppFragment.defaultIndex;
                ((MiniAppFragment) owner).sendActionRequest(key, (JSONObject) data, (Map) extras);
                break;
            default:
                int stargazerIndex = BecomeStargazerFragment.defaultIndex;
                ((BecomeStargazerFragment) owner).subscribeToTier(key, (String) data, (TierPriceModel) extras);
                break;
        }
        return Unit.INSTANCE;
    }
}
