/*
 * Holds typed references to a profile layout's views: a primary button, twelve cards, six frames,
 * two grids, an avatar image, a linear content container, an app bar and nine text views. The
 * constructor passes the root and binding component to n_2, then stores each view in a final
 * field. No variables, flags or binding logic are declared, so a subclass must find the views and
 * pass them in the parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ProfileBinding2 extends n_2 {
    public final MaterialButton primaryButton;
    /**
     * Cards are numbered by parameter position: cardOne is the first card argument after
     * primaryButton, and cardTwelve is the last.
     */
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardFour;
    public final MaterialCardView cardFive;
    public final MaterialCardView cardSix;
    public final MaterialCardView cardSeven;
    public final MaterialCardView cardEight;
    public final MaterialCardView cardNine;
    public final MaterialCardView cardTen;
    public final MaterialCardView cardEleven;
    public final MaterialCardView cardTwelve;
    /**
     * The six frames follow the cards in the parameter list, in the same one-to-six order.
     */
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final FrameLayout frameFive;
    public final FrameLayout frameSix;
    /**
     * This single avatar image is passed between gridMain and linearContent.
     */
    public final ShapeableImageView avatarImage;
    public final LinearLayout linearContent;
    public final DsAppBar appBar;
    /**
     * The nine text views are the last nine constructor arguments, taken one to nine in order.
     */
    public final MaterialTextView textOne;
    public final MaterialTextView textTwo;
    public final MaterialTextView textThree;
    public final MaterialTextView textFour;
    public final MaterialTextView textFive;
    public final MaterialTextView textSix;
    public final MaterialTextView textSeven;
    public final MaterialTextView textEight;
    public final MaterialTextView textNine;

    /**
     * These are declared in a different order from the constructor, where gridMain comes right
     * after frameSix and gridSecondary after linearContent. Callers must follow the parameter
     * order, not this one.
     */
    public final GridLayout gridSecondary;
    public final GridLayout gridMain;

    public ProfileBinding2(
            Object bindingComponent,
            View root,
            MaterialButton primaryButton,
            MaterialCardView cardOne,
            MaterialCardView cardTwo,
            MaterialCardView cardThree,
            MaterialCardView cardFour,
            MaterialCardView cardFive,
            MaterialCardView cardSix,
            MaterialCardView cardSeven,
            MaterialCardView cardEight,
            MaterialCardView cardNine,
            MaterialCardView cardTen,
            MaterialCardView cardEleven,
            MaterialCardView cardTwelve,
            FrameLayout frameOne,
            FrameLayout frameTwo,
            FrameLayout frameThree,
            FrameLayout frameFour,
            FrameLayout frameFive,
            FrameLayout frameSix,
            GridLayout gridMain,
            ShapeableImageView avatarImage,
            LinearLayout linearContent,
            GridLayout gridSecondary,
            DsAppBar appBar,
            MaterialTextView textOne,
            MaterialTextView textTwo,
            MaterialTextView textThree,
            MaterialTextView textFour,
            MaterialTextView textFive,
            MaterialTextView textSix,
            MaterialTextView textSeven,
            MaterialTextView textEight,
            MaterialTextView textNine
    ) {
        // super() must run before any field is assigned. All 33 view parameters are then copied
        // one by one, so each field holds exactly what the caller passed, null included.
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.cardNine = cardNine;
        this.cardTen = cardTen;
        this.cardEleven = cardEleven;
        this.cardTwelve = cardTwelve;

        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.frameSix = frameSix;

        this.gridMain = gridMain;
        this.avatarImage = avatarImage;
        this.linearContent = linearContent;
        this.gridSecondary = gridSecondary;
        this.appBar = appBar;

        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
    }
}
