/*
 * Holds final references to an input field, a status avatar, a message text and a submit button,
 * plus an AuthViewModel field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;
import com.drasavio.commoncomponents.input.TeviInputTextField;

import login.AuthViewModel;

public abstract class StatusInputBinding extends n_2 {

    @NonNull
    public final TeviButtonSolidMain submitButton;

    @NonNull
    public final TeviInputTextField inputField;

    @NonNull
    public final TeviStatusAvatarView statusAvatar;

    @NonNull
    public final MaterialTextView messageText;

    /**
     * The constructor doesn't set this, so it stays null until assigned elsewhere.
     */
    public AuthViewModel viewModel;

    public StatusInputBinding(Object _bindingComponent, View _root,
            TeviButtonSolidMain submitButton, TeviInputTextField inputField,
            TeviStatusAvatarView statusAvatar, MaterialTextView messageText) {
        // Passes 1 as the first n_2 argument, as RadioFormBinding does; the other view holders
        // here pass 0.
        super(1, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.statusAvatar = statusAvatar;
        this.messageText = messageText;
    }
}
