/*
 * Abstract holder for a layout with two circular buttons, an icon, a title and a divider set
 * inside two ConstraintLayouts. The constructor keeps each view passed to it in a final field for
 * subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonCircle;

import app.live.LiveRoomViewModel;
public abstract class CircleButtonsBinding extends n_2 {
    /**
     * The only field the constructor does not set, so it stays null until assigned; code that
     * reads it must allow for a binding with no view model yet.
     */
    public LiveRoomViewModel model;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final TeviButtonCircle primaryButton;
    public final TeviButtonCircle secondaryButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;

    public CircleButtonsBinding(Object obj, View view, ConstraintLayout rootLayout, ConstraintLayout contentLayout, View divider, TeviButtonCircle primaryButton, TeviButtonCircle secondaryButton, AppCompatImageView iconImage, AppCompatTextView titleText) {
        super(0, view, obj);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
