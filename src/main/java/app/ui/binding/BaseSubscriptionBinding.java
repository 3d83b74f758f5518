/*
 * Holds the view references for a form with two buttons, a chip group, an email input, four
 * constraint layouts, two switches, an app bar and two text views, plus a DonationViewModel
 * reference. All views are handed in once through the constructor and kept in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.donation.ui.DonationViewModel;

public abstract class BaseSubscriptionBinding extends androidx.databinding.n_2 {
    public final AppCompatTextView subtitleText;
    public final SwitchCompat notifySwitch;
    public final ConstraintLayout bottomLayout;
    public final AppCompatEditText emailInput;
    public final AppCompatTextView titleText;
    public final SwitchCompat autoRenewSwitch;
    public final ConstraintLayout infoLayout;
    public final TeviButtonSolidMain cancelButton;
    public final DsAppBar toolbar;
    public final ChipGroup planChipGroup;
    public final ConstraintLayout priceLayout;
    public final ConstraintLayout dividerLayout;
    public final TeviButtonSolidMain saveButton;
    /**
     * Not final and not set in this class, so it stays null until other code assigns it.
     */
    public DonationViewModel viewModel;

    /**
     * Arguments are assigned by position, not by field declaration order: the first button becomes
     * cancelButton and the second saveButton, the layouts become info, price, bottom and divider
     * in turn, the switches auto-renew then notify, and the text views title then subtitle.
     */
    public BaseSubscriptionBinding(Object component, View view,
                                   TeviButtonSolidMain button, TeviButtonSolidMain button2,
                                   ChipGroup group,
                                   AppCompatEditText text,
                                   ConstraintLayout layout, ConstraintLayout layout2,
                                   ConstraintLayout layout3, ConstraintLayout layout4,
                                   SwitchCompat switchCompat,
                                   SwitchCompat switchCompat2,
                                   DsAppBar bar, AppCompatTextView tv, AppCompatTextView tv2) {
        // Passes 10, the view and the component to the superclass before any field is set.
        super(10, view, component);
        this.cancelButton = button;
        this.saveButton = button2;
        this.planChipGroup = group;
        this.emailInput = text;
        this.infoLayout = layout;
        this.priceLayout = layout2;
        this.bottomLayout = layout3;
        this.dividerLayout = layout4;
        this.autoRenewSwitch = switchCompat;
        this.notifySwitch = switchCompat2;
        this.toolbar = bar;
        this.titleText = tv;
        this.subtitleText = tv2;
    }

}
