/*
 * Holds the views of a row with a retry button, a divider and three text lines, so code outside
 * can reach each one through a final field. It declares no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ActionRowBinding2 extends androidx.databinding.n_2 {
    public final TeviButton retryButton;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;

    /**
     * Stores each argument in the field of the same position: the button first, then the root
     * layout, the divider, and the three text views as title, subtitle and caption in that order.
     */
    public ActionRowBinding2(Object obj, View view, TeviButton teviButton, ConstraintLayout constraintLayout, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(0, view, obj);
        this.retryButton = teviButton;
        this.rootLayout = constraintLayout;
        this.divider = view2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.captionText = appCompatTextView3;
    }
}
