/*
 * Shows a list of available payout methods and lets the user pick one. setupViews gives the
 * constructor's query to the view model, binds a MiniAppAdapter with a DiffComparator to the
 * recycler view, and wires the back button. It then collects the view model's methods flow and
 * launches payoutStateUpdater in a view-model scope. The optional bottom button submits the
 * checked method through MethodPickerClickListener, which reports it to onMethodSelected.
 */
package app.billing.task;

import app.player.LazyViewModel;
import app.lifecycle.ViewModelUtils;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;

import app.base.dialog.BaseBindingFragment;

import app.base.dialog.ObserverDispatcher;

import app.channels.ViewModelStoreProvider;

import app.diffing.DiffComparator;

import app.feed3.MiniAppAdapter;

import app.ui.binding.ListScreenBinding3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import ui.fragment.ViewModelStoreOwnerProvider;

public final class MethodPickerDialog extends BaseBindingFragment {
    public static final int DEFAULT_MODE = 0;

    public final LazyViewModel viewModelLazy;

    /**
     * Null until setupViews runs. MethodPickerClickListener reads its items on submit.
     */
    public MiniAppAdapter adapter;

    /**
     * Taken from the constructor and copied into the view model at setup.
     */
    public final String query;

    /**
     * Optional callback, set by the caller, that receives the submitted method. While it is null,
     * submitting only closes the dialog.
     */
    public Function1 onMethodSelected;

    public MethodPickerDialog(String str) {
        this.query = str;
        ViewModelStoreOwnerProvider viewModelStoreProvider = new ViewModelStoreOwnerProvider(this, 2);
        ViewModelSupplier viewModelProducer = new ViewModelSupplier(4, this, (Function0) viewModelStoreProvider);
        // The view model is resolved lazily on the first getValue call, through the store owner
        // that ViewModelStoreOwnerProvider supplies.
        this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MethodPickerViewModel.class), new ViewModelStoreProvider(viewModelStoreProvider, 10), viewModelProducer);
    }

    @Override
    public final int getLayoutId() {
        return 2131558961;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (MethodPickerViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        LazyViewModel viewModelLazy = this.viewModelLazy;
        ((MethodPickerViewModel) viewModelLazy.getValue()).query = this.query;
        this.adapter = new MiniAppAdapter(new DiffComparator(14));
        ListScreenBinding3 listScreenBinding3 = (ListScreenBinding3) getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = listScreenBinding3.mRecyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that item changes never change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        MiniAppAdapter miniAppAdapter = this.adapter;
        if (miniAppAdapter == null) {
            miniAppAdapter = null;
        }
        recyclerView.setAdapter(miniAppAdapter);
        listScreenBinding3.mAppBar.getBtnLeft().setOnClickListener(new MethodPickerClickListener(this, 0));
        // Collects the methods flow, which starts as an empty list, using an observer bound to
        // this dialog.
        ViewModelUtils.collectFlow(this, ((MethodPickerViewModel) viewModelLazy.getValue()).methods, new ObserverDispatcher(this, 28));
        MethodPickerViewModel methodPickerViewModel = (MethodPickerViewModel) viewModelLazy.getValue();
        // Starts payoutStateUpdater as a coroutine in a scope made from the view model. setupViews
        // returns without waiting for it.
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(methodPickerViewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PayoutStateUpdaterKt.payoutStateUpdater(methodPickerViewModel, continuation));
        ListScreenBinding3 listScreenBinding32 = (ListScreenBinding3) getBinding();
        View view = listScreenBinding32.mButton;
        // The submit button is optional in the binding. Without it, only the back button is wired
        // and nothing can be submitted.
        if (view != null) {
            view.setOnClickListener(new MethodPickerClickListener(this, 1));
        }
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }
}
