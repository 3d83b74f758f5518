/*
 * Abstract binding that holds a form's action button, text input, app bar and title as final
 * fields, filled once through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class EditableFormBinding extends n_2 {

    public final TeviButtonSolidMain button;

    public final AppCompatEditText editText;

    public final DsAppBar appBar;

    public final MaterialTextView titleText;

    /**
     * Passes 0, the root view and obj to the superclass, then stores the four views exactly as
     * given.
     */
    public EditableFormBinding(Object obj, View view, TeviButtonSolidMain button, AppCompatEditText editText, DsAppBar appBar, MaterialTextView titleText) {
        super(0, view, obj);
        this.button = button;
        this.editText = editText;
        this.appBar = appBar;
        this.titleText = titleText;
    }
}
