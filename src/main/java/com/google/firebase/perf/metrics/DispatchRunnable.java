package com.google.firebase.perf.metrics;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import app.wallet.PayoutHistoryFragment;
import app.wallet.PayoutMethodFragment;
import app.wallet.PayoutOptionsFragment;
import app.wallet.TransactionDetailFragment;
import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.model.TransactionNewModel;
import miniapp.MiniAppPagerFragment;

/**
 * The app's posted UI steps, merged into one Runnable; kind picks the step. Kind 28: after the
 * mini-app pager's smooth scroll has been requested, puts the fragment's page transformer back on
 * the pager (it is cleared for the scroll). Kind 25 opens the payout method chosen (target) over the
 * payout options fragment (owner), and kind 26 the transaction (target) over the payout history
 * fragment (owner), each in the owner's child fragment manager.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object owner;

    public DispatchRunnable(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25: {
                PayoutMethodFragment fragment = new PayoutMethodFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_AVAILABLE_METHOD", (AvailableMethodModel) this.target);
                fragment.setArguments(bundle);
                fragment.showSafely(((PayoutOptionsFragment) this.owner).getChildFragmentManager());
                return;
            }
            case 26: {
                TransactionDetailFragment fragment = new TransactionDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_TRANSACTION_MODEL", (TransactionNewModel) this.target);
                fragment.setArguments(bundle);
                fragment.showSafely(((PayoutHistoryFragment) this.owner).getChildFragmentManager());
                return;
            }
            default:
                ((ViewPager2) this.target).setPageTransformer(((MiniAppPagerFragment) this.owner).getPageTransformer());
                return;
        }
    }
}
