/*
 * Holds final references to a constraint layout with four text views and a plain divider view, set
 * once in the constructor. ChannelCardBinding3 keeps one as its includedBinding. The class is
 * abstract, so only a subclass is created.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class TextRowsBinding extends n_2 {

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView textFour;
    public final MaterialTextView textOne;
    public final MaterialTextView textThree;
    public final MaterialTextView textTwo;

    public TextRowsBinding(Object bindingComponent, View root
        , ConstraintLayout rootLayout
        , MaterialTextView textOne, MaterialTextView textTwo
        , MaterialTextView textThree, MaterialTextView textFour
        , View divider
    ) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.divider = divider;
    }
}
