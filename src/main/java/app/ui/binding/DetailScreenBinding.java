/*
 * Holds direct references to the views of one detail layout so code can reach them without
 * lookups. The class is abstract: a subclass supplies every view to the single constructor, which
 * stores each one in a public final field. No variables, listeners or binding logic live here, so
 * the fields are plain handles that do not change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup;
import com.drasavio.commoncomponents.divider.TeviDivider;

/**
 * ViewDataBinding for the Detail Screen layout.
 *
 */

public abstract class DetailScreenBinding extends n_2 {

	  /**
	   * Declared first but filled from the twentieth constructor argument, after titleText, so the
	   * order of the fields says nothing about the order of the arguments.
	   */
	  public final AppCompatTextView labelOne;
	    public final AppCompatTextView labelTwo;
	    public final TeviButton submitButton;
	    public final TeviExtendedChipGroup filterChipGroup;
	    public final ConstraintLayout headerLayout;
	    /**
	     * The three dividers share one type and can be told apart only by their argument
	     * positions, sixth to eighth.
	     */
	    public final TeviDivider topDivider;
	    public final TeviDivider middleDivider;
	    public final TeviDivider bottomDivider;
	    public final AppCompatImageView iconPrimary;
	    public final AppCompatImageView iconSecondary;
	    public final AppCompatImageView iconTertiary;
	    public final ShapeableImageView coverImage;
	    public final ConstraintLayout leftPanel;
	    public final ConstraintLayout rightPanel;
	    public final LinearLayout footerLayout;
	    /**
	     * Typed as a plain View, so a view of any class fits this slot.
	     */
	    public final View overlayView;
	    /**
	     * No adapter or layout manager is set on either list here, so both stay empty until code
	     * elsewhere attaches them.
	     */
	    public final RecyclerView primaryList;
	    public final RecyclerView secondaryList;
	    public final MaterialTextView titleText;
	    public final MaterialTextView summaryText;
	    public final AppCompatTextView valueOne;
	    public final AppCompatTextView valueTwo;
	    public final AppCompatTextView valueThree;

    /**
     * Arguments are positional and many share a type: three TeviDivider, three AppCompatImageView,
     * three ConstraintLayout, two RecyclerView and five AppCompatTextView. Swapping two of the
     * same type still compiles but wires the wrong view to a field. No argument is checked for
     * null.
     */
    public DetailScreenBinding(Object component,
                                  View root,
                                  TeviButton submitButton,
                                  TeviExtendedChipGroup filterChipGroup,
                                  ConstraintLayout headerLayout,
                                  TeviDivider topDivider,
                                  TeviDivider middleDivider,
                                  TeviDivider bottomDivider,
                                  AppCompatImageView iconPrimary,
                                  AppCompatImageView iconSecondary,
                                  AppCompatImageView iconTertiary, ShapeableImageView coverImage, ConstraintLayout leftPanel,
                                  ConstraintLayout rightPanel, LinearLayout footerLayout, View overlayView, RecyclerView primaryList, RecyclerView secondaryList, MaterialTextView titleText,
                                  AppCompatTextView labelOne, AppCompatTextView labelTwo, MaterialTextView summaryText,
                                  AppCompatTextView valueOne, AppCompatTextView valueTwo, AppCompatTextView valueThree) {

        // The superclass receives 0, the root view and the component before any field is set,
        // because Java requires super to run first.
        super(0, root, component);
        this.submitButton = submitButton;
        this.filterChipGroup = filterChipGroup;
        this.headerLayout = headerLayout;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.coverImage = coverImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerLayout = footerLayout;
        this.overlayView = overlayView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.summaryText = summaryText;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }
}
