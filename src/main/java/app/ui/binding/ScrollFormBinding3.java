/*
 * Holds a scrollable form's views: a submit button, three edit texts, three linear layouts, a
 * scroll view, an app bar and a hint text. The constructor stores each reference in a final field
 * and binds no data, so every view stays fixed for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ScrollFormBinding3 extends n_2 {
    /**
     * The three AppCompatEditText and three LinearLayout arguments are told apart only by
     * position: the LinearLayouts go to fieldsContainer, leftColumn and rightColumn in order, and
     * the edit texts to first, second and third input.
     */
    public ScrollFormBinding3(
            final Object o,
            final View view,
            final MaterialButton     submitButton,
            final LinearLayout       fieldsContainer,
            final AppCompatEditText  firstInput,
            final AppCompatEditText  secondInput,
            final AppCompatEditText  thirdInput,
            final LinearLayout       leftColumn,
            final LinearLayout       rightColumn,
            final NestedScrollView   scrollView,
            final DsAppBar           appBar,
            final MaterialTextView   hintText
    ) {
        super(0, view, o);
        this.submitButton    = submitButton;
        this.fieldsContainer = fieldsContainer;
        this.firstInput      = firstInput;
        this.secondInput     = secondInput;
        this.thirdInput      = thirdInput;
        this.leftColumn      = leftColumn;
        this.rightColumn     = rightColumn;
        this.scrollView      = scrollView;
        this.appBar          = appBar;
        this.hintText        = hintText;
    }

    public final MaterialButton     submitButton;
    public final LinearLayout       fieldsContainer;
    public final AppCompatEditText  firstInput;
    public final AppCompatEditText  secondInput;
    public final AppCompatEditText  thirdInput;
    public final LinearLayout       leftColumn;
    public final LinearLayout       rightColumn;
    public final NestedScrollView   scrollView;
    public final DsAppBar           appBar;
    public final MaterialTextView   hintText;
}
