/*
 * Holds final references to three text views, set once in the constructor in the order one, two,
 * three. The class is abstract, so only a subclass is created.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class TripleTextBinding extends n_2 {

    public final MaterialTextView textOne;
    public final MaterialTextView textThree;
    public final MaterialTextView textTwo;

    public TripleTextBinding(Object bindingComponent, View root
        , MaterialTextView textOne, MaterialTextView textTwo
        , MaterialTextView textThree
    ) {
        super(0, root, bindingComponent);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
}
