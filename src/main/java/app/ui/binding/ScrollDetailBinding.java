/*
 * Holds the views of a scrolling detail screen: two buttons, a cover image, four text views and a
 * NestedScrollView. It also carries a BalanceState model and a LuckyNumberTransactionViewModel.
 * Subclasses supply setModel; the views are fixed at construction, while the two model fields stay
 * mutable.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;

import app.luckynumber.game.LuckyNumberTransactionViewModel;
import app.luckynumber.game.BalanceState;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ScrollDetailBinding extends n_2 {
    public final TeviButton primaryButton;
    public final TeviButton secondaryButton;
    public final ShapeableImageView coverImage;
    public final MaterialTextView titleText;
    public final NestedScrollView scrollView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView bodyText;
    public final MaterialTextView footnoteText;
    /**
     * Both model fields start as null. Only model has an abstract setter; viewModel has none
     * here.
     */
    public BalanceState model;
    public LuckyNumberTransactionViewModel viewModel;

    /**
     * This class only declares the method; each subclass decides whether calling it also stores
     * the value in the model field.
     */
    public abstract void setModel(final BalanceState model);

    public ScrollDetailBinding(final Object bindingComponent, final View root,
            final TeviButton primaryButton, final TeviButton secondaryButton,
            final ShapeableImageView coverImage, final MaterialTextView titleText,
            final NestedScrollView scrollView, final MaterialTextView subtitleText,
            final MaterialTextView bodyText, final MaterialTextView footnoteText) {
        // Passes 1 as the first superclass argument, then stores the eight views in parameter
        // order.
        super(1, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footnoteText = footnoteText;
    }
}
