/*
 * Runs one of two callbacks for the event bill screen, chosen by the action code given at
 * construction. Action 0 takes a list position, looks up the ordering model at that position in
 * the view model's item list, launches its submission if one is found, and then opens the detail
 * dialog. Any other code takes a search keyword, stores it in the view model and resets the view
 * model. Both paths return Unit.
 */
package app.event.bill;

import app.base.BaseViewModel;

import com.drasavio.android.model.EstimatedRevenueOrderingModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RevenueItemAction implements Function1 {
    public final int action;
    public final EventBillFragment fragment;

    public RevenueItemAction(EventBillFragment eventBillFragment, int action) {
        this.action = action;
        this.fragment = eventBillFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        EventBillFragment eventBillFragment = this.fragment;
        switch (this.action) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                int selectDefaultArg = EventBillFragment.DEFAULT_ARG;
                EventBillViewModel viewModel = eventBillFragment.getViewModel();
                // getOrNull returns null for a position outside the list, for example position 5
                // on a three-item list, so no submission is launched in that case.
                EstimatedRevenueOrderingModel estimatedRevenueOrderingModel = (EstimatedRevenueOrderingModel) CollectionsKt.getOrNull(viewModel.itemList, intValue);
                if (estimatedRevenueOrderingModel != null) {
                    BaseViewModel.launchInLifecycleScope$default(viewModel, viewModel, new RevenueOrderingSubmitter(viewModel, estimatedRevenueOrderingModel, null));
                }
                // The detail dialog opens even when no item was found at that position.
                new EventBillDetailFragment().show(eventBillFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            default:
                // Every action other than 0 lands here, so the argument must be a String or the
                // cast throws.
                String str = (String) obj;
                int searchDefaultArg = EventBillFragment.DEFAULT_ARG;
                EventBillViewModel viewModel2 = eventBillFragment.getViewModel();
                viewModel2.setSearchKeyword(str);
                // The keyword is stored before reset is called, so reset sees the new value.
                viewModel2.reset();
                return Unit.INSTANCE;
        }
    }
}
