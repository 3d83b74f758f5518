/*
 * Holds the views of a settings-style layout for subclasses: two material buttons, a content
 * constraint layout, an app bar and six text labels. Unlike the event and social bases, it has no
 * model field and declares no abstract setter, so nothing is bound through this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.drasavio.ds.components.DsAppBar;

public abstract class SettingsBindingBase extends androidx.databinding.n_2 {
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final ConstraintLayout contentLayout;
    public final DsAppBar appBar;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;
    public final AppCompatTextView label6;

    public SettingsBindingBase(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout, DsAppBar dsAppBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        // Each view is stored as given and is never reassigned. label1 to label6 follow the order
        // of the constructor arguments.
        super(0, view, obj);
        this.leftButton = materialButton;
        this.rightButton = materialButton2;
        this.contentLayout = constraintLayout;
        this.appBar = dsAppBar;
        this.label1 = appCompatTextView;
        this.label2 = appCompatTextView2;
        this.label3 = appCompatTextView3;
        this.label4 = appCompatTextView4;
        this.label5 = appCompatTextView5;
        this.label6 = appCompatTextView6;
    }
}
