/*
 * Abstract binding for a screen rooted in a CoordinatorLayout that holds a confirm button, two
 * text inputs, a toggle switch, a TvsBalanceView, five icons, three LinearLayouts and ten plain
 * View fields. The constructor stores each view handed in by a subclass into a final field, in
 * argument order; the LiveRoomViewModel field is mutable and left null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.game.dialog.LiveRoomViewModel;

import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class WalletBinding2 extends androidx.databinding.n_2 {

    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public LiveRoomViewModel viewModel;

    public final TeviButtonSolidMain confirmButton;
    public final View topDivider;
    public final View bottomDivider;
    public final View cardTop;
    public final View cardBottom;
    public final View cardMiddle;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText emailInput;
    public final AppCompatImageView avatarIcon;
    public final AppCompatImageView editIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView moreIcon;
    public final View panelTop;
    public final View panelBottom;
    public final View panelMiddle;
    public final View panelLeft;
    public final View panelRight;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final LinearLayout leftPanel;
    public final LinearLayout centerPanel;
    public final LinearLayout rightPanel;
    public final SwitchCompat toggleSwitch;

    public final TvsBalanceView balanceView;

    public WalletBinding2(Object bindingComponent, View view, TeviButtonSolidMain actionButton,
                             View divider, View divider2,
                             View cardTop, View cardBottom, View cardMiddle,
                             AppCompatEditText nameField, AppCompatEditText emailField,
                             AppCompatImageView avatarIcon, AppCompatImageView deleteIcon,
                             AppCompatImageView cameraIcon, AppCompatImageView moreIcon, AppCompatImageView gearIcon,
                             View barTop, View barBottom, View barMiddle,
                             View barLeft, View barRight, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, SwitchCompat toggleSwitch, TvsBalanceView balanceView) {
        // 14 goes to the base as it stands, while the other abstract bindings here pass 0, 1 or 2.
        super(14, view, bindingComponent);
        // The parameter actionButton becomes confirmButton, and divider and divider2 become
        // topDivider and bottomDivider.
        this.confirmButton = actionButton;
        this.topDivider = divider;
        this.bottomDivider = divider2;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.cardMiddle = cardMiddle;
        this.nameInput = nameField;
        this.emailInput = emailField;
        this.avatarIcon = avatarIcon;
        // Icon parameters map by position, not by name: deleteIcon fills editIcon, cameraIcon
        // fills closeIcon, moreIcon fills backIcon and gearIcon fills moreIcon, so changing the
        // parameter order shifts which view each field holds.
        this.editIcon = deleteIcon;
        this.closeIcon = cameraIcon;
        this.backIcon = moreIcon;
        this.moreIcon = gearIcon;
        // The bar parameters fill the panel fields in the same top, bottom, middle, left, right
        // order.
        this.panelTop = barTop;
        this.panelBottom = barBottom;
        this.panelMiddle = barMiddle;
        this.panelLeft = barLeft;
        this.panelRight = barRight;
        this.rootLayout = coordinatorLayout;
        // linearLayout, linearLayout2 and linearLayout3 become leftPanel, centerPanel and
        // rightPanel in that order.
        this.leftPanel = linearLayout;
        this.centerPanel = linearLayout2;
        this.rightPanel = linearLayout3;
        this.toggleSwitch = toggleSwitch;
        this.balanceView = balanceView;
    }
}
