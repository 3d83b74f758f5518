/*
 * Abstract holder for a layout's button, two constraint layouts, list, app bar and four text
 * views, plus a DonationSettingsViewModel field. The constructor fills every view field once and
 * leaves viewModel unassigned, so it is null until some caller sets it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.donation.ui.DonationSettingsViewModel;

public abstract class ButtonListAppBarBinding extends n_2 {
    public final DsAppBar appBar;
    public final MaterialButton button;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final AppCompatTextView footerView;
    public final AppCompatTextView infoView;
    public final TeviRecyclerView recyclerView;
    /**
     * Neither final nor set by the constructor, so it starts as null.
     */
    public DonationSettingsViewModel viewModel;
    public final AppCompatTextView viewModelTitle;
    public final AppCompatTextView viewModelTitleSubtitle;

    /**
     * Parameter order is button, the two layouts, list, app bar, then the texts as title,
     * subtitle, info and footer, which differs from the field order above.
     */
    public ButtonListAppBarBinding(Object obj, View view, MaterialButton materialButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TeviRecyclerView teviRecyclerView, DsAppBar dsAppBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // Passes 3 as the first n_2 argument, where the other abstract holders here pass 0.
        super(3, view, obj);
        this.button = materialButton;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.recyclerView = teviRecyclerView;
        this.appBar = dsAppBar;
        this.viewModelTitle = appCompatTextView;
        this.viewModelTitleSubtitle = appCompatTextView2;
        this.infoView = appCompatTextView3;
        this.footerView = appCompatTextView4;
    }
}
