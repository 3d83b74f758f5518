/*
 * Abstract binding base for a settings layout that keeps a nested action bar binding, a container
 * and a title view as final fields, plus an EventSettingViewModel slot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.event.editor.EventSettingViewModel;

public abstract class CommonSettingsBinding extends androidx.databinding.n_2 {
    public CommonSettingsBinding(Object _bindingComponent, View _root, ProfileStatsBinding2 actionBar, ConstraintLayout container, AppCompatTextView titleText) {
        super(3, _root, _bindingComponent);
        this.actionBar = actionBar;
        this.container = container;
        this.titleText = titleText;
    }
    /**
     * Starts null; the constructor never sets it.
     */
    public EventSettingViewModel viewModel;
    public final ProfileStatsBinding2 actionBar;
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;

}
