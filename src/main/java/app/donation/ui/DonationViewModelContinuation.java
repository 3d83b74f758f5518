package app.donation.ui;

import Ae.c_2;

/**
 * Continuation state for fetchPage. Setting the sign bit in label marks a resumed call, so
 * fetchPage can tell a resume from a fresh call.
 */
public final class DonationViewModelContinuation extends c_2 {
    public DonationSettingsViewModel cachedViewModel;
    public int label;
    public Object result;
    public final DonationSettingsViewModel viewModel;

    public DonationViewModelContinuation(DonationSettingsViewModel donationSettingsViewModel, ye.c_2 continuation) {
        super(continuation);
        this.viewModel = donationSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchPage(this);
    }
}
