/*
 * Abstract binding holder for a form screen with an app bar, an input field, a logo image and a
 * submit button, plus a LiveRoomViewModel slot.
 */
package app.ui.binding;

import android.view.View;

import app.live.LiveRoomViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import com.drasavio.ds.components.DsAppBar;

public abstract class InputFormBinding2 extends androidx.databinding.n_2 {
    public final DsAppBar appBar;
    public final TeviInputTextField inputField;
    public final ShapeableImageView logoImage;
    public final MaterialButton submitButton;
    /**
     * Not final and not set by the constructor, so it stays null until a subclass or caller
     * assigns it.
     */
    public LiveRoomViewModel viewModel;

    public InputFormBinding2(Object bindingComponent, View view, MaterialButton submitButton, TeviInputTextField inputField,
            ShapeableImageView logoImage, DsAppBar appBar) {
        super(4, view, bindingComponent);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.logoImage = logoImage;
        this.appBar = appBar;
    }
}
