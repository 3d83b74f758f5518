/*
 * Holds two final TeviButtonTextSub references, a positive and a negative button, set once by the
 * constructor, with the base built from 0, the root view and the caller's object.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public abstract class DualButtonBinding extends n_2 {
    public static final int DEFAULT_INDEX = 0;
    public final TeviButtonTextSub negativeButton;
    public final TeviButtonTextSub positiveButton;

    /**
     * Positive comes before negative in the parameters.
     */
    public DualButtonBinding(Object obj, View view, TeviButtonTextSub positiveButton, TeviButtonTextSub negativeButton) {
        super(0, view, obj);

        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
