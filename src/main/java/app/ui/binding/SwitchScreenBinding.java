/*
 * Abstract binding holder for a row with a switch, an icon image and two constraint layouts, all
 * stored as final fields from its constructor. It also has a mutable RoomScreenViewModel field
 * that the constructor leaves null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.RoomScreenViewModel;

public abstract class SwitchScreenBinding extends androidx.databinding.n_2 {
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout rowLayout;
    public final SwitchCompat toggleSwitch;
    public RoomScreenViewModel viewModel;

    public SwitchScreenBinding(Object bindingComponent, View view, SwitchCompat toggleSwitch, AppCompatImageView iconImage,
            ConstraintLayout rowLayout, ConstraintLayout containerLayout) {
        super(1, view, bindingComponent);
        this.toggleSwitch = toggleSwitch;
        this.iconImage = iconImage;
        this.rowLayout = rowLayout;
        this.containerLayout = containerLayout;
    }
}
