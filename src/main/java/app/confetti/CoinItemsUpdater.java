/*
 * Coroutine body that turns the purchase dialog's pending coin packages into buy items for its
 * product adapter. Each ChargeCoinModel becomes a GameConfettiBuyItemModel with its package name,
 * its amount (empty if null), an icon picked by coin type, and the coin type as text. The
 * adapter's whole list is replaced and the adapter is told that all data changed. When there is no
 * adapter yet, nothing happens and the pending items are left as they are.
 */
package app.confetti;

import com.drasavio.android.model.ChargeCoinModel;
import com.drasavio.socket.model.GameConfettiBuyItemModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import app.dialogs2.MixedContentAdapter;

public final class CoinItemsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseDialog $receiver;

    public CoinItemsUpdater(PurchaseDialog receiver, Continuation $completion) {
        super(2, $completion);
        this.$receiver = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CoinItemsUpdater(this.$receiver, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CoinItemsUpdater) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        PurchaseDialog dialog = this.$receiver;
        MixedContentAdapter adapter = dialog.productAdapter;
        if (adapter != null) {
            ArrayList pending = dialog.pendingItems;
            // The list is sized to the pending list's size; the 10 would apply only to an iterable
            // that is not a collection.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pending, 10));
            for (ChargeCoinModel it : (ArrayList<ChargeCoinModel>) pending) {
                String packageName = it.getPackageName();
                String amount = it.getAmount();
                if (amount == null) {
                    amount = "";
                }
                Integer coin = it.getCoin();
                // icon depends on the coin type
                int icon;
                // Coin types 1 and 2 each get their own icon; null or any other value falls
                // through to the third icon.
                if (coin != null && coin.intValue() == 1) {
                    icon = 2131232162;
                } else {
                    if (coin != null && coin.intValue() == 2) {
                        icon = 2131232163;
                    } else {
                        icon = 2131232164;
                    }
                }

                // String.valueOf on the boxed coin gives "2" for type 2 and "null" when the type
                // is missing.
                GameConfettiBuyItemModel item = new GameConfettiBuyItemModel(packageName, amount, "", icon, true, String.valueOf(it.getCoin()));
                items.add(item);
            }

            // The list is swapped as a whole and notifyDataSetChanged redraws every row, with no
            // comparison item by item.
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}
