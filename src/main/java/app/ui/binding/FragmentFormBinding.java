/*
 * Holds the views of a form screen in public final fields, each written once by the constructor:
 * three text-input layouts with three edit fields, eight text views, two images, a recycler list,
 * four buttons, two frames, two layouts and a separator. It also has a mutable viewModel reference
 * that the constructor never assigns, so it stays null until something outside the constructor
 * sets it.
 */
package app.ui.binding;

import androidx.databinding.n_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.luckynumber.game.LuckyNumberViewModel;

public abstract class FragmentFormBinding extends n_2 {

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final ConstraintLayout constraintContent;

    public final ShapeableImageView imageOne;

    public final ShapeableImageView imageTwo;

    public final LinearLayout linearContent;

    /**
     * The eight text views are kept by position only, and their names carry no role.
     */
    public final MaterialTextView textOne;

    public final MaterialTextView textTwo;

    public final MaterialTextView textThree;

    public final MaterialTextView textFour;

    public final MaterialTextView textFive;

    public final MaterialTextView textSix;

    public final MaterialTextView textSeven;

    public final MaterialTextView textEight;

    /**
     * Edit fields and input layouts are wired independently by the constructor, so nothing here
     * ties inputOne to inputLayout1.
     */
    public final TextInputEditText inputOne;

    public final TextInputEditText inputTwo;

    public final TextInputEditText inputThree;

    public final TextInputLayout inputLayout1;

    public final TextInputLayout inputLayout2;

    public final TextInputLayout inputLayout3;

    public final TeviRecyclerView recyclerList;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View separator;

    public final TeviButton cancelButton;

    public final TeviButton confirmButton;

    public final TeviButton skipButton;

    public final TeviButtonSolidMain actionButton;

    /**
     * Not final and left at its default null by the constructor; readers must allow for null until
     * it is assigned.
     */
    public LuckyNumberViewModel viewModel;

    /**
     * Parameter order differs from field order: buttons come first, then input layouts, frames and
     * the content layout, images, edit fields, the linear layout, the list, the eight texts and
     * the separator. Callers must follow this order, since many parameters share a type and a
     * swapped argument compiles silently.
     */
    public FragmentFormBinding(Object componentBinding, View rootView, TeviButtonSolidMain actionButton, TeviButton cancelButton, TeviButton confirmButton, TeviButton skipButton, TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3, FrameLayout frameOne, ConstraintLayout constraintContent, FrameLayout frameTwo, ShapeableImageView imageOne, ShapeableImageView imageTwo, TextInputEditText inputOne, TextInputEditText inputTwo, TextInputEditText inputThree, LinearLayout linearContent, TeviRecyclerView recyclerList, MaterialTextView textOne, MaterialTextView textTwo, MaterialTextView textThree, MaterialTextView textFour, MaterialTextView textFive, MaterialTextView textSix, MaterialTextView textSeven, MaterialTextView textEight, View separator) {
        // Java builds the superclass first, with 5, the root view and the component object, so no
        // field below is visible to it during construction.
        super(5, rootView, componentBinding);
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.skipButton = skipButton;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.frameOne = frameOne;
        this.constraintContent = constraintContent;
        this.frameTwo = frameTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.linearContent = linearContent;
        this.recyclerList = recyclerList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        // Assignment order has no effect; the compiler checks that each final field is written
        // exactly once before the constructor returns.
        this.separator = separator;
    }

}
