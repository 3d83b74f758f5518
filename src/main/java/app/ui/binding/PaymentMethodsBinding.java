/*
 * Holds a payment-method screen's views: two buttons, an app bar and eighteen nested
 * TitleImageBinding items, each final and set in the constructor. It also has a mutable
 * AvailableMethodModel field with an abstract setter that concrete subclasses implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

public abstract class PaymentMethodsBinding extends n_2 {
    public final DsAppBar appBar;
    /**
     * Fields are not declared in item order. The constructor's parameter list is the one place
     * firstItem through eighteenthItem appear in numeric order.
     */
    public final TitleImageBinding eighteenthItem;
    public final TitleImageBinding eighthItem;
    public final TitleImageBinding eleventhItem;

    /**
     * The only non-final field; nothing in this class assigns it, so it is null until set from
     * outside the constructor.
     */
    public AvailableMethodModel availableMethod;
    public final TitleImageBinding fifteenthItem;
    public final TitleImageBinding fifthItem;
    public final TitleImageBinding firstItem;
    public final TitleImageBinding fourteenthItem;
    public final TitleImageBinding fourthItem;
    public final TitleImageBinding ninthItem;
    public final TeviButton primaryButton;
    public final TitleImageBinding secondItem;
    public final TeviButton secondaryButton;
    public final TitleImageBinding seventeenthItem;
    public final TitleImageBinding seventhItem;
    public final TitleImageBinding sixteenthItem;
    public final TitleImageBinding sixthItem;
    public final TitleImageBinding tenthItem;
    public final TitleImageBinding thirdItem;
    public final TitleImageBinding thirteenthItem;
    public final TitleImageBinding twelfthItem;

    /**
     * Views go in this order: primary and secondary buttons, then items first through eighteenth,
     * then the app bar last. All item parameters share one type, so a misordered item still
     * compiles and lands in the wrong field.
     */
    public PaymentMethodsBinding(Object obj, View view, TeviButton primaryButton, TeviButton secondaryButton, TitleImageBinding firstItem, TitleImageBinding secondItem, TitleImageBinding thirdItem, TitleImageBinding fourthItem, TitleImageBinding fifthItem, TitleImageBinding sixthItem, TitleImageBinding seventhItem, TitleImageBinding eighthItem, TitleImageBinding ninthItem, TitleImageBinding tenthItem, TitleImageBinding eleventhItem, TitleImageBinding twelfthItem, TitleImageBinding thirteenthItem, TitleImageBinding fourteenthItem, TitleImageBinding fifteenthItem, TitleImageBinding sixteenthItem, TitleImageBinding seventeenthItem, TitleImageBinding eighteenthItem, DsAppBar appBar) {
        super(18, view, obj);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.eighthItem = eighthItem;
        this.ninthItem = ninthItem;
        this.tenthItem = tenthItem;
        this.eleventhItem = eleventhItem;
        this.twelfthItem = twelfthItem;
        this.thirteenthItem = thirteenthItem;
        this.fourteenthItem = fourteenthItem;
        this.fifteenthItem = fifteenthItem;
        this.sixteenthItem = sixteenthItem;
        this.seventeenthItem = seventeenthItem;
        this.eighteenthItem = eighteenthItem;
        this.appBar = appBar;
    }

    /**
     * Each concrete subclass supplies the body, so what happens to the model is defined there.
     */
    public abstract void setAvailableMethod(AvailableMethodModel availableMethod);
}
