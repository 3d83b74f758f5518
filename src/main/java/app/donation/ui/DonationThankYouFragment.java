/*
 * Dialog fragment shown after a donation, using the success layout and a lazily created
 * PlainDialogBase view model. setupViews fills the label with the config's thank-you message, or
 * with a default string naming the donor, and wires the button. Nothing is set up without a
 * config.
 */
package app.donation.ui;

import com.drasavio.android.R;
import com.drasavio.android.model.DonationConfigModel;

import app.base.BaseViewModel;

import app.base.dialog.BaseBindingFragment;

import app.base.PlainDialogBase;

import app.ui.binding.ButtonRowBinding;

import app.feed2.FragmentAccessor;

import app.collections2.ViewModelFactoryLambda;

import app.paging.StoreOwnerLambda;

import app.creator.earnings.ActionClickListener;

import app.lifecycle.ViewModelUtils;
import app.player.LazyViewModel;

import kotlin.jvm.internal.Reflection;

public final class DonationThankYouFragment extends BaseBindingFragment {
    public static final int initialValue = 0;
    public final int layoutRes = R.layout.dialog_fragment_donation_success;
    public final DonationConfigModel donationConfig;
    public final String donorName;
    public final LazyViewModel viewModel;

    public DonationThankYouFragment(DonationConfigModel donationConfigModel, String str) {
        super();
        this.donationConfig = donationConfigModel;
        this.donorName = str;
        // The accessor is shared by the store-owner and factory lambdas that createViewModelLazy
        // receives.
        FragmentAccessor fragmentAccessor = new FragmentAccessor(this, 22);
        ViewModelFactoryLambda viewModelFactoryLambda = new ViewModelFactoryLambda(20, this, fragmentAccessor);
        this.viewModel = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlainDialogBase.class), new StoreOwnerLambda(fragmentAccessor, 26), viewModelFactoryLambda);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call to this method creates the view model.
        return (PlainDialogBase) this.viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        DonationConfigModel donationConfigModel = this.donationConfig;
        if (donationConfigModel != null) {
            ButtonRowBinding buttonRowBinding = (ButtonRowBinding) getBinding();
            // Null and empty messages are treated alike, and both fall back to the default text.
            if (donationConfigModel.getThankYouMsg() == null || donationConfigModel.getThankYouMsg().length() <= 0) {
                // Fragment.getString needs an attached context and throws IllegalStateException
                // otherwise.
                buttonRowBinding.label.setText(getString(R.string.donation_thankyou_default, this.donorName));
            } else {
                buttonRowBinding.label.setText(donationConfigModel.getThankYouMsg());
            }
            buttonRowBinding.button.setOnClickListener(new ActionClickListener(this, 14));
        }
    }

    /**
     * Returns true, unlike the form fragment, which returns false.
     */
    public final boolean showsToolbar() {
        return true;
    }
}
