/*
 * Gathers a detail page's views into final fields: three buttons, two images, a content layout, a
 * list, an app bar, ten text views and a player loader progress bar. The constructor stores each
 * view exactly as passed and gives the superclass 0 together with the root and component. Nothing
 * here reads or changes the views after that.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

/**
 * Being abstract, it can only be created through a subclass. Its public final fields let callers
 * read each view directly but never replace one.
 */
public abstract class DetailPageBinding extends n_2 {
    public final TeviButton firstButton;
    public final TeviButton secondButton;
    public final TeviButton thirdButton;
    public final ShapeableImageView imageOne;
    public final ShapeableImageView imageTwo;
    public final LinearLayout contentLayout;
    public final TeviRecyclerView listView;
    public final DsAppBar appBar;
    public final MaterialTextView textOne;
    public final MaterialTextView textTwo;
    public final MaterialTextView textThree;
    public final MaterialTextView textFour;
    public final MaterialTextView textFive;
    public final MaterialTextView textSix;
    public final MaterialTextView textSeven;
    public final MaterialTextView textEight;
    public final MaterialTextView textNine;
    public final MaterialTextView textTen;
    /**
     * playerLoader is the only ProgressBar here and the last constructor argument.
     */
    public final ProgressBar playerLoader;

    /**
     * Parameters are matched to fields by position only. Swapping two views of the same type, such
     * as textThree and textFour, still compiles but stores each in the other's field.
     */
    public DetailPageBinding(Object component, View root, TeviButton firstButton,
            TeviButton secondButton, TeviButton thirdButton, ShapeableImageView imageOne,
            ShapeableImageView imageTwo, LinearLayout contentLayout, TeviRecyclerView listView,
            DsAppBar appBar, MaterialTextView textOne, MaterialTextView textTwo,
            MaterialTextView textThree, MaterialTextView textFour, MaterialTextView textFive,
            MaterialTextView textSix, MaterialTextView textSeven, MaterialTextView textEight,
            MaterialTextView textNine, MaterialTextView textTen, ProgressBar playerLoader) {
        super(0, root, component);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.contentLayout = contentLayout;
        this.listView = listView;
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
        this.textTen = textTen;
        this.playerLoader = playerLoader;
    }
}
