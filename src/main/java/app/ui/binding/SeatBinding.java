/*
 * Declares the views of a seat item (a CountdownView and two constraint layouts) and one SeatInfo
 * variable set through an abstract setter. Unlike the sibling bindings, it passes 1 rather than 0
 * as the first superclass argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.binding.CountdownView;

import com.drasavio.commoncomponents.model.SeatInfo;

public abstract class SeatBinding extends n_2 {
    /**
     * Assigned 0 in the static block. As a static final, it is set exactly once, at class
     * initialisation.
     */
    public static final int DEFAULT_FLAG;
    public final CountdownView seatView;
    public final ConstraintLayout seatFrame;
    public final ConstraintLayout seatLayout;

    public SeatInfo seatInfo;

    static {
        DEFAULT_FLAG = 0;
    }

    public SeatBinding(
            Object bindingComponent,
            View root,
            CountdownView seatView,
            ConstraintLayout seatFrame,
            ConstraintLayout seatLayout
    ) {
        super(1, root, bindingComponent);
        this.seatView = seatView;
        this.seatFrame = seatFrame;
        this.seatLayout = seatLayout;
    }

    public abstract void setSeatInfo(SeatInfo value);

}
