/*
 * Abstract data-binding base holding nine views of a layout and a SeatInfo value that subclasses
 * bind through setSeatInfo(). The views are a TeviButton, a plain View, a ShapeableImageView, two
 * AppCompatImageViews, three ConstraintLayouts and a MaterialTextView.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.model.SeatInfo;

public abstract class SeatItemBinding extends n_2 {

    /**
     * Final public view references that are set once in the constructor and read directly by
     * callers.
     */
    public final TeviButton actionButton;
    public final View divider;
    public final ShapeableImageView seatImage;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout leftContainer;
    public final ConstraintLayout rightContainer;
    public final ConstraintLayout layoutContainer;
    public final MaterialTextView labelText;
    /**
     * Public and not final; the constructor leaves it null.
     */
    public SeatInfo seatInfo;

    /**
     * Passes 0 as the first n_2 argument, where PaymentStatusBinding passes 2, and stores each
     * view exactly as given, without null checks.
     */
    public SeatItemBinding(
            Object dataBindingComponent,
            View view,
            TeviButton actionButton,
            View divider,
            ShapeableImageView seatImage,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            ConstraintLayout leftContainer,
            ConstraintLayout rightContainer,
            ConstraintLayout layoutContainer,
            MaterialTextView labelText
    ) {
        super(0, view, dataBindingComponent);

        this.actionButton = actionButton;
        this.divider = divider;
        this.seatImage = seatImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.layoutContainer = layoutContainer;
        this.labelText = labelText;
    }

    /**
     * Setter for generated {@code seatInfo} variable.
     */
    public abstract void setSeatInfo(SeatInfo seatInfo);
}
