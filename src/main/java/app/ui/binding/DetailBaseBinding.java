/*
 * Abstract binding base for a detail layout that couples a BralaDexViewModel field with 32 view
 * references: a button, constraint layouts, icons, text views, recycler views and linear layouts.
 * The constructor takes the component object and root view, passes 7 to n_2, then copies each view
 * parameter into the final field of the same name. The view model field is mutable and left null
 * here, so it must be assigned before anything reads it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.braladex.BralaDexViewModel;

public abstract class DetailBaseBinding extends n_2 {


    public final TeviButton actionButton;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final AppCompatImageView backIcon;

    public final MaterialTextView titleText;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView moreIcon;

    public final LinearLayout infoRow;

    public final View divider;

    public final RecyclerView recyclerView;

    public final MaterialTextView valueText;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView footerLabel;

    public final AppCompatTextView valueTwo;

    public final AppCompatTextView valueThree;

    public final AppCompatTextView footerValue;

    public final AppCompatTextView footerAction;

    public final AppCompatTextView tvCoin;

    public final AppCompatTextView tvAmount;

    public final RecyclerView packageList;

    public final AppCompatTextView pointWalletText;

    public final AppCompatTextView walletDescText;

    public final ConstraintLayout bottomContainer;

    public final View cancelBar;

    public final AppCompatTextView tvToggle;

    public final RecyclerView rvLanguages;

    public final AppCompatImageView ivArrow;

    public final LinearLayout lnSupportLanguage;

    /**
     * Not final and never set by the constructor, so it holds null until assigned.
     */
    public BralaDexViewModel viewModel;

    /**
     * Declared last but taken first by the constructor, right after the component object and the
     * root view.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Parameter order differs from field order: labelOne precedes valueText, and valueTwo and
     * valueThree come before footerLabel. Fields are filled by position, so callers must follow
     * this list exactly. Many neighbouring parameters share the AppCompatTextView type, so a slip
     * still compiles but binds the wrong view.
     */
    public DetailBaseBinding(Object obj, View view, ConstraintLayout rootLayout, TeviButton actionButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
                                AppCompatImageView backIcon, MaterialTextView titleText, AppCompatImageView shareIcon, AppCompatImageView moreIcon, LinearLayout infoRow, View divider,
                                RecyclerView recyclerView, AppCompatTextView labelOne, MaterialTextView valueText, AppCompatTextView labelTwo, AppCompatTextView labelThree,
                                AppCompatTextView valueTwo,AppCompatTextView valueThree, AppCompatTextView footerLabel, AppCompatTextView footerValue, AppCompatTextView footerAction,
                                AppCompatTextView tvCoin, AppCompatTextView tvAmount, RecyclerView packageList, AppCompatTextView pointWalletText,
                                AppCompatTextView walletDescText, ConstraintLayout bottomContainer, View cancelBar,
                                AppCompatTextView tvToggle, RecyclerView rvLanguages, AppCompatImageView ivArrow, LinearLayout lnSupportLanguage
                                ) {
        // 7 goes to n_2 as its first argument, where most other bases in this package pass 0.
        super( 7, view, obj);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.infoRow = infoRow;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.labelOne = labelOne;
        this.valueText = valueText;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.footerLabel = footerLabel;
        this.footerValue = footerValue;
        this.footerAction = footerAction;
        this.tvCoin = tvCoin;
        this.tvAmount = tvAmount;
        this.packageList = packageList;
        this.pointWalletText = pointWalletText;
        this.walletDescText = walletDescText;
        this.bottomContainer = bottomContainer;
        this.cancelBar = cancelBar;
        this.tvToggle = tvToggle;
        this.rvLanguages = rvLanguages;
        this.ivArrow = ivArrow;
        this.lnSupportLanguage = lnSupportLanguage;

    }
}
