/*
 * Holds the six views of a donation row and passes each one to ItemHeaderBinding4's constructor.
 * It also keeps its own final reference to each view, so code holding this type reads amount,
 * status, transaction id and date from these fields.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding base that DonationListBinding extends: the views of its layout, one field each. It
 * is an ItemHeaderBinding4, the type the donation rows of app.adapter.MultiTypeAdapter cast to.
 */
public abstract class DonationRowBinding extends ItemHeaderBinding4 {
    public final com.google.android.material.imageview.ShapeableImageView ivDonation;
    public final com.google.android.material.textview.MaterialTextView tvDonationAmount;
    public final androidx.appcompat.widget.AppCompatTextView tvDonationStatus;
    public final androidx.appcompat.widget.AppCompatTextView tvDonationTransactionId;
    public final androidx.appcompat.widget.AppCompatTextView tvDonationDate;
    public final android.view.View divider;

    /**
     * Protected, so it is built only by a subclass, which supplies the views in this order.
     */
    protected DonationRowBinding(Object bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView ivDonation, com.google.android.material.textview.MaterialTextView tvDonationAmount, androidx.appcompat.widget.AppCompatTextView tvDonationStatus, androidx.appcompat.widget.AppCompatTextView tvDonationTransactionId, androidx.appcompat.widget.AppCompatTextView tvDonationDate, android.view.View divider) {
        // The superclass gets the same six views in the same order, so a reordering here must
        // match its parameter list.
        super(bindingComponent, root, ivDonation, tvDonationAmount, tvDonationStatus, tvDonationTransactionId, tvDonationDate, divider);
        this.ivDonation = ivDonation;
        this.tvDonationAmount = tvDonationAmount;
        this.tvDonationStatus = tvDonationStatus;
        this.tvDonationTransactionId = tvDonationTransactionId;
        this.tvDonationDate = tvDonationDate;
        this.divider = divider;
    }
}

