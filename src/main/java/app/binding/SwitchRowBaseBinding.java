/*
 * Holds a settings row with a switch and two text views inside a ConstraintLayout, and builds that
 * row from setting_switch_view through DataBindingUtil. Subclasses add the bind step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class SwitchRowBaseBinding extends n_2 {
    public static final int sIdBase = 0;
    public final SwitchCompat enableSwitch;
    public final AppCompatTextView titleText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;

    /**
     * Arguments come in the order root, switch, title, subtitle.
     */
    public SwitchRowBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
        this.enableSwitch = switchCompat;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    public static SwitchRowBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.setting_switch_view, root, attachToRoot);
    }
}
