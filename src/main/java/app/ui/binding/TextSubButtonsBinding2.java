/*
 * Holds four sub-style text buttons in final fields. The constructor assigns them from its
 * arguments in order, after passing the view, the object and 0 to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public abstract class TextSubButtonsBinding2 extends n_2 {

    /**
     * The static block sets it to 0, and being final, it never changes afterwards.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TeviButtonTextSub firstButton;

    @NonNull
    public final TeviButtonTextSub secondButton;

    @NonNull
    public final TeviButtonTextSub thirdButton;

    @NonNull
    public final TeviButtonTextSub fourthButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * All four button parameters share one type, so swapping them still compiles.
     */
    public TextSubButtonsBinding2(Object obj, View view, TeviButtonTextSub teviButtonTextSub, TeviButtonTextSub teviButtonTextSub2, TeviButtonTextSub teviButtonTextSub3, TeviButtonTextSub teviButtonTextSub4) {
        super(0, view, obj);
        this.firstButton = teviButtonTextSub;
        this.secondButton = teviButtonTextSub2;
        this.thirdButton = teviButtonTextSub3;
        this.fourthButton = teviButtonTextSub4;
    }
}
