/*
 * Abstract binding for a form layout with three text inputs, a list, an empty-state label, a
 * submit button and an app bar. Each view passed to the constructor is stored in a final field.
 * The payment view model is left unset by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.task.PaymentViewModel;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class SeatSearchBinding extends n_2 {
    public PaymentViewModel viewModel;
    public final TeviButtonSolidMain submitButton;
    public final AppCompatEditText searchInput;
    public final AppCompatEditText nameInput;
    public final RecyclerView seatList;
    public final AppCompatEditText codeInput;
    public final AppCompatTextView emptyLabel;
    public final DsAppBar appBar;
    public final ConstraintLayout rootLayout;

    public SeatSearchBinding(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, ConstraintLayout constraintLayout, RecyclerView recyclerView, DsAppBar dsAppBar, AppCompatTextView appCompatTextView) {
        super(5, view, obj);
        // Parameter order is the submit button, then the three edit texts as search, name and
        // code, then the root layout, list, app bar and label. The field declarations follow a
        // different order.
        this.submitButton = teviButtonSolidMain;
        this.searchInput = appCompatEditText;
        this.nameInput = appCompatEditText2;
        this.codeInput = appCompatEditText3;
        this.rootLayout = constraintLayout;
        this.seatList = recyclerView;
        this.appBar = dsAppBar;
        this.emptyLabel = appCompatTextView;
    }
}
