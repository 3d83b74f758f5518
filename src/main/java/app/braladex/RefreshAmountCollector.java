/*
 * Coroutine body that refreshes the price text and the package list: it writes the selected row's
 * amount to tvAmount, then notifies whichever adapter is set. Only tvAmount is written, and tvCoin
 * keeps whatever text it had.
 */
package app.braladex;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.coroutines.Continuation;
import app.ui.binding.DetailBaseBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import com.drasavio.android.model.ChargeCoinModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshAmountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewStarDialog fragment;

    public RefreshAmountCollector(NewStarDialog newStarDialog, Continuation cont) {
        super(2, cont);
        this.fragment = newStarDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RefreshAmountCollector(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshAmountCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NewStarDialog dialog = this.fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Any failure while reaching the binding is swallowed without logging, so the adapter
        // refresh below still runs.
        try {
            int i = NewStarDialog.DEFAULT_MODE;
            TextView amountTooltip = ((DetailBaseBinding) dialog.getBinding()).tvAmount;
            if (amountTooltip != null) {
                ChargeCoinModel selected = dialog.chargeCoinModel;
                // With no selected row, the text is set to null.
                String packageLabel = selected == null ? null : selected.getAmount();
                amountTooltip.setText(packageLabel);
            }
        } catch (Exception exc) {
            // IGNORED
        }

        // Same preference as when the list is built: pendingBillingCallback first,
        // billingConnection only when that is null, and nothing when both are null.
        Adapter listener = dialog.pendingBillingCallback;
        if (listener != null) {
            listener.notifyDataSetChanged();
        } else {
            Adapter anotherListener = dialog.billingConnection;
            if (anotherListener != null) {
                anotherListener.notifyDataSetChanged();
            }
        }

        return Unit.INSTANCE;
    }
}
