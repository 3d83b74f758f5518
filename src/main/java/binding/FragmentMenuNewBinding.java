/*
 * Holds the profile menu's views and keeps two wallet balance texts in step with an
 * AccountViewModel. The mapper hands every view to the constructor, which passes them all to the
 * base and also stores them under the names the fragment reads. Setting variable 61, a full
 * invalidation or an emission from either balance StateFlow marks dirty bits. executeBindings then
 * takes and clears those bits under the lock, re-registers the affected flows and writes the
 * formatted balances: the currency-formatted one goes into secondaryTextView and the plain one
 * into primaryTextView.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.account.AccountViewModel;
import app.ui.binding.ArtworkDetailBindingBase;
import com.drasavio.android.R;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The binding that the component mapper builds for layout fragment_menu_new (the profile menu of
 * ProfileMainFragment): the views handed over by the mapper, under the base's names and under the
 * names the fragment reads; variable 61 is the AccountViewModel whose two balance states fill the
 * two bound texts.
 */
public final class FragmentMenuNewBinding extends ArtworkDetailBindingBase {
    /**
     * Left null because every view arrives as a constructor argument rather than through an
     * id-to-slot map.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The dirty bits are 1 for a balanceState change, 2 for a socketBalanceState change, 4 for a
     * new view model and 8 for a full rebind, and every access in this class goes through the
     * binding's monitor.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView primaryTextView;
    public final MaterialTextView secondaryTextView;
    public final View headerView;
    public final ConstraintLayout profileHeader;
    public final ShapeableImageView headerIcon;
    public final ShapeableImageView userIdButton;
    public final ShapeableImageView verifiedBadge;
    public final MaterialTextView channelNameText;
    public final MaterialTextView channelSlugText;
    public final MaterialTextView userIdText;
    public final TeviButtonTextSub balanceButton;
    public final TeviButton balanceValueButton;
    public final View walletShortcutRow;
    public final AppCompatTextView walletShortcutButton;
    public final AppCompatTextView walletOverviewButton;
    public final LinearLayout walletOverviewRow;
    public final RecyclerView menuList;
    public final TeviDivider mcnInfoView;
    public final TeviItemMenuArtwork followListButton;
    public final TeviItemMenuArtwork identificationButton;
    public final TeviItemMenuArtwork mcnButton;
    public final TeviItemMenuArtwork activeMenuButton;
    public final TeviItemMenuArtwork walletButton;
    public final TeviItemMenuArtwork premiumButton;
    public final TeviItemMenuArtwork premiumPlanButton;
    public final TeviItemMenuArtwork analyticsButton;
    public final TeviItemMenuArtwork requestButton;
    public final TeviItemMenuArtwork languageButton;
    public final TeviItemMenuArtwork displayLanguageButton;
    public final TeviItemMenuArtwork donationButton;
    public final TeviItemMenuArtwork subMemberButton;
    public final TeviItemMenuArtwork videoFeedButton;
    public final TeviItemMenuArtwork menuLinkButton;
    public final TeviItemMenuArtwork notificationSettingsButton;
    public final TeviItemMenuArtwork spaceDonationButton;
    public final TeviItemMenuArtwork chatThemeButton;
    public final TeviItemMenuArtwork walletSettingsButton;
    public final TeviItemMenuArtwork notificationPreferencesButton;
    public final TeviItemMenuArtwork channelSettingsButton;
    public final TeviItemMenuArtwork walletScreenButton;
    public final View moreButton;

    /**
     * The parameters follow the base's order, and the body only gives second names to the same
     * view objects, so primaryTextView and the captionLabel argument are one instance and a change
     * made through either name shows on the same view.
     */
    public FragmentMenuNewBinding(Object bindingComponent, View root, TeviButton saveButton, TeviButtonTextSub followButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, View separatorView, ShapeableImageView coverImage, TeviAvatarView avatarView, ShapeableImageView thumbnailImage, ShapeableImageView bannerImage, TeviItemMenuArtwork menuItem1, TeviItemMenuArtwork menuItem2, TeviItemMenuArtwork menuItem3, TeviItemMenuArtwork menuItem4, TeviItemMenuArtwork menuItem5, TeviItemMenuArtwork menuItem6, TeviItemMenuArtwork menuItem7, TeviItemMenuArtwork menuItem8, TeviItemMenuArtwork menuItem9, TeviItemMenuArtwork menuItem10, TeviItemMenuArtwork menuItem11, TeviItemMenuArtwork menuItem12, TeviItemMenuArtwork menuItem13, TeviItemMenuArtwork menuItem14, TeviItemMenuArtwork menuItem15, TeviItemMenuArtwork menuItem16, TeviItemMenuArtwork menuItem17, TeviItemMenuArtwork menuItem18, TeviItemMenuArtwork menuItem19, TeviItemMenuArtwork menuItem20, TeviItemMenuArtwork menuItem21, TeviItemMenuArtwork menuItem22, View footerSeparator, TeviDivider divider1, TeviDivider divider2, TeviDivider divider3, LinearLayout actionsLayout, RecyclerView commentList, AppCompatTextView counterLabel, MaterialTextView titleLabel, MaterialTextView subtitleLabel, MaterialTextView bodyLabel, MaterialTextView captionLabel, MaterialTextView dateLabel, MaterialTextView nameLabel, AppCompatTextView handleLabel) {
        super(bindingComponent, root, saveButton, followButton, headerLayout, bodyLayout, separatorView, coverImage, avatarView, thumbnailImage, bannerImage, menuItem1, menuItem2, menuItem3, menuItem4, menuItem5, menuItem6, menuItem7, menuItem8, menuItem9, menuItem10, menuItem11, menuItem12, menuItem13, menuItem14, menuItem15, menuItem16, menuItem17, menuItem18, menuItem19, menuItem20, menuItem21, menuItem22, footerSeparator, divider1, divider2, divider3, actionsLayout, commentList, counterLabel, titleLabel, subtitleLabel, bodyLabel, captionLabel, dateLabel, nameLabel, handleLabel);
        this.rootLayout = bodyLayout;
        this.primaryTextView = captionLabel;
        this.secondaryTextView = dateLabel;
        // Header card: the top view, the header row, the name, slug and id texts, the badge and icons.
        this.headerView = separatorView;
        this.profileHeader = headerLayout;
        this.headerIcon = coverImage;
        this.userIdButton = thumbnailImage;
        this.verifiedBadge = bannerImage;
        this.channelNameText = subtitleLabel;
        this.channelSlugText = bodyLabel;
        this.userIdText = titleLabel;
        // Wallet card.
        this.balanceButton = followButton;
        this.balanceValueButton = saveButton;
        this.walletShortcutRow = footerSeparator;
        this.walletShortcutButton = counterLabel;
        this.walletOverviewButton = handleLabel;
        this.walletOverviewRow = actionsLayout;
        this.menuList = commentList;
        // Rows whose base names the fragment's collectors use: 6 follows the protected flag with
        // divider1, 8 shows the identification level, 11 is the MCN row with divider2, 22 the active
        // menu item with divider3.
        this.mcnInfoView = divider2;
        this.followListButton = menuItem6;
        this.identificationButton = menuItem8;
        this.mcnButton = menuItem11;
        this.activeMenuButton = menuItem22;
        // The other rows, in layout order.
        this.walletButton = menuItem17;
        this.premiumButton = menuItem7;
        this.premiumPlanButton = menuItem15;
        this.analyticsButton = menuItem3;
        this.requestButton = menuItem12;
        this.languageButton = menuItem14;
        this.displayLanguageButton = menuItem13;
        this.donationButton = menuItem19;
        this.subMemberButton = menuItem18;
        this.videoFeedButton = menuItem4;
        this.menuLinkButton = menuItem16;
        this.notificationSettingsButton = menuItem1;
        this.spaceDonationButton = menuItem9;
        this.chatThemeButton = menuItem20;
        this.walletSettingsButton = menuItem2;
        this.notificationPreferencesButton = menuItem5;
        this.channelSettingsButton = menuItem21;
        this.walletScreenButton = menuItem10;
        // Looked up by id on the root rather than passed in; findViewById returns null when the
        // layout has no view with that id, and this field is then null.
        this.moreButton = root.findViewById(R.id.moreButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bits, but bit 8 alone already makes
            // both branches of executeBindings run.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id is refused with false, telling the caller this binding has no such
        // variable.
        if (variableId != 61) {
            return false;
        }
        // Null is accepted: both branches then see a null flow and set their text to null on the
        // next pass.
        this.viewModel = (AccountViewModel) value;
        synchronized (this) {
            // Bit 4 is in both masks, 13 and 14, so a new view model refreshes both texts and
            // moves both flow registrations to its flows.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    /** Field 0 is balanceState (bit 1), field 1 socketBalanceState (bit 2). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two registered balance flows count, and only a whole-value change (fieldId 0);
        // anything else returns false, so no rebind is requested.
        if ((localFieldId != 0 && localFieldId != 1) || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Field 0 maps to bit 1 and field 1 to bit 2. For example, a socket balance emission
            // dirties only the primaryTextView branch, because mask 14 includes bit 2 and mask 13
            // does not.
            this.mDirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    /** Bit 4 is a new view model, bit 8 a full rebind; the currency text follows bit 1, the plain one bit 2. */
    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // writes below sets fresh bits and leads to another pass instead of being lost.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so that both branches use the same view model even if setVariable runs in the
        // meantime.
        AccountViewModel accountViewModel = this.viewModel;
        // 13 is bits 1, 4 and 8: a balanceState emission, a new view model or a full rebind.
        if ((dirty & 13) != 0) {
            StateFlow balanceState = accountViewModel != null ? accountViewModel.getBalanceState() : null;
            // Registers the flow as local field 0 so that its emissions come back through
            // onFieldChange; passing null when there is no view model drops the previous
            // registration.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, balanceState);
            // Reads the flow's current value; with no view model or no value, the text is set to
            // null.
            BalanceModel balance = balanceState != null ? (BalanceModel) balanceState.getValue() : null;
            TextViewBindingAdapter.setText(this.secondaryTextView, balance != null ? balance.formatMoneyCurrency() : null);
        }
        // 14 is bits 2, 4 and 8; the same steps as above run for socketBalanceState as local field
        // 1, formatted without the currency.
        if ((dirty & 14) != 0) {
            StateFlow socketBalanceState = accountViewModel != null ? accountViewModel.getSocketBalanceState() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, socketBalanceState);
            BalanceModel balance = socketBalanceState != null ? (BalanceModel) socketBalanceState.getValue() : null;
            TextViewBindingAdapter.setText(this.primaryTextView, balance != null ? balance.formatMoney() : null);
        }
    }
}
