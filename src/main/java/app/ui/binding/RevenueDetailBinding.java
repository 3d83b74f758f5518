/*
 * Abstract binding for a revenue detail layout that holds references to its views. These are seven
 * revenue sections, sixteen revenue item rows, five action buttons, several images, labels and
 * amount texts, an app bar and a scroll view. The constructor stores each positional argument in a
 * final field exactly once. viewModel and statusLayout stay mutable and are not set by the
 * constructor. Subclasses must pass the views found in the layout in the constructor's exact
 * parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;

import app.channel3.ChannelPaidViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.itemmenu.TeviItemRevenue;
import com.drasavio.ds.components.DsAppBar;

public abstract class RevenueDetailBinding extends n_2 {
    /**
     * The fields are declared in a different order from the constructor parameters. Match a field
     * to its argument by the assignments in the constructor, not by its position in this list.
     */
    public final ConstraintLayout headerLayout;
    public final TeviItemRevenue revenueItem16;
    public final ConstraintLayout revenueLayout6;
    public final AppCompatImageView avatarImage2;
    public final TeviButton actionButton1;
    public final ConstraintLayout footerLayout2;
    public final AppCompatTextView percentLabel;
    public final ConstraintLayout revenueLayout4;
    public final ConstraintLayout bottomLayout2;
    public final View divider;
    public final TeviItemRevenue revenueItem7;
    public final TeviItemRevenue revenueItem9;
    public final TeviItemRevenue revenueItem5;
    public final AppCompatImageView iconImage;
    public final TeviItemRevenue revenueItem10;
    public final AppCompatTextView subtitleLabel;
    public final TeviItemRevenue revenueItem3;
    public final TeviItemRevenue revenueItem2;
    public final MaterialTextView amountText2;
    public final TeviItemRevenue revenueItem4;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView thumbImage1;
    public final AppCompatImageView avatarImage3;
    public final TeviButton actionButton2;
    public final AppCompatTextView valueLabel1;
    public final MaterialTextView amountText3;
    public final TeviButton actionButton3;
    public final TeviItemRevenue revenueItem14;
    public final TeviItemRevenue revenueItem12;
    public final TeviItemRevenue revenueItem8;
    public final AppCompatTextView titleLabel;
    public final ConstraintLayout revenueLayout2;
    public final TeviItemRevenue revenueItem15;
    public final AppCompatTextView statusLabel;
    public final LinearLayout summaryRow;
    public final TeviItemRevenue revenueItem1;
    public final TeviItemRevenue revenueItem6;
    public final TeviItemRevenue revenueItem11;
    public final TeviItemRevenue revenueItem13;
    public final DsAppBar appBar;
    public final AppCompatImageView avatarImage1;
    public final ShapeableImageView thumbImage2;
    public final ConstraintLayout bottomLayout1;
    public final ConstraintLayout revenueLayout3;
    public final AppCompatImageView footerIcon;
    public final AppCompatTextView valueLabel2;
    public final MaterialTextView amountText;
    public final TeviButton actionButton5;
    public final ConstraintLayout footerLayout1;
    public final AppCompatImageView avatarImage4;
    public final ConstraintLayout revenueLayout1;
    public final ConstraintLayout revenueLayout5;
    public final ConstraintLayout revenueLayout7;
    public final NestedScrollView contentScroll;
    public final TeviButton actionButton4;
    /**
     * Not assigned by the constructor, so it stays null until it is set from outside.
     */
    public ChannelPaidViewModel viewModel;
    /** The event's status block of the creator's live detail (VisibilityUpdater shows it). */
    public View statusLayout;

    /**
     * Takes 57 arguments: the component object, the root view, then 55 views in a fixed order.
     * Many of the views share a type, so swapping two arguments of the same type still compiles
     * but wires the wrong view to a field.
     */
    public RevenueDetailBinding(Object obj, View view, ConstraintLayout constraintLayout, TeviButton teviButton, TeviButton teviButton2, TeviButton teviButton3, TeviButton teviButton4, TeviButton teviButton5, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, View divider, AppCompatImageView avatarImage1, AppCompatImageView avatarImage2, AppCompatImageView avatarImage3, AppCompatImageView avatarImage4, ShapeableImageView thumbImage1, ShapeableImageView thumbImage2, AppCompatImageView iconImage, TeviItemRevenue revenueItem1, TeviItemRevenue revenueItem2, TeviItemRevenue revenueItem3, TeviItemRevenue revenueItem4, TeviItemRevenue revenueItem5, TeviItemRevenue revenueItem6, TeviItemRevenue revenueItem7, TeviItemRevenue revenueItem8, TeviItemRevenue revenueItem9, TeviItemRevenue revenueItem10, TeviItemRevenue revenueItem11, TeviItemRevenue revenueItem12, TeviItemRevenue revenueItem13, TeviItemRevenue revenueItem14, TeviItemRevenue revenueItem15, TeviItemRevenue revenueItem16, ConstraintLayout footerLayout1, ConstraintLayout footerLayout2, AppCompatImageView footerIcon, LinearLayout summaryRow, ConstraintLayout bottomLayout1, ConstraintLayout bottomLayout2, NestedScrollView contentScroll, DsAppBar appBar, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel, AppCompatTextView valueLabel1, AppCompatTextView valueLabel2, MaterialTextView amountText, MaterialTextView amountText2, MaterialTextView amountText3, AppCompatTextView percentLabel, AppCompatTextView statusLabel) {
        super(20, view, obj);
        this.rootLayout = constraintLayout;
        this.actionButton1 = teviButton;
        this.actionButton2 = teviButton2;
        this.actionButton3 = teviButton3;
        this.actionButton4 = teviButton4;
        this.actionButton5 = teviButton5;
        // The first ConstraintLayout argument is the root, and the next eight become headerLayout
        // and then revenueLayout1 to revenueLayout7, in that order.
        this.headerLayout = constraintLayout2;
        this.revenueLayout1 = constraintLayout3;
        this.revenueLayout2 = constraintLayout4;
        this.revenueLayout3 = constraintLayout5;
        this.revenueLayout4 = constraintLayout6;
        this.revenueLayout5 = constraintLayout7;
        this.revenueLayout6 = constraintLayout8;
        this.revenueLayout7 = constraintLayout9;
        // divider is typed as a plain View, so any view type in that slot is accepted.
        this.divider = divider;
        // The images follow argument order: four avatar images, two shapeable thumbnails, then
        // iconImage.
        this.avatarImage1 = avatarImage1;
        this.avatarImage2 = avatarImage2;
        this.avatarImage3 = avatarImage3;
        this.avatarImage4 = avatarImage4;
        this.thumbImage1 = thumbImage1;
        this.thumbImage2 = thumbImage2;
        this.iconImage = iconImage;
        // revenueItem1 to revenueItem16 map one to one onto the sixteen consecutive revenue item
        // arguments.
        this.revenueItem1 = revenueItem1;
        this.revenueItem2 = revenueItem2;
        this.revenueItem3 = revenueItem3;
        this.revenueItem4 = revenueItem4;
        this.revenueItem5 = revenueItem5;
        this.revenueItem6 = revenueItem6;
        this.revenueItem7 = revenueItem7;
        this.revenueItem8 = revenueItem8;
        this.revenueItem9 = revenueItem9;
        this.revenueItem10 = revenueItem10;
        this.revenueItem11 = revenueItem11;
        this.revenueItem12 = revenueItem12;
        this.revenueItem13 = revenueItem13;
        this.revenueItem14 = revenueItem14;
        this.revenueItem15 = revenueItem15;
        this.revenueItem16 = revenueItem16;
        // After the revenue items, the arguments switch to the footer, bottom and scroll
        // containers. These two ConstraintLayout pairs sit apart from the eight layouts near the
        // start, so count positions carefully when adding a parameter.
        this.footerLayout1 = footerLayout1;
        this.footerLayout2 = footerLayout2;
        this.footerIcon = footerIcon;
        this.summaryRow = summaryRow;
        this.bottomLayout1 = bottomLayout1;
        this.bottomLayout2 = bottomLayout2;
        this.contentScroll = contentScroll;
        this.appBar = appBar;
        // Text views close the list: four label views, then three MaterialTextView amounts, then
        // percentLabel and statusLabel.
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel1 = valueLabel1;
        this.valueLabel2 = valueLabel2;
        this.amountText = amountText;
        this.amountText2 = amountText2;
        this.amountText3 = amountText3;
        this.percentLabel = percentLabel;
        this.statusLabel = statusLabel;
    }
}
