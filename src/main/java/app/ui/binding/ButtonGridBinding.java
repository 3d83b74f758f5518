/*
 * Abstract holder for a screen of seven MaterialButtons with an avatar image, title and subtitle
 * texts, a DsAppBar, a StatusBarPadding and a NavigationBarPadding, plus an AuthViewModel slot.
 * The constructor stores each view into a final field and passes 0 to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.ds.components.DsAppBar;

import login.AuthViewModel;

public abstract class ButtonGridBinding extends n_2 {
    public final ShapeableImageView avatarImage;
    public final MaterialButton buttonFive;
    public final MaterialButton buttonFour;
    public final MaterialButton buttonOne;
    public final MaterialButton buttonSeven;
    public final MaterialButton buttonSix;
    public final MaterialButton buttonThree;
    public final MaterialButton buttonTwo;
    public final NavigationBarPadding container;
    public final StatusBarPadding statusPadding;
    public final DsAppBar appBar;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    /**
     * Not final and not set by the constructor, so it is null until other code assigns an
     * AuthViewModel.
     */
    public AuthViewModel viewModel;

    /**
     * Buttons are passed one through seven in order, then the avatar, the NavigationBarPadding
     * stored as container, the StatusBarPadding, the app bar and the two texts. This differs from
     * the field order, so callers must follow the signature.
     */
    public ButtonGridBinding(Object _bindingComponent, View _root, MaterialButton buttonOne, MaterialButton buttonTwo, MaterialButton buttonThree, MaterialButton buttonFour, MaterialButton buttonFive, MaterialButton buttonSix, MaterialButton buttonSeven, ShapeableImageView avatarImage, NavigationBarPadding container, StatusBarPadding statusPadding, DsAppBar appBar, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.avatarImage = avatarImage;
        this.container = container;
        this.statusPadding = statusPadding;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
