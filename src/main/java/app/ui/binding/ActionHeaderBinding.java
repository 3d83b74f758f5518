/*
 * Holds one header layout's views, an action button, a container, an icon and three text views,
 * all set once in the constructor. It also has a SpaceViewModel field that is read and replaced
 * through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import app.space.SpaceViewModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ActionHeaderBinding extends n_2 {
    /**
     * The only field that is not final; this class never assigns it, so it stays null until code
     * outside the constructor sets it.
     */
    public SpaceViewModel viewModel;
    public final TeviButtonSolidMain actionButton;

    public final ConstraintLayout container;

    public final AppCompatImageView icon;

    public final AppCompatTextView statusText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Parameter order differs from field order (icon comes before container). Fields are assigned
     * by name, so callers must follow this parameter order and not the declaration order.
     */
    public ActionHeaderBinding(Object obj, View view, TeviButtonSolidMain actionButton, AppCompatImageView icon, ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView statusText) {
        super(3, view, obj);
        this.actionButton = actionButton;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    public abstract void setViewModel(SpaceViewModel spaceViewModel);

}
