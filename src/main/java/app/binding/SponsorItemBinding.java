/*
 * Shows up to two sponsors, each as an amount on a button, a visible or hidden frame and an avatar
 * image. setPrimarySponsor() and setSecondarySponsor() store the model, set their dirty bit,
 * notify property ids 54 and 55 and request a rebind, and setVariable() routes the same ids to
 * them. executeBindings() snapshots and clears the bits under the lock, then updates only the side
 * whose own bit, or the full-rebind bit, is set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.topsponsor.SponsorModel;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;

public final class SponsorItemBinding extends SponsorButtonsBinding {

    /**
     * Starts at -1 so that every bit is set until the first executeBindings() call or until invalidateAll() replaces it with
     * 4.
     */
    public long dirtyFlags = -1L;
    /**
     * These four views come from the mapped array in the private constructor and are not passed to
     * the superclass.
     */
    public final FrameLayout primaryFrame;
    public final ShapeableImageView primaryImage;
    public final FrameLayout secondaryFrame;
    public final ShapeableImageView secondaryImage;

    @Override
    public final void setPrimarySponsor(SponsorModel model) {
        this.primarySponsor = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void setSecondarySponsor(SponsorModel model) {
        this.secondarySponsor = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SponsorModel sponsorModel = this.secondarySponsor;
        SponsorModel sponsorModel2 = this.primarySponsor;
        // bit 1: secondary sponsor changed, bit 2: primary sponsor changed, bit 4: full rebind
        boolean z = (j & 5) != 0;
        String str = null;
        String secondaryAmount = null;
        boolean secondaryVisible = false;
        // With a null model, the button text is set to null, the frame is hidden and loadAvatar
        // receives null.
        if (z) {
            if (sponsorModel != null) {
                str = sponsorModel.getAvatar();
                secondaryAmount = sponsorModel.amountFormat();
            }
            secondaryVisible = sponsorModel != null;
        }
        // Example: setPrimarySponsor() alone gives j = 2, so j & 6 is nonzero, j & 5 is zero, and
        // only the primary views change. invalidateAll() gives j = 4, which passes both tests.
        boolean z2 = (j & 6) != 0;
        String str2 = null;
        String primaryAmount = null;
        boolean primaryVisible = false;
        if (z2) {
            if (sponsorModel2 != null) {
                str2 = sponsorModel2.getAvatar();
                primaryAmount = sponsorModel2.amountFormat();
            }
            primaryVisible = sponsorModel2 != null;
        }
        if (z2) {
            TextViewBindingAdapter.setText(this.primaryButton, primaryAmount);
            BindingAdapters.setVisible(this.primaryFrame, primaryVisible);
            BindingAdapters.loadAvatar(this.primaryImage, str2);
        }
        if (z) {
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryAmount);
            BindingAdapters.setVisible(this.secondaryFrame, secondaryVisible);
            BindingAdapters.loadAvatar(this.secondaryImage, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Unknown ids return false. A value that is not a SponsorModel throws ClassCastException
        // from the cast.
        boolean z;
        if (55 == i) {
            z = true;
            setSecondarySponsor((SponsorModel) (Object) baseViewModel);
        } else if (54 == i) {
            z = true;
            setPrimarySponsor((SponsorModel) (Object) baseViewModel);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Passes 7 as the slot count, matching the indices 0 to 6 that the private constructor reads.
     */
    public SponsorItemBinding(View view) {
        this(view, mapBindings(null, view, 7, null, null));
    }

    private SponsorItemBinding(View view, Object[] r) {
        // Slot layout: 0 is the root LinearLayout, 1 and 2 the primary frame and image, 3 the
        // primary button, 4 and 5 the secondary frame and image, and 6 the secondary button.
        super(null, view, (TeviButton) r[3], (TeviButton) r[6]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((LinearLayout) r[0]).setTag(null);
        this.primaryFrame = (FrameLayout) r[1];
        this.primaryFrame.setTag(null);
        this.primaryImage = (ShapeableImageView) r[2];
        this.primaryImage.setTag(null);
        this.secondaryFrame = (FrameLayout) r[4];
        this.secondaryFrame.setTag(null);
        this.secondaryImage = (ShapeableImageView) r[5];
        this.secondaryImage.setTag(null);
        // The first full bind is requested only after every field is assigned, because executeBindings() reads
        // them.
        setRootTag(view);
        invalidateAll();
    }

}
