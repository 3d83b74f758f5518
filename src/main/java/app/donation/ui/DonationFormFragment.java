/*
 * Dialog fragment for sending a donation gift, built on BaseBindingFragment with the sendgift
 * layout and a lazily created DonationFormViewModel. setupViews does nothing without a donation
 * config. With one, it fills the app bar title, gift icon, quantity, unit amount and button text.
 * It then wires the close button, the plus and minus stepper, an amount text watcher and the
 * submit handler.
 */
package app.donation.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drasavio.android.R;
import com.drasavio.android.model.DonationConfigModel;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

import app.base.dialog.BaseBindingFragment;

import app.ui.binding.EditFormBinding9;

import app.feed2.FragmentAccessor;

import app.collections2.ViewModelFactoryLambda;

import app.paging.StoreOwnerLambda;

import app.creator.earnings.ActionClickListener;

import app.ui.helpers.AppUtils;

import app.media.NumericInputFilter;

import app.model3.GiftType;

import app.contest.ClickHandler;

import watchers.TextChangeWatcher;

import kotlin.jvm.functions.Function2;
import app.lifecycle.ViewModelUtils;
import app.player.LazyViewModel;

import kotlin.jvm.internal.Reflection;

public final class DonationFormFragment extends BaseBindingFragment {
    public static final int initialValue = 0;
    public final int layoutRes = R.layout.dialog_fragment_donation_sendgift;
    public final DonationConfigModel donationConfig;
    public final String donorName;
    /**
     * Not assigned anywhere in this class.
     */
    public Function2 onSubmit;
    public final LazyViewModel viewModel;

    public DonationFormFragment(DonationConfigModel donationConfigModel, String str) {
        super();
        this.donationConfig = donationConfigModel;
        this.donorName = str;
        // This accessor is shared by the store-owner lambda and the view model factory lambda
        // below.
        FragmentAccessor fragmentAccessor = new FragmentAccessor(this, 21);
        ViewModelFactoryLambda viewModelFactoryLambda = new ViewModelFactoryLambda(19, this, fragmentAccessor);
        // The view model is not built here; createViewModelLazy defers it to the first getValue
        // call.
        this.viewModel = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DonationFormViewModel.class), new StoreOwnerLambda(fragmentAccessor, 25), viewModelFactoryLambda);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (DonationFormViewModel) this.viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        Window dialogWindow = AppUtils.getDialogWindow(this);
        if (dialogWindow != null) {
            // Resizing for the soft keyboard keeps the form fields in view. This is skipped when
            // the dialog has no window.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        Context context;
        Resources resources;
        DonationConfigModel donationConfigModel = this.donationConfig;
        if (donationConfigModel != null) {
            EditFormBinding9 editFormBinding9 = (EditFormBinding9) getBinding();
            editFormBinding9.appBar.setOnCloseClick(new ActionClickListener(this, 13));
            // setFilters replaces any filters already on the field with this single numeric
            // filter.
            editFormBinding9.editText2.setFilters(new InputFilter[]{new NumericInputFilter(0)});
            DsAppBar dsAppBar = editFormBinding9.appBar;

            TextView textView = dsAppBar.getTvTitle();
            // Formats the title with the donor name and the config name. It falls back to null
            // when the fragment has no context, which leaves the title empty.
            String string = (context = getContext()) != null && (resources = context.getResources()) != null ? resources.getString(R.string.str_support_with_x5e4eca2, this.donorName, donationConfigModel.getName()) : null;
            textView.setText(string);

            String icon = donationConfigModel.getIcon();
            // A null icon name becomes "" before the lookup, and a name with no matching gift type
            // leaves the background unchanged.
            if (icon == null) {
                icon = "";
            }
            GiftType giftType = GiftType.findByName(icon);
            if (giftType != null) {
                editFormBinding9.icon2.setBackground(androidx.core.content.ContextCompat.getDrawable(requireContext(), giftType.iconRes));
            }
            // The stepper parses this text as an integer, so it must start as a valid count.
            editFormBinding9.titleText.setText("1");
            if (donationConfigModel.getAmountStar().length() > 0) {
                // Shows the unit amount truncated to a whole number, so "4.99" shows 4. An empty
                // amount leaves the field unchanged.
                editFormBinding9.editText2.setText(String.valueOf((int) Double.parseDouble(donationConfigModel.getAmountStar())));
            }
            editFormBinding9.submitButton.setText(donationConfigModel.getButtonText());
            // icon1 increments the quantity and icon3 decrements it. Both share the binding and
            // config, so the amount is recomputed on each press.
            editFormBinding9.icon1.setOnClickListener(new AmountStepClickListener(editFormBinding9, donationConfigModel, 0));
            editFormBinding9.icon3.setOnClickListener(new AmountStepClickListener(editFormBinding9, donationConfigModel, 1));
            editFormBinding9.editText2.addTextChangedListener(new TextChangeWatcher(2, donationConfigModel, this));
            editFormBinding9.submitButton.setOnClickListener(new ClickHandler(this, 14, donationConfigModel, editFormBinding9));
        }
    }

    public final boolean showsToolbar() {
        return false;
    }
}
