/*
 * Holds a dialog's two buttons and title text, plus a mutable slot for a confetti game view model.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import game.confetti.GameConfettiViewModel;

public abstract class DialogButtonsBinding3 extends n_2 {
    public final TeviButton primaryButton;
    public final TeviButtonSolidMain secondaryButton;
    public final MaterialTextView titleText;
    /**
     * Unlike the view fields this is neither final nor set by the constructor, so it stays null
     * until something assigns it.
     */
    public GameConfettiViewModel viewModel;

    public DialogButtonsBinding3(Object _bindingComponent, View _root, TeviButton primaryButton2, TeviButtonSolidMain secondaryButton2, MaterialTextView titleText2) {
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
        this.titleText = titleText2;
    }
}
