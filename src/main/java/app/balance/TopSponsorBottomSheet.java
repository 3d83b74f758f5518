/*
 * Shows a ranked list of top sponsors taken from a TopSponsorFullModel given at construction.
 * setupViews starts a background balance load unless actions are hidden, wires the confirm button,
 * attaches a RankAdapter to the list and binds the model. bindSponsors fills three header slots
 * from the first three results and gives the remaining results to the adapter. onDataChanged
 * closes the sheet on action 1; on action 2 it closes the sheet and then runs onConfirm.
 */
package app.balance;

import app.base.dialog.BaseBindingFragment;
import app.base.BaseViewModel;
import app.channel.ActionClickListener;
import app.dialog3.ViewModelResolver;
import app.game.dialog.RankAdapter;
import app.live.LiveInfoActionHandler;
import app.player.LazyViewModel;
import app.ui.binding.TopSponsorDialogBinding;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.drasavio.android.model.TopSponsorFullModel;
import com.drasavio.android.model.TopSponsorModel;
import app.lifecycle.ViewModelUtils;
import ui.fragment.ViewModelStoreOwnerProvider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import identification.ViewModelStoreLambda;

public final class TopSponsorBottomSheet extends BaseBindingFragment {
    public static final int DEFAULT_INDEX;
    public final LazyViewModel viewModel;
    public final boolean hideActions;
    public final RankAdapter sponsorAdapter;
    public final TopSponsorFullModel sponsorModel;
    public final Function0 onCancel;
    public final Function0 onConfirm;

    static {
        DEFAULT_INDEX = 0;
    }

    public TopSponsorBottomSheet(TopSponsorFullModel sponsorModel, boolean hideActions, LiveInfoActionHandler onCancel, LiveInfoActionHandler onConfirm) {
        this.sponsorModel = sponsorModel;
        this.hideActions = hideActions;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        ViewModelStoreOwnerProvider provider = new ViewModelStoreOwnerProvider(this, 10);
        ViewModelResolver resolver = new ViewModelResolver(8, this, provider);
        // The SponsorViewModel is resolved lazily through the provider, so it is created on the
        // first getValue call rather than here.
        viewModel = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SponsorViewModel.class), new ViewModelStoreLambda(provider, 14), resolver);
        sponsorAdapter = new RankAdapter(2);
    }

    @Override
    public final float getDimAmount() {
        // A dim amount of zero leaves the content behind the sheet undimmed.
        return 0.0F;
    }

    @Override
    public final int getLayoutId() {
        return 2131558707;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call here creates the view model if setupViews has not already done so.
        return (SponsorViewModel) viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        SponsorViewModel viewModel = (SponsorViewModel) this.viewModel.getValue();
        viewModel.getClass();
        boolean hideActions = this.hideActions;
        if (!hideActions) {
            // The balance load is started only when actions are visible; with hideActions set, no
            // background work begins.
            BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), null, new LoadBalancesLambda(viewModel, null), 3);
        }
        TopSponsorDialogBinding binding = (TopSponsorDialogBinding) getBinding();
        ActionClickListener listener = new ActionClickListener(this, 2);
        binding.confirmButton.setOnClickListener(listener);
        binding.setHideActions(hideActions);
        RecyclerView sponsorList = binding.sponsorList;
        sponsorList.setAdapter(sponsorAdapter);
        sponsorList.setLayoutManager(new LinearLayoutManager(sponsorList.getContext()));
        // With nested scrolling turned off, the list leaves scroll handling to its enclosing
        // container.
        sponsorList.setNestedScrollingEnabled(false);
        // The model from the constructor is bound once, after the adapter and layout manager are
        // in place.
        bindSponsors(sponsorModel);
    }

    @Override
    public final void onDataChanged(int action, Object data) {
        // Action codes other than 1 and 2 are ignored.
        if (action != 1) {
            if (action == 2) {
                // Dismissing with state loss allowed still works after the host has saved its
                // state; the sheet closes before onConfirm runs.
                dismissAllowingStateLoss();
                onConfirm.invoke();
            }
        } else {
            dismissAllowingStateLoss();
        }
    }

    public final void bindSponsors(TopSponsorFullModel model) {
        // All binding is skipped while the fragment is not added.
        if (isAdded()) {
            TopSponsorDialogBinding binding = (TopSponsorDialogBinding) getBinding();
            int hiddenVisibility = View.GONE;
            boolean hideActions = this.hideActions;
            View actionsView = binding.actionsView;
            if (model != null) {
                binding.setStartCount(model.formatStartCount());
                List<TopSponsorModel> results = model.getResults();
                // A model whose results list is null sets only the start count, leaving the empty
                // flag, the list and the actions visibility untouched.
                if (results != null) {
                    binding.setEmpty(results.isEmpty());
                    // the first three entries are shown in the header, the rest go to the list
                    if (results.size() > 3) {
                        // For example, 5 results send entries 3 and 4 to the adapter; with 3 or
                        // fewer, the adapter keeps whatever it held before.
                        List<TopSponsorModel> list = results.subList(3, results.size());
                        RankAdapter adapter = sponsorAdapter;
                        // The adapter's list is replaced in place, and the whole list is then
                        // redrawn.
                        ArrayList data = (ArrayList) adapter.data;
                        data.clear();
                        data.addAll((Collection) list);
                        adapter.notifyDataSetChanged();
                    }
                    actionsView.setVisibility(!hideActions ? View.VISIBLE : hiddenVisibility);
                    // getOrNull yields null for missing positions, so 2 results leave the third
                    // header slot empty.
                    binding.setTopSponsor((TopSponsorModel) CollectionsKt.getOrNull(results, 0));
                    binding.setSelectedSponsor((TopSponsorModel) CollectionsKt.getOrNull(results, 1));
                    binding.setSponsorItem((TopSponsorModel) CollectionsKt.getOrNull(results, 2));
                }
            } else {
                // A null model counts as empty, and the actions still follow hideActions.
                binding.setEmpty(true);
                actionsView.setVisibility(!hideActions ? View.VISIBLE : hiddenVisibility);
            }
        }
    }
}
