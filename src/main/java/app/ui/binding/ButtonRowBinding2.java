/*
 * Keeps final references to an action button and two side containers of one layout, set once in
 * the constructor and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ButtonRowBinding2 extends n_2 {
    public final TeviButtonSolidMain actionButton;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;

    /**
     * Arguments bind by position: the first LinearLayout becomes leftContainer and the second
     * rightContainer, so swapping them still compiles but binds the wrong sides.
     */
    public ButtonRowBinding2(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(0, view, obj);
        this.actionButton = teviButtonSolidMain;
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
    }
}
