/*
 * Holds references to a card layout's icon, root constraint layout and three text views, all
 * supplied through the constructor and exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class CardBinding7 extends n_2 {
    public final AppCompatImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;

    /**
     * The three AppCompatTextView parameters are matched by position only, title then subtitle
     * then time, so swapping arguments at a call site still compiles but puts text in the wrong
     * view.
     */
    public CardBinding7(Object _bindingComponent, View _root, AppCompatImageView iconImage2, ConstraintLayout rootLayout2, AppCompatTextView titleText2, AppCompatTextView subtitleText2, AppCompatTextView timeText2) {
        super(0, _root, _bindingComponent);
        this.iconImage = iconImage2;
        this.rootLayout = rootLayout2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.timeText = timeText2;
    }
}
