/*
 * Abstract holder of a transaction detail screen's views: two constraint layouts, eight numbered
 * icons, ten transaction items, an app bar, thirty numbered labels, five dividers and a footer and
 * an extra label-icon pair. The constructor stores every view argument in its same-named final
 * field and passes 0, the root view and the binding component to the n_2 constructor. A
 * WithdrawViewModel field sits beside the views and stays null until assigned elsewhere.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.transaction.TransactionItem;
import com.drasavio.ds.components.DsAppBar;

import app.wallet.WithdrawViewModel;

/**
 * Declares no methods of its own; all it adds to n_2 is the view fields and the constructor that
 * fills them.
 */
public abstract class TransactionDetailBinding extends n_2 {
   /**
    * The two layouts come first in the parameter list, in the same order as these fields.
    */
   public final ConstraintLayout headerLayout;
   public final ConstraintLayout summaryLayout;
   /**
    * Icons one to eight are plain image views; the footer and extra icons are declared separately
    * at the end.
    */
   public final AppCompatImageView iconOne;
   public final AppCompatImageView iconTwo;
   public final AppCompatImageView iconThree;
   public final AppCompatImageView iconFour;
   public final AppCompatImageView iconFive;
   public final AppCompatImageView iconSix;
   public final AppCompatImageView iconSeven;
   public final AppCompatImageView iconEight;
   /**
    * Ten TransactionItem views, stored in parameter order; nothing here reads or updates their
    * contents.
    */
   public final TransactionItem itemOne;
   public final TransactionItem itemTwo;
   public final TransactionItem itemThree;
   public final TransactionItem itemFour;
   public final TransactionItem itemFive;
   public final TransactionItem itemSix;
   public final TransactionItem itemSeven;
   public final TransactionItem itemEight;
   public final TransactionItem itemNine;
   public final TransactionItem itemTen;
   /**
    * Typed as plain View, so any view class can be passed for these dividers.
    */
   public final View dividerTop;
   public final View dividerBottom;
   public final DsAppBar appBar;
   /**
    * Labels 1 to 28 arrive in one run of parameters; 29 and 30 follow after dividerMiddle, so from
    * there on the numbering no longer tracks parameter position.
    */
   public final AppCompatTextView label1;
   public final AppCompatTextView label2;
   public final AppCompatTextView label3;
   public final AppCompatTextView label4;
   public final AppCompatTextView label5;
   public final AppCompatTextView label6;
   public final AppCompatTextView label7;
   public final AppCompatTextView label8;
   public final AppCompatTextView label9;
   public final AppCompatTextView label10;
   public final AppCompatTextView label11;
   public final AppCompatTextView label12;
   public final AppCompatTextView label13;
   public final AppCompatTextView label14;
   public final AppCompatTextView label15;
   public final AppCompatTextView label16;
   public final AppCompatTextView label17;
   public final AppCompatTextView label18;
   public final AppCompatTextView label19;
   public final AppCompatTextView label20;
   public final AppCompatTextView label21;
   public final AppCompatTextView label22;
   public final AppCompatTextView label23;
   public final AppCompatTextView label24;
   public final AppCompatTextView label25;
   public final AppCompatTextView label26;
   public final AppCompatTextView label27;
   public final AppCompatTextView label28;
   /**
    * Sits between label28 and label29 in both the field list and the constructor.
    */
   public final View dividerMiddle;
   public final AppCompatTextView label29;
   public final AppCompatTextView label30;
   /**
    * The footer and extra dividers come before their label and icon pairs in the parameter list.
    */
   public final View dividerFooter;
   public final View dividerExtra;
   public final AppCompatTextView labelFooter;
   public final AppCompatImageView iconFooter;
   public final AppCompatTextView labelExtra;
   public final AppCompatImageView iconExtra;
   /**
    * The only non-final field: the constructor leaves it null, and nothing here sets it.
    */
   public WithdrawViewModel viewModel;

   /**
    * Takes 60 view arguments besides bindingComponent and root; many share a type, so same-typed
    * arguments must follow the declared order exactly because the compiler cannot catch a swap.
    */
   public TransactionDetailBinding(Object bindingComponent, View root, ConstraintLayout headerLayout, ConstraintLayout summaryLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven, AppCompatImageView iconEight, TransactionItem itemOne, TransactionItem itemTwo, TransactionItem itemThree, TransactionItem itemFour, TransactionItem itemFive, TransactionItem itemSix, TransactionItem itemSeven, TransactionItem itemEight, TransactionItem itemNine, TransactionItem itemTen, View dividerTop, View dividerBottom, DsAppBar appBar, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8, AppCompatTextView label9, AppCompatTextView label10, AppCompatTextView label11, AppCompatTextView label12, AppCompatTextView label13, AppCompatTextView label14, AppCompatTextView label15, AppCompatTextView label16, AppCompatTextView label17, AppCompatTextView label18, AppCompatTextView label19, AppCompatTextView label20, AppCompatTextView label21, AppCompatTextView label22, AppCompatTextView label23, AppCompatTextView label24, AppCompatTextView label25, AppCompatTextView label26, AppCompatTextView label27, AppCompatTextView label28, View dividerMiddle, AppCompatTextView label29, AppCompatTextView label30, View dividerFooter, View dividerExtra, AppCompatTextView labelFooter, AppCompatImageView iconFooter, AppCompatTextView labelExtra, AppCompatImageView iconExtra) {
      // 0 is passed as the first n_2 argument, where the other abstract bindings in this package
      // pass 1, 3 or 12.
      super(0, root, bindingComponent);
      this.headerLayout = headerLayout;
      this.summaryLayout = summaryLayout;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.iconFour = iconFour;
      this.iconFive = iconFive;
      this.iconSix = iconSix;
      this.iconSeven = iconSeven;
      this.iconEight = iconEight;
      this.itemOne = itemOne;
      this.itemTwo = itemTwo;
      this.itemThree = itemThree;
      this.itemFour = itemFour;
      this.itemFive = itemFive;
      this.itemSix = itemSix;
      this.itemSeven = itemSeven;
      this.itemEight = itemEight;
      this.itemNine = itemNine;
      this.itemTen = itemTen;
      this.dividerTop = dividerTop;
      this.dividerBottom = dividerBottom;
      // appBar is assigned between the dividers and the labels, matching its place in the
      // parameter list.
      this.appBar = appBar;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.label4 = label4;
      this.label5 = label5;
      this.label6 = label6;
      this.label7 = label7;
      this.label8 = label8;
      this.label9 = label9;
      this.label10 = label10;
      this.label11 = label11;
      this.label12 = label12;
      this.label13 = label13;
      this.label14 = label14;
      this.label15 = label15;
      this.label16 = label16;
      this.label17 = label17;
      this.label18 = label18;
      this.label19 = label19;
      this.label20 = label20;
      this.label21 = label21;
      this.label22 = label22;
      this.label23 = label23;
      this.label24 = label24;
      this.label25 = label25;
      this.label26 = label26;
      this.label27 = label27;
      this.label28 = label28;
      this.dividerMiddle = dividerMiddle;
      this.label29 = label29;
      this.label30 = label30;
      this.dividerFooter = dividerFooter;
      this.dividerExtra = dividerExtra;
      this.labelFooter = labelFooter;
      this.iconFooter = iconFooter;
      this.labelExtra = labelExtra;
      this.iconExtra = iconExtra;
   }
}
