/*
 * Kotlin callback whose action code picks one effect on the fragment. Code 0 shows the binding's
 * info layout, and any other value dismisses the fragment allowing state loss; both return Unit.
 */
package app.donation.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.BaseSubscriptionBinding;

public final class DonationCallback implements Function0 {
    public final int action;
    public final DonationFormFragment2 fragment;

    public DonationCallback(DonationFormFragment2 donationFormFragment2, int i) {
        this.action = i;
        this.fragment = donationFormFragment2;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                View infoLayout = ((BaseSubscriptionBinding) this.fragment.getBinding()).infoLayout;
                // The binding may have no info layout, in which case nothing is shown.
                if (infoLayout != null) {
                    infoLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                this.fragment.dismissAllowingStateLoss();
                break;
        }
        return Unit.INSTANCE;
    }
}
