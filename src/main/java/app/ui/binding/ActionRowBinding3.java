/*
 * Holds typed references to a cancel button, a confirm button and a message text view, which a
 * subclass passes in once at construction. The fields are final, and the class has no binding
 * logic of its own.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ActionRowBinding3 extends androidx.databinding.n_2 {

    public final TeviButton cancelButton;
    public final TeviButtonSolidMain confirmButton;
    public final MaterialTextView messageText;

    public ActionRowBinding3(
            Object bindingComponent,
            View root,
            TeviButton cancelButton,
            TeviButtonSolidMain confirmButton,
            MaterialTextView messageText) {
        super(0, root, bindingComponent);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }
}
