/*
 * View model for the donation form, holding two mutable live text fields that both start empty.
 */
package app.donation.ui;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

public final class DonationFormViewModel extends BaseViewModel {
    public final MutableLiveData nameField = new MutableLiveData("");
    public final MutableLiveData messageField = new MutableLiveData("");
}
