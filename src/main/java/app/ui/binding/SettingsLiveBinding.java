/*
 * Abstract binding for an event settings form. It keeps final references to the name and
 * description inputs, a tag chip group, three switch items, a scroll view, a save label and an
 * included date binding. viewModel is mutable and is not set by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import app.event.editor.EventSettingViewModel;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.drasavio.commoncomponents.scrollView.MaxHeightNestedScrollView;
import com.drasavio.commoncomponents.settingLive.SettingSwitchItem;

public abstract class SettingsLiveBinding extends n_2 {
    public final ChipGroup tagGroup;
    public final AppCompatEditText descriptionInput;
    /**
     * dateField holds an included layout's binding object rather than a view, so its own views are
     * reached through it.
     */
    public final ProfileStatsBinding2 dateField;
    public final MaxHeightNestedScrollView contentScroll;
    public final SettingSwitchItem autoSwitch;
    public final TextInputLayout inputLayout;
    public final SettingSwitchItem publicSwitch;
    public final AppCompatTextView saveLabel;
    public final AppCompatEditText nameInput;
    public final SettingSwitchItem notifySwitch;
    public EventSettingViewModel viewModel;

    public SettingsLiveBinding(Object obj, View view, TextInputLayout textInputLayout, AppCompatEditText appCompatEditText, MaxHeightNestedScrollView maxHeightNestedScrollView, AppCompatEditText appCompatEditText2, ChipGroup chipGroup, ProfileStatsBinding2 profileStatsBinding2, SettingSwitchItem settingSwitchItem, SettingSwitchItem settingSwitchItem2, SettingSwitchItem settingSwitchItem3, AppCompatTextView appCompatTextView) {
        super(4, view, obj);
        this.inputLayout = textInputLayout;
        this.nameInput = appCompatEditText;
        this.contentScroll = maxHeightNestedScrollView;
        this.descriptionInput = appCompatEditText2;
        this.tagGroup = chipGroup;
        this.dateField = profileStatsBinding2;
        // The three switch-item arguments map by position to notifySwitch, autoSwitch and
        // publicSwitch. Swapping them still compiles but binds each switch to the wrong field.
        this.notifySwitch = settingSwitchItem;
        this.autoSwitch = settingSwitchItem2;
        this.publicSwitch = settingSwitchItem3;
        this.saveLabel = appCompatTextView;
    }
}
