package app.ui.binding;

import android.view.View;
import androidx.databinding.n_2;

/**
 * The binding base that DonationListBinding extends: the views of its layout, one field each.
 */
public abstract class DonationRowBinding extends n_2 {
    public final com.google.android.material.imageview.ShapeableImageView ivDonation;
    public final com.google.android.material.textview.MaterialTextView tvDonationAmount;
    public final androidx.appcompat.widget.AppCompatTextView tvDonationStatus;
    public final androidx.appcompat.widget.AppCompatTextView tvDonationTransactionId;
    public final androidx.appcompat.widget.AppCompatTextView tvDonationDate;
    public final android.view.View divider;

    protected DonationRowBinding(Object bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView ivDonation, com.google.android.material.textview.MaterialTextView tvDonationAmount, androidx.appcompat.widget.AppCompatTextView tvDonationStatus, androidx.appcompat.widget.AppCompatTextView tvDonationTransactionId, androidx.appcompat.widget.AppCompatTextView tvDonationDate, android.view.View divider) {
        super(0, root, bindingComponent);
        this.ivDonation = ivDonation;
        this.tvDonationAmount = tvDonationAmount;
        this.tvDonationStatus = tvDonationStatus;
        this.tvDonationTransactionId = tvDonationTransactionId;
        this.tvDonationDate = tvDonationDate;
        this.divider = divider;
    }
}

