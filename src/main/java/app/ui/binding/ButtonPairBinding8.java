/*
 * Holds typed references to four views of one layout as public final fields: a TeviButton, a
 * MaterialButton and two AppCompatTextView labels. The constructor passes 0, the root view and the
 * tag object to the super constructor, then stores each argument once, unchanged. The class is
 * abstract and adds no logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ButtonPairBinding8 extends androidx.databinding.n_2 {

    public final TeviButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelSecond;

    public ButtonPairBinding8(Object obj, View view, TeviButton teviButton,
        MaterialButton materialButton,
        AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // 0 local fields: nothing in this layout triggers a rebind through onFieldChange().
        super(0, view, obj);
        this.primaryButton = teviButton;
        this.secondaryButton = materialButton;
        this.labelFirst = appCompatTextView;
        this.labelSecond = appCompatTextView2;
    }
}
