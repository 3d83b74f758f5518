/*
 * Abstract binding with no variables that holds a stats screen's two buttons, card, left and right
 * containers, avatar and banner images, three value texts, a content layout and a progress bar,
 * passing 0 and the root view to n_2. All references are final and set once in the constructor.
 */
package app.ui.binding;

import androidx.databinding.n_2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class StatCardsBinding extends n_2 {

    public final TeviButton mButton;

    public final MaterialButton mActionButton;

    public final MaterialCardView mCard;

    public final ConstraintLayout mLeftContainer;

    public final ConstraintLayout mRightContainer;

    public final ShapeableImageView mAvatarImage;

    public final ShapeableImageView mBannerImage;

    public final MaterialTextView mStatValueA;

    public final MaterialTextView mStatValueB;

    public final MaterialTextView mStatValueC;

    public final android.widget.LinearLayout viewContent;

    public final android.widget.ProgressBar viewLoading;

    /**
     * Parameters follow the field order except viewContent and viewLoading, which come last. Two
     * ShapeableImageView and three MaterialTextView parameters sit together, so a swapped argument
     * compiles and shows data in the wrong view.
     */
    public StatCardsBinding(Object componentDataBinding, View rootView
    ,TeviButton button
    ,MaterialButton actionButton
    ,MaterialCardView card
    ,ConstraintLayout leftContainer
    ,ConstraintLayout rightContainer
    ,ShapeableImageView avatarImage
    ,ShapeableImageView bannerImage
    ,MaterialTextView statValueA
    ,MaterialTextView statValueB
    ,MaterialTextView statValueC
    ,android.widget.LinearLayout viewContent
    ,android.widget.ProgressBar viewLoading
) {
        super(0, rootView, componentDataBinding);
        this.mButton = button;
        this.mActionButton = actionButton;
        this.mCard = card;
        // Assignment order has no effect, as each field is written once and nothing reads them
        // inside the constructor.
        this.viewContent = viewContent;
        this.viewLoading = viewLoading;
        this.mLeftContainer = leftContainer;
        this.mRightContainer = rightContainer;
        this.mAvatarImage = avatarImage;
        this.mBannerImage = bannerImage;
        this.mStatValueA = statValueA;
        this.mStatValueB = statValueB;
        this.mStatValueC = statValueC;
    }

}
