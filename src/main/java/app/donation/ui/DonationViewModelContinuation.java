/*
 * Holds the saved state for a resumed call to DonationSettingsViewModel.fetchPage. invokeSuspend
 * stores the result, sets the top bit of label and calls fetchPage again with this object.
 */
package app.donation.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DonationViewModelContinuation extends ContinuationImpl {
    public DonationSettingsViewModel cachedViewModel;
    public int label;
    public Object result;
    public final DonationSettingsViewModel viewModel;

    public DonationViewModelContinuation(DonationSettingsViewModel donationSettingsViewModel, kotlin.coroutines.Continuation continuation) {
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
