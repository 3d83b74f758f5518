/*
 * Abstract holder for a payment method screen: two buttons and eighteen included TitleImageBinding
 * rows, all passed in by a subclass constructor and stored in argument order. It also has a
 * selectedMethod field that nothing here assigns, and no method reads or changes the views.
 */
package app.ui.binding;

import android.view.View;

import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class PaymentMethodsBinding2 extends androidx.databinding.n_2 {

    public final TeviButton primaryButton;

    public final TeviButton secondaryButton;

    public final TitleImageBinding methodCard1;

    public final TitleImageBinding methodCard2;

    public final TitleImageBinding methodCard3;

    public final TitleImageBinding methodCard4;

    public final TitleImageBinding methodCard5;

    public final TitleImageBinding methodText1;

    public final TitleImageBinding methodText2;

    public final TitleImageBinding methodText3;

    public final TitleImageBinding methodText4;

    public final TitleImageBinding methodText5;

    public final TitleImageBinding methodText6;

    public final TitleImageBinding methodText7;

    public final TitleImageBinding methodText8;

    public final TitleImageBinding methodText9;

    public final TitleImageBinding methodText10;

    public final TitleImageBinding methodText11;

    public final TitleImageBinding methodText12;

    public final TitleImageBinding methodText13;

    /**
     * Null until set from outside this class.
     */
    public AvailableMethodModel selectedMethod;

    /**
     * The eighteen TitleImageBinding arguments fill methodCard1 to methodCard5 first, then
     * methodText1 to methodText13. Because they all share one type, their order is the only thing
     * tying each included row to its field.
     */
    public PaymentMethodsBinding2(Object obj, View view, TeviButton teviButton, TeviButton teviButton2, TitleImageBinding titleImageBinding, TitleImageBinding titleImageBinding2, TitleImageBinding titleImageBinding3, TitleImageBinding titleImageBinding4, TitleImageBinding titleImageBinding5, TitleImageBinding titleImageBinding6, TitleImageBinding titleImageBinding7, TitleImageBinding titleImageBinding8, TitleImageBinding titleImageBinding9, TitleImageBinding titleImageBinding10, TitleImageBinding titleImageBinding11, TitleImageBinding titleImageBinding12, TitleImageBinding titleImageBinding13, TitleImageBinding titleImageBinding14, TitleImageBinding titleImageBinding15, TitleImageBinding titleImageBinding16, TitleImageBinding titleImageBinding17, TitleImageBinding titleImageBinding18) {
        // The two button arguments come first: the first becomes primaryButton and the second
        // secondaryButton.
        super(18, view, obj);
        this.primaryButton = teviButton;
        this.secondaryButton = teviButton2;
        this.methodCard1 = titleImageBinding;
        this.methodCard2 = titleImageBinding2;
        this.methodCard3 = titleImageBinding3;
        this.methodCard4 = titleImageBinding4;
        this.methodCard5 = titleImageBinding5;
        this.methodText1 = titleImageBinding6;
        this.methodText2 = titleImageBinding7;
        this.methodText3 = titleImageBinding8;
        this.methodText4 = titleImageBinding9;
        this.methodText5 = titleImageBinding10;
        this.methodText6 = titleImageBinding11;
        this.methodText7 = titleImageBinding12;
        this.methodText8 = titleImageBinding13;
        this.methodText9 = titleImageBinding14;
        this.methodText10 = titleImageBinding15;
        this.methodText11 = titleImageBinding16;
        this.methodText12 = titleImageBinding17;
        this.methodText13 = titleImageBinding18;
    }
}
