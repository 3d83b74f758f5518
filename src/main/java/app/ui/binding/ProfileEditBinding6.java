/*
 * Holds the views of a form screen built from cards, icons, thirty-four text labels, an input
 * field, an info panel and an app bar, plus a WithdrawViewModel reference. The constructor stores
 * the views it is given in parameter order and aliases contact_name to the same input as
 * nameInput. It then looks up ten more views by id under the root, so those fields depend on the
 * inflated layout containing the ids. Unlike the other holders shown, it passes 8 rather than 0 as
 * the first argument to its parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.ds.components.DsInformation;

import app.wallet.WithdrawViewModel;

public abstract class ProfileEditBinding6 extends androidx.databinding.n_2 {
    public final MaterialButton saveButton;
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public final MaterialCardView cardThird;
    public final ConstraintLayout headerLayout;
    public final MaterialCardView cardFourth;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatEditText nameInput;
    /** The same view as nameInput (the amount field), under the name PayoutClickListener reads. */
    public final AppCompatEditText contact_name;
    public final AppCompatImageView avatarView;
    public final DsAppBar appBar;
    /**
     * The seven icons all share one type, so a swapped argument compiles silently and only shows
     * as the wrong image on screen.
     */
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final MaterialTextView headingText;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final DsInformation infoPanel;
    public final AppCompatImageView iconSix;
    public final View dividerView;
    public final AppCompatImageView iconSeven;
    /**
     * All thirty-four labels are the same type and are assigned strictly by position; swapping two
     * arguments compiles without error and only shows as text landing in the wrong place.
     */
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final AppCompatTextView fifthLabel;
    public final AppCompatTextView sixthLabel;
    public final AppCompatTextView seventhLabel;
    public final AppCompatTextView eighthLabel;
    public final AppCompatTextView ninthLabel;
    public final AppCompatTextView tenthLabel;
    public final AppCompatTextView eleventhLabel;
    public final AppCompatTextView twelfthLabel;
    public final AppCompatTextView thirteenthLabel;
    public final AppCompatTextView fourteenthLabel;
    public final AppCompatTextView fifteenthLabel;
    public final AppCompatTextView sixteenthLabel;
    public final AppCompatTextView seventeenthLabel;
    public final AppCompatTextView eighteenthLabel;
    public final AppCompatTextView nineteenthLabel;
    public final AppCompatTextView twentiethLabel;
    public final AppCompatTextView twentyFirstLabel;
    public final AppCompatTextView twentySecondLabel;
    public final AppCompatTextView twentyThirdLabel;
    public final AppCompatTextView twentyFourthLabel;
    public final AppCompatTextView twentyFifthLabel;
    public final AppCompatTextView twentySixthLabel;
    public final AppCompatTextView twentySeventhLabel;
    public final AppCompatTextView twentyEighthLabel;
    public final AppCompatTextView twentyNinthLabel;
    public final AppCompatTextView thirtiethLabel;
    public final AppCompatTextView thirtyFirstLabel;
    public final AppCompatTextView thirtySecondLabel;
    public final AppCompatTextView thirtyThirdLabel;
    public final AppCompatTextView thirtyFourthLabel;
    /**
     * The only non-final field and the only one the constructor never sets, so it stays null until
     * outside code assigns it.
     */
    public WithdrawViewModel viewModel;
    /**
     * These ten fields are not constructor parameters; each is found by id after the passed views
     * are stored.
     */
    public final View returnBtn;
    public final ViewSwitcher viewSwitcher;
    public final View amountButton;
    public final ScrollView superScrollview;
    public final View maxButton;
    public final View clearButton;
    public final View methodCard;
    public final View backButton;
    public final View closeButton;
    public final AppCompatTextView accountNameLabel;
    public ProfileEditBinding6(Object _bindingComponent, View _root, MaterialButton saveButton, MaterialCardView cardFirst, MaterialCardView cardSecond, MaterialCardView cardThird, ConstraintLayout headerLayout, MaterialCardView cardFourth, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, AppCompatEditText nameInput, AppCompatImageView avatarView, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, MaterialTextView headingText, AppCompatImageView iconFour, AppCompatImageView iconFive, DsInformation infoPanel, AppCompatImageView iconSix, View dividerView, AppCompatImageView iconSeven, DsAppBar appBar, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel, AppCompatTextView sixthLabel, AppCompatTextView seventhLabel, AppCompatTextView eighthLabel, AppCompatTextView ninthLabel, AppCompatTextView tenthLabel, AppCompatTextView eleventhLabel, AppCompatTextView twelfthLabel, AppCompatTextView thirteenthLabel, AppCompatTextView fourteenthLabel, AppCompatTextView fifteenthLabel, AppCompatTextView sixteenthLabel, AppCompatTextView seventeenthLabel, AppCompatTextView eighteenthLabel, AppCompatTextView nineteenthLabel, AppCompatTextView twentiethLabel, AppCompatTextView twentyFirstLabel, AppCompatTextView twentySecondLabel, AppCompatTextView twentyThirdLabel, AppCompatTextView twentyFourthLabel, AppCompatTextView twentyFifthLabel, AppCompatTextView twentySixthLabel, AppCompatTextView twentySeventhLabel, AppCompatTextView twentyEighthLabel, AppCompatTextView twentyNinthLabel, AppCompatTextView thirtiethLabel, AppCompatTextView thirtyFirstLabel, AppCompatTextView thirtySecondLabel, AppCompatTextView thirtyThirdLabel, AppCompatTextView thirtyFourthLabel) {
        // The parent gets 8 here, where the other holders pass 0.
        super(8, _root, _bindingComponent);
        this.saveButton = saveButton;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.headerLayout = headerLayout;
        this.cardFourth = cardFourth;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.nameInput = nameInput;
        // Both fields are final and come from the same parameter, so they stay aliased for the
        // object's life and can never point at different views.
        this.contact_name = nameInput;
        this.avatarView = avatarView;
        this.appBar = appBar;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.headingText = headingText;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.infoPanel = infoPanel;
        this.iconSix = iconSix;
        this.dividerView = dividerView;
        this.iconSeven = iconSeven;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.sixteenthLabel = sixteenthLabel;
        this.seventeenthLabel = seventeenthLabel;
        this.eighteenthLabel = eighteenthLabel;
        this.nineteenthLabel = nineteenthLabel;
        this.twentiethLabel = twentiethLabel;
        this.twentyFirstLabel = twentyFirstLabel;
        this.twentySecondLabel = twentySecondLabel;
        this.twentyThirdLabel = twentyThirdLabel;
        this.twentyFourthLabel = twentyFourthLabel;
        this.twentyFifthLabel = twentyFifthLabel;
        this.twentySixthLabel = twentySixthLabel;
        this.twentySeventhLabel = twentySeventhLabel;
        this.twentyEighthLabel = twentyEighthLabel;
        this.twentyNinthLabel = twentyNinthLabel;
        this.thirtiethLabel = thirtiethLabel;
        this.thirtyFirstLabel = thirtyFirstLabel;
        this.thirtySecondLabel = thirtySecondLabel;
        this.thirtyThirdLabel = thirtyThirdLabel;
        this.thirtyFourthLabel = thirtyFourthLabel;
        // findViewById searches the root and its descendants and returns null when none has the
        // id, so each of these fields may be null on a layout without that view. The method is
        // generic, so a view found with the id but of another class throws ClassCastException at
        // the assignment.
        this.returnBtn = _root.findViewById(R.id.returnBtn);
        this.viewSwitcher = _root.findViewById(R.id.viewSwitcher);
        this.amountButton = _root.findViewById(R.id.amountButton);
        this.superScrollview = _root.findViewById(R.id.superScrollview);
        this.maxButton = _root.findViewById(R.id.maxButton);
        this.clearButton = _root.findViewById(R.id.clearButton);
        this.methodCard = _root.findViewById(R.id.methodCard);
        this.backButton = _root.findViewById(R.id.backButton);
        this.closeButton = _root.findViewById(R.id.closeButton);
        // accountNameLabel is typed as a text view, so the view found under this id must be an
        // AppCompatTextView or a subclass of it.
        this.accountNameLabel = _root.findViewById(R.id.accountNameLabel);
    }

}
