/*
 * Abstract binding for a settings screen. The constructor stores twenty-eight views, passed in by
 * position, in public final fields. It then looks up two more, enabledGroup and disabledGroup, by
 * id inside the root. Those two lookups run after the superclass constructor and after every
 * assignment, and they are the only views this class finds itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup;
import com.drasavio.commoncomponents.divider.TeviDivider;

/**
 * ViewDataBinding for the Settings Screen layout.
 */

public abstract class SettingsScreenBinding extends n_2 {

	  public final TeviButton primaryButton;
	    /**
	     * Both buttons share a type, so their places in the argument list are the only thing that
	     * keeps them apart.
	     */
	    public final TeviButton secondaryButton;
	    public final SwitchCompat enableSwitch;
	    public final TeviExtendedChipGroup chipGroup;
	    public final TeviDivider topDivider;
	    public final TeviDivider middleDivider;
	    /**
	     * The three dividers are of one type and fill the seventh to ninth arguments in top,
	     * middle, bottom order.
	     */
	    public final TeviDivider bottomDivider;
	    public final AppCompatImageView arrowIcon;
	    public final ShapeableImageView avatarImage;
	    public final ConstraintLayout profileLayout;
	    public final ConstraintLayout statsLayout;
	    public final View separatorView;
	    /**
	     * The four LinearLayout rows are interleaved with bannerLayout in the argument list:
	     * firstRow, secondRow, bannerLayout, thirdRow, fourthRow.
	     */
	    public final LinearLayout firstRow;
	    public final LinearLayout secondRow;
	    public final ConstraintLayout bannerLayout;
	    public final LinearLayout thirdRow;
	    public final LinearLayout fourthRow;
	    /**
	     * No adapter or layout manager is set on any of the four lists here.
	     */
	    public final RecyclerView firstList;
	    public final RecyclerView secondList;
	    public final RecyclerView thirdList;
	    public final RecyclerView fourthList;
	    /**
	     * No refresh listener is attached in this class.
	     */
	    public final SwipeRefreshLayout refreshLayout;
	    /**
	     * Four MaterialTextViews in a row (name, email, phone, address) are easy to swap by
	     * mistake when calling the constructor.
	     */
	    public final MaterialTextView nameText;
	    public final MaterialTextView emailText;
	    public final MaterialTextView phoneText;
	    public final MaterialTextView addressText;
	    public final AppCompatTextView statusText;
	    public final AppCompatTextView footerText;

    /** Views the screen reads by id; found in the root by findViewById. */
    public final View enabledGroup;
    /**
     * findViewById returns null when the id is not in the root's tree, so either field can be null
     * on a layout that lacks it.
     */
    public final View disabledGroup;

    /**
     * Thirty positional arguments in all: the component, the root and one per stored field.
     * Neighbours of the same type can be swapped without a compile error.
     */
    public SettingsScreenBinding(
            Object component,
            View root,
            TeviButton primaryButton,
            TeviButton secondaryButton,
            SwitchCompat enableSwitch,
            TeviExtendedChipGroup chipGroup,
            TeviDivider topDivider,
            TeviDivider middleDivider,
            TeviDivider bottomDivider,
            AppCompatImageView arrowIcon,
            ShapeableImageView avatarImage, ConstraintLayout profileLayout, ConstraintLayout statsLayout, View separatorView, LinearLayout firstRow, LinearLayout secondRow,
            ConstraintLayout bannerLayout, LinearLayout thirdRow, LinearLayout fourthRow, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList, SwipeRefreshLayout refreshLayout, MaterialTextView nameText, MaterialTextView emailText, MaterialTextView phoneText,
            MaterialTextView addressText,
            AppCompatTextView statusText,
            AppCompatTextView footerText) {

        // The superclass receives 0, the root and the component before any field is set.
        super(0, root, component);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.enableSwitch = enableSwitch;
        this.chipGroup = chipGroup;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.arrowIcon = arrowIcon;
        this.avatarImage = avatarImage;
        this.profileLayout = profileLayout;
        this.statsLayout = statsLayout;
        this.separatorView = separatorView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.bannerLayout = bannerLayout;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.refreshLayout = refreshLayout;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.footerText = footerText;
        // Runs after super has returned and after all assignments. A null root throws
        // NullPointerException here.
        this.enabledGroup = root.findViewById(R.id.enabledGroup);
        this.disabledGroup = root.findViewById(R.id.disabledGroup);
    }
}
