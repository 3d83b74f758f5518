/*
 * Holds a settings section's solid button, three constraint sections and four text views as final
 * fields assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class SettingsSectionBinding extends n_2 {
    public final ConstraintLayout firstSection;
    public final ConstraintLayout secondSection;
    public final TeviButtonSolidMain solidButton;
    public final ConstraintLayout thirdSection;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView actionText;

    /**
     * The button comes first although its field is declared third; the three sections and four
     * text views then map in order to first, second, third and to title, subtitle, value and
     * action.
     */
    public SettingsSectionBinding(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(0, view, obj);
        this.solidButton = teviButtonSolidMain;
        this.firstSection = constraintLayout;
        this.secondSection = constraintLayout2;
        this.thirdSection = constraintLayout3;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.valueText = appCompatTextView3;
        this.actionText = appCompatTextView4;
    }
}
