/*
 * Exposes three text buttons and two plain views, a divider and a spacer, from one layout as final
 * fields filled by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public abstract class ButtonTripleBinding extends n_2 {
    public static final int NO_ID = 0;
    public final TeviButtonTextSub firstButton;
    public final TeviButtonTextSub secondButton;

    /**
     * The three buttons share one type, so their order alone decides which becomes first, second
     * and third; view2 goes to divider and view3 to spacer.
     */
    public ButtonTripleBinding(Object obj, View view, TeviButtonTextSub teviButtonTextSub, TeviButtonTextSub teviButtonTextSub2, TeviButtonTextSub teviButtonTextSub3, View view2, View view3) {
        super(0, view, obj);
        this.firstButton = teviButtonTextSub;
        this.secondButton = teviButtonTextSub2;
        this.thirdButton = teviButtonTextSub3;
        this.divider = view2;
        this.spacer = view3;
    }
    public final TeviButtonTextSub thirdButton;
    public final View divider;
    public final View spacer;
}
