/*
 * Holds two material buttons and a question text view, stored once by the constructor, with no
 * variables or binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MessageButtonsBinding extends n_2 {
    public final MaterialButton btnAction;

    public final MaterialButton btnCancel;

    public final MaterialTextView txtQuestion;

    public MessageButtonsBinding(Object obj, View view, MaterialButton btnAction, MaterialButton btnCancel, MaterialTextView txtQuestion) {
        // Passes 0 as the superclass's first argument.
        super(0, view, obj);
        this.btnAction = btnAction;
        this.btnCancel = btnCancel;
        this.txtQuestion = txtQuestion;
    }
}
