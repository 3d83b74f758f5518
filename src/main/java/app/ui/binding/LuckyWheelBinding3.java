/*
 * Keeps final references to a container, a lucky wheel view and three text labels of one layout,
 * assigned once in the constructor; the class holds no variables or binding steps.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.luckywheel.LuckyWheel;

public abstract class LuckyWheelBinding3 extends n_2 {
    
    public final ConstraintLayout container;

    public final MaterialTextView labelOne;

    public final MaterialTextView labelThree;

    public final MaterialTextView labelTwo;

    public final LuckyWheel wheel;

    /**
     * After the wheel, the label parameters run one, two, three, following their names rather than
     * the declaration order, which puts labelThree before labelTwo.
     */
    public LuckyWheelBinding3(Object obj, View view, ConstraintLayout container, LuckyWheel wheel, MaterialTextView labelOne, MaterialTextView labelTwo, MaterialTextView labelThree) {
        super(0, view, obj);
        this.container = container;
        this.wheel = wheel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
