/*
 * Abstract binding base that keeps a final reference to each of 22 views of one layout, plus one
 * mutable AuthViewModel slot. A subclass hands all views to the constructor. The constructor
 * forwards the root view and binding component to the n_2 superclass, then stores each view.
 * Nothing here reads or changes the views afterwards, so other code reaches them only through
 * these public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.ds.components.DsAppBar;
import login.AuthViewModel;

public abstract class MethodDetailBinding2 extends n_2 {
    /**
     * The constructor never sets this field, so it holds Java's default null until code outside
     * this class assigns it; unlike the view fields it is not final.
     */
    public AuthViewModel lifecycleOwner;
    public final MaterialButton stripeButton;
    public final MaterialButton stripeNameButton;
    public final MaterialButton accountNameRow;
    public final MaterialButton accountNumberRow;
    public final MaterialButton usdtAddressRow;
    public final MaterialButton bankTransferRow;
    public final MaterialButton bankNameRow;
    public final MaterialButton contactEmailRow;
    /**
     * Unlike the buttons above, this field is typed as a ShapeableImageView, so only image view
     * methods apply to it without a cast.
     */
    public final ShapeableImageView corpNameRow;
    public final NavigationBarPadding navigationBarPadding;
    public final StatusBarPadding contactNameRow;
    public final DsAppBar dateCreatedRow;
    public final MaterialTextView emailRow;
    public final MaterialTextView holderNameRow;
    public final MaterialTextView individualSsnRow;
    public final MaterialTextView usdtNetworkRow;
    public final MaterialTextView methodNameRow;
    public final MaterialTextView phoneNumberRow;
    public final MaterialTextView vaiAddressRow;
    public final MaterialTextView walletNameRow;
    public final MaterialTextView logoRow;
    public final MaterialTextView corpEinRow;

    /**
     * Parameters map one to one onto the fields of the same name, in declaration order; since many
     * share a type, a swapped argument still compiles, so callers must keep this exact order.
     */
    public MethodDetailBinding2(Object dataBindingComponent, View root, MaterialButton stripeButton, MaterialButton stripeNameButton, MaterialButton accountNameRow, MaterialButton accountNumberRow, MaterialButton usdtAddressRow, MaterialButton bankTransferRow, MaterialButton bankNameRow, MaterialButton contactEmailRow, ShapeableImageView corpNameRow, NavigationBarPadding navigationBarPadding, StatusBarPadding contactNameRow, DsAppBar dateCreatedRow, MaterialTextView emailRow, MaterialTextView holderNameRow, MaterialTextView individualSsnRow, MaterialTextView usdtNetworkRow, MaterialTextView methodNameRow, MaterialTextView phoneNumberRow, MaterialTextView vaiAddressRow, MaterialTextView walletNameRow, MaterialTextView logoRow, MaterialTextView corpEinRow) {
        // Java runs the superclass setup first, so every view field below is still null while it
        // runs.
        super(0, root, dataBindingComponent);
        this.stripeButton = stripeButton;
        this.stripeNameButton = stripeNameButton;
        this.accountNameRow = accountNameRow;
        this.accountNumberRow = accountNumberRow;
        this.usdtAddressRow = usdtAddressRow;
        this.bankTransferRow = bankTransferRow;
        this.bankNameRow = bankNameRow;
        this.contactEmailRow = contactEmailRow;
        this.corpNameRow = corpNameRow;
        this.navigationBarPadding = navigationBarPadding;
        this.contactNameRow = contactNameRow;
        this.dateCreatedRow = dateCreatedRow;
        this.emailRow = emailRow;
        this.holderNameRow = holderNameRow;
        this.individualSsnRow = individualSsnRow;
        this.usdtNetworkRow = usdtNetworkRow;
        this.methodNameRow = methodNameRow;
        this.phoneNumberRow = phoneNumberRow;
        this.vaiAddressRow = vaiAddressRow;
        this.walletNameRow = walletNameRow;
        this.logoRow = logoRow;
        this.corpEinRow = corpEinRow;
    }
}
