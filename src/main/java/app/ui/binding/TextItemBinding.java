/*
 * Abstract binding base holding three label text views, three value text views, a badge frame and
 * a constraint root. A subclass supplies them all, and each is stored in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class TextItemBinding extends n_2 {

    public static final int ID_NONE = 0;

    public final AppCompatTextView labelOne;

    public final FrameLayout badgeContainer;

    public final AppCompatTextView valueThree;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView valueTwo;

    public final AppCompatTextView valueOne;

    public final ConstraintLayout rootLayout;

    /**
     * Order here groups the labels first, then the badge and root, then the values. All six text
     * views share a type, so any swap among them compiles yet binds the wrong view.
     */
    public TextItemBinding(final Object o, final View view, final AppCompatTextView labelOne, final AppCompatTextView labelTwo, final AppCompatTextView labelThree, final FrameLayout badgeContainer, final ConstraintLayout rootLayout, final AppCompatTextView valueOne, final AppCompatTextView valueTwo, final AppCompatTextView valueThree) {
        super(0, view, o);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.badgeContainer = badgeContainer;
        this.rootLayout = rootLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }
}
