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

/**
 * Abstract binding that holds one final reference per view passed to the constructor. Each field
 * is assigned exactly once and is never reassigned.
 */
public abstract class MethodDetailBinding2 extends n_2 {
    /**
     * This is the only non-final field here. The constructor never assigns it, so it stays null
     * until something outside this class sets it.
     */
    public AuthViewModel lifecycleOwner;
    public final MaterialButton accountNameRow;
    public final MaterialButton accountNumberRow;
    public final MaterialButton bankNameRow;
    public final MaterialButton bankTransferRow;
    public final MaterialButton corpEinRow;
    public final MaterialButton usdtAddressRow;
    public final MaterialButton usdtNetworkRow;
    public final MaterialButton methodNameRow;
    public final ShapeableImageView corpNameRow;
    public final NavigationBarPadding contactEmailRow;
    public final StatusBarPadding vaiAddressRow;
    public final DsAppBar phoneNumberRow;
    public final MaterialTextView dateCreatedRow;
    public final MaterialTextView emailRow;
    public final MaterialTextView holderNameRow;
    public final MaterialTextView logoRow;
    public final MaterialTextView methodCard2Title;
    public final MaterialTextView usdtNetworkSubtitle;
    public final MaterialTextView methodCard4Subtitle;
    public final MaterialTextView methodCard3Subtitle;
    public final MaterialTextView corpEinSubtitle;

    /**
     * The view arguments must arrive in the same order as the parameter list, because each one is
     * stored in the field with the same name. Swapping two arguments of the same type would
     * compile but bind the wrong view.
     */
    public MethodDetailBinding2(Object dataBindingComponent, View root, MaterialButton accountNameRow, MaterialButton accountNumberRow, MaterialButton bankNameRow, MaterialButton bankTransferRow, MaterialButton corpEinRow, MaterialButton usdtAddressRow, MaterialButton usdtNetworkRow, MaterialButton methodNameRow, ShapeableImageView corpNameRow, NavigationBarPadding contactEmailRow, StatusBarPadding vaiAddressRow, DsAppBar phoneNumberRow, MaterialTextView dateCreatedRow, MaterialTextView emailRow, MaterialTextView holderNameRow, MaterialTextView logoRow, MaterialTextView methodCard2Title, MaterialTextView usdtNetworkSubtitle, MaterialTextView methodCard4Subtitle, MaterialTextView methodCard3Subtitle, MaterialTextView corpEinSubtitle) {
        // The first argument is 0, passed to ViewDataBinding before any field is assigned.
        super(0, root, dataBindingComponent);
        this.accountNameRow = accountNameRow;
        this.accountNumberRow = accountNumberRow;
        this.bankNameRow = bankNameRow;
        this.bankTransferRow = bankTransferRow;
        this.corpEinRow = corpEinRow;
        this.usdtAddressRow = usdtAddressRow;
        this.usdtNetworkRow = usdtNetworkRow;
        this.methodNameRow = methodNameRow;
        this.corpNameRow = corpNameRow;
        this.contactEmailRow = contactEmailRow;
        this.vaiAddressRow = vaiAddressRow;
        this.phoneNumberRow = phoneNumberRow;
        this.dateCreatedRow = dateCreatedRow;
        this.emailRow = emailRow;
        this.holderNameRow = holderNameRow;
        this.logoRow = logoRow;
        this.methodCard2Title = methodCard2Title;
        this.usdtNetworkSubtitle = usdtNetworkSubtitle;
        this.methodCard4Subtitle = methodCard4Subtitle;
        this.methodCard3Subtitle = methodCard3Subtitle;
        this.corpEinSubtitle = corpEinSubtitle;
    }
}
