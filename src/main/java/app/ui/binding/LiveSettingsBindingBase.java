/*
 * Holds eleven view references, passed in once through the constructor, as public final fields for
 * subclasses to use. It has no logic of its own. The only mutable field is stateHolder, a
 * LiveRoomViewModel that the constructor never assigns, so it stays null until a subclass or
 * caller sets it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.LayoutOptionView;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.button.TeviSettingLiveButton;

import app.live.LiveRoomViewModel;

public abstract class LiveSettingsBindingBase extends n_2 {
    /**
     * Neither final nor set by the constructor, so it starts null and is the one field that can be
     * replaced after construction.
     */
    public LiveRoomViewModel stateHolder;
    public final ConstraintLayout bodyLayout;
    public final View dividerView;
    public final LayoutOptionView optionLayout;
    public final AppCompatTextView optionLabel;
    public final TeviSettingLiveButton liveToggleButton;
    public final TeviSettingLiveButton liveSwitchButton;
    public final View secondDividerView;
    public final ConstraintLayout headerLayout;
    public final TeviButtonCircle primaryCircleButton;
    public final TeviButtonCircle secondaryCircleButton;
    public final AppCompatImageView iconImage;


    /**
     * The parameter order differs from the field order (headerLayout comes first here, bodyLayout
     * is declared first above), so callers must match arguments by this signature, not by the
     * field list.
     */
    public LiveSettingsBindingBase(Object component, View view,
                                   ConstraintLayout headerLayout,
                                   ConstraintLayout bodyLayout,
                                   TeviSettingLiveButton liveToggleButton,
                                   TeviSettingLiveButton liveSwitchButton,
                                   View dividerView,
                                   TeviButtonCircle primaryCircleButton,
                                   View secondDividerView,
                                   TeviButtonCircle secondaryCircleButton,
                                   AppCompatImageView iconImage,
                                   LayoutOptionView optionLayout,
                                   AppCompatTextView optionLabel) {
        // Only the root view and the component go to the superclass, with the constant 1; none of
        // the eleven views are passed up.
        super(1, view, component);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.liveToggleButton = liveToggleButton;
        this.liveSwitchButton = liveSwitchButton;
        this.dividerView = dividerView;
        this.primaryCircleButton = primaryCircleButton;
        this.secondDividerView = secondDividerView;
        this.secondaryCircleButton = secondaryCircleButton;
        this.iconImage = iconImage;
        this.optionLayout = optionLayout;
        this.optionLabel = optionLabel;
    }
}
