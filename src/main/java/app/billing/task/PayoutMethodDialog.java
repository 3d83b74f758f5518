/*
 * A confirmation dialog for one payout method. bindViews fills the title, the payment detail, the
 * logo and a line with the method's name and currency, all taken from the AvailableMethodModel. It
 * then picks the subtitle from either detail or a string resource, depending on showDetails. The
 * second button runs onDismiss, if set, and then closes the dialog; the first button only closes
 * it.
 */
package app.billing.task;

import app.player.LazyViewModel;
import app.lifecycle.ViewModelUtils;
import com.drasavio.android.model.AvailableMethodModel;

import app.base.BaseViewModel;

import app.confetti.BaseBindingDialog;

import app.callbacks.ViewHelpers;

import app.channels.ViewModelStoreProvider;

import app.feed2.FragmentAccessor;

import app.ui.binding.ActionRowBinding4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class PayoutMethodDialog extends BaseBindingDialog {
    public static final String TAG;

    public final String title;

    public final AvailableMethodModel method;

    /**
     * When true, the subtitle shows detail. When false, it shows a fixed string resource.
     */
    public final boolean showDetails;

    public final String detail;

    public final LazyViewModel viewModelLazy;

    /**
     * Optional callback that only the second button runs, just before the dialog closes.
     */
    public Function0 onDismiss;

    public PayoutMethodDialog(String str, AvailableMethodModel availableMethodModel, boolean z, String str2) {
        this.title = str;
        this.method = availableMethodModel;
        this.showDetails = z;
        this.detail = str2;
        FragmentAccessor viewModelStoreProvider = new FragmentAccessor(this, 29);
        ViewModelSupplier viewModelProducer = new ViewModelSupplier(1, this, (Function0) viewModelStoreProvider);
        // The view model is resolved lazily on the first getValue call, through the store owner
        // that FragmentAccessor supplies.
        this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PayoutMethodViewModel.class), new ViewModelStoreProvider(viewModelStoreProvider, 7), viewModelProducer);
    }

    @Override
    public final int getLayoutId() {
        return 2131558552;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (PayoutMethodViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void bindViews() {
        ActionRowBinding4 binding = (ActionRowBinding4) getBinding();
        binding.titleText.setText(this.title);
        ViewHelpers.setPaymentDetail(binding.valueText, this.method);
        ViewHelpers.loadImage(binding.iconView, this.method.logoLink());
        binding.footerText.setText(this.method.methodNameAndCurrencyConfirm());
        if (this.showDetails) {
            binding.subtitleText.setText(this.detail);
        } else {
            // When showDetails is false, detail is ignored and the subtitle comes from a string
            // resource formatted with the argument "24".
            binding.subtitleText.setText(getString(2132023647, "24"));
        }
        // Mode 0, on the second button, runs onDismiss and closes. Mode 1, on the first button,
        // only closes.
        binding.secondButton.setOnClickListener(new DialogClickListener(this, 0));
        binding.firstButton.setOnClickListener(new DialogClickListener(this, 1));
    }

    static {
        TAG = MethodPickerDialog.class.getSimpleName();
    }
}
