/*
 * Abstract binding holder for a screen with a primary TeviButton, two TeviButtonTextSub buttons, a
 * profile card, two constraint layouts, four menu item views, a segment tab, an app bar, three
 * text views and a WithdrawViewModel slot. The constructor only assigns each passed view to its
 * final field. The view model stays null until something assigns it elsewhere.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.wallet.WithdrawViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.ds.components.DsSegmentTab;

public abstract class SettingsScreenBinding3 extends androidx.databinding.n_2 {
    public final DsAppBar appBar;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView profileCard;
    public final TeviButton primaryButton;
    public final TeviButtonTextSub secondaryButton;
    public WithdrawViewModel viewModel;

    public SettingsScreenBinding3(Object bindingComponent, View view, TeviButton primaryButton, TeviButtonTextSub secondaryButton,
            TeviButtonTextSub tertiaryButton, MaterialCardView profileCard, ConstraintLayout headerLayout,
            ConstraintLayout contentLayout, TeviItemMenuView withdrawMenu, TeviItemMenuView paymentMenu,
            TeviItemMenuView historyMenu, TeviItemMenuView requestMenu, DsSegmentTab segmentTabs, DsAppBar appBar,
            MaterialTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText) {
        super(6, view, bindingComponent);
        // Several fields assigned here, such as tertiaryButton and headerLayout, are declared
        // below the constructor. The compiler still requires each final field to get exactly one
        // assignment in this body.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.profileCard = profileCard;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.withdrawMenu = withdrawMenu;
        this.paymentMenu = paymentMenu;
        this.historyMenu = historyMenu;
        this.requestMenu = requestMenu;
        this.segmentTabs = segmentTabs;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * These final fields sit after the constructor, which is legal Java. Their values come only
     * from the constructor assignments above.
     */
    public final ConstraintLayout headerLayout;
    public final TeviItemMenuView withdrawMenu;
    public final TeviItemMenuView paymentMenu;
    public final TeviItemMenuView historyMenu;
    public final TeviItemMenuView requestMenu;
    public final DsSegmentTab segmentTabs;
    public final MaterialTextView titleText;
    public final TeviButtonTextSub tertiaryButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;
}
