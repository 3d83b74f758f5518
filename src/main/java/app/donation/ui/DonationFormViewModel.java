package app.donation.ui;

import androidx.lifecycle.X_2;

import app.base.BaseViewModel;

/**
 * Form state holding name and message fields, both starting empty.
 */
public final class DonationFormViewModel extends BaseViewModel {
    public final X_2 nameField = new X_2("");
    public final X_2 messageField = new X_2("");
}
