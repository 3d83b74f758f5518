package app.braladex;

import android.widget.TextView;

import androidx.recyclerview.widget.i0_2;
import app.concurrent.CoroutineContinuation;
import app.ui.binding.DetailBaseBinding;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import jobs.CoroutineScope;
import results.ResultUtils;

import com.drasavio.android.model.ChargeCoinModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the selected package's amount again and notifies one adapter, with the same
 * primary-before-secondary order as the package build.
 */
public final class RefreshAmountCollector extends SuspendLambda implements Function2 {
    public final NewStarDialog fragment;

    public RefreshAmountCollector(NewStarDialog newStarDialog, CoroutineContinuation cont) {
        super(2, cont);
        this.fragment = newStarDialog;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        return new RefreshAmountCollector(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshAmountCollector) create((CoroutineScope) p1, (CoroutineContinuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NewStarDialog dialog = this.fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        try {
            int i = NewStarDialog.DEFAULT_MODE;
            TextView amountTooltip = ((DetailBaseBinding) dialog.getBinding()).tvAmount;
            if (amountTooltip != null) {
                ChargeCoinModel selected = dialog.chargeCoinModel;
                String packageLabel = selected == null ? null : selected.getAmount();
                amountTooltip.setText(packageLabel);
            }
        } catch (Exception exc) {
            // IGNORED
        }

        i0_2 listener = dialog.primaryAdapter;
        if (listener != null) {
            listener.notifyDataSetChanged();
        } else {
            i0_2 anotherListener = dialog.secondaryAdapter;
            if (anotherListener != null) {
                anotherListener.notifyDataSetChanged();
            }
        }

        return Unit.INSTANCE;
    }
}
