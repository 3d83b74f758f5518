/*
 * Shows a searchable list of countries and lets the user pick one. setupViews wires the close and
 * submit buttons, binds a BankListAdapter built over displayedCountries to the recycler view, and
 * starts the view model's loader coroutine. It also hooks the search field and collects the view
 * model's countries flow. filterCountries refills displayedCountries from allCountries in place
 * and then notifies the adapter. On submit, CountryPickerClickListener reads which item is checked
 * from the adapter.
 */
package app.billing.task;

import app.player.LazyViewModel;
import app.lifecycle.ViewModelUtils;
import kotlinx.coroutines.BuildersKt;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.drasavio.android.model.CountryModel;

import app.adapter2.BankListAdapter;

import app.base.BaseFragment2;

import app.base.BaseViewModel;

import app.base.dialog.ObserverDispatcher;

import app.chat2.NoOpErrorHandler;

import app.channels.ViewModelStoreProvider;

import app.dialog4.SwitchTextWatcher;

import app.publisher.search.EditorActionHandler;

import app.ui.binding.SearchListBinding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import ui.fragment.ViewModelStoreOwnerProvider;

public final class CountryPickerDialog2 extends BaseFragment2 {
    public static final int INITIAL_STATE;
    public final LazyViewModel viewModelLazy;
    /**
     * This is the list handed to the adapter. It is final and is cleared and refilled in place,
     * never reassigned, so the adapter's list stays current.
     */
    public final ArrayList displayedCountries;
    /**
     * The full set that filterCountries selects from. Filtering only reads it.
     */
    public final ArrayList allCountries;
    public final String selection;
    /**
     * Optional callback, set by the caller, that receives the submitted country. While it is null,
     * submitting only closes the dialog.
     */
    public Function1 onCountrySelected;
    /**
     * Null until setupViews runs. The submit listener and filterCountries both read it.
     */
    public BankListAdapter adapter;

    static {
        INITIAL_STATE = 0;
    }

    public CountryPickerDialog2(String str) {
        this.selection = str;
        ViewModelStoreOwnerProvider viewModelStoreProvider = new ViewModelStoreOwnerProvider(this, 1);
        ViewModelSupplier viewModelProducer = new ViewModelSupplier(3, this, (Function0) viewModelStoreProvider);
        // The view model is resolved lazily on the first getValue call, through the store owner
        // that ViewModelStoreOwnerProvider supplies.
        this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CountryPickerViewModel.class), new ViewModelStoreProvider(viewModelStoreProvider, 9), viewModelProducer);
        this.displayedCountries = new ArrayList();
        this.allCountries = new ArrayList();
    }

    @Override
    public final String getScreenName() {
        // The screen name is this class's fully qualified name.
        return CountryPickerDialog2.class.getName();
    }

    @Override
    public final int getLayoutId() {
        return 2131558739;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (CountryPickerViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        SearchListBinding searchListBinding = (SearchListBinding) getBinding();
        searchListBinding.appBar.getBtnLeft().setOnClickListener(new CountryPickerClickListener(this, 0));
        searchListBinding.submitButton.setOnClickListener(new CountryPickerClickListener(this, 1));
        // The adapter is created before being read back below to attach to the recycler view.
        this.adapter = new BankListAdapter(this, this.displayedCountries, 3);
        SearchListBinding searchListBinding2 = (SearchListBinding) getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = searchListBinding2.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that item changes never change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        BankListAdapter bankListAdapter = this.adapter;
        recyclerView.setAdapter(bankListAdapter != null ? bankListAdapter : null);
        LazyViewModel viewModelLazy = this.viewModelLazy;
        CountryPickerViewModel countryPickerViewModel = (CountryPickerViewModel) viewModelLazy.getValue();
        // Launches the loader as a coroutine in a scope made from the view model, with errors
        // handled by a NoOpErrorHandler. setupViews returns without waiting for it.
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(countryPickerViewModel, false, null, new NoOpErrorHandler(27), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PayoutMethodsLoaderKt.payoutMethodsLoader(countryPickerViewModel, continuation));
        TextView editor = ((SearchListBinding) getBinding()).searchView.getBinding().editText;
        // Search input is handled both on the keyboard action and on each text change, through
        // handlers bound to this dialog.
        editor.setOnEditorActionListener(new EditorActionHandler(4, editor, this));
        editor.addTextChangedListener(new SwitchTextWatcher(this, 7));
        // Collects the view model's countries flow, which starts as an empty list, using an
        // observer bound to this dialog.
        ViewModelUtils.collectFlow(this, ((CountryPickerViewModel) viewModelLazy.getValue()).countries, new ObserverDispatcher(this, 27));
    }

    // Shows the countries whose name contains the query, or all of them for an empty query
    public final void filterCountries(String query) {
        // Matching lowercases both the name and the query (default locale) and tests for a
        // substring. For example, the query "an" matches "Canada" and "Japan" but not "Chile".
        int length = query.length();
        ArrayList allCountries = this.allCountries;
        ArrayList displayedCountries = this.displayedCountries;
        Adapter missingAdapter = null;
        if (length > 0) {
            ArrayList matches = new ArrayList();
            for (Object item : allCountries) {
                if (StringsKt.contains(((CountryModel) item).getName().toLowerCase(), query.toLowerCase(), false)) {
                    matches.add(item);
                }
            }
            // Clears and refills the same list instance rather than replacing it.
            displayedCountries.clear();
            displayedCountries.addAll(matches);
            // notifyDataSetChanged redraws every row, because any part of the list may have
            // changed.
            Adapter currentAdapter = this.adapter;
            (currentAdapter != null ? currentAdapter : missingAdapter).notifyDataSetChanged();
        } else {
            displayedCountries.clear();
            displayedCountries.addAll(allCountries);
            Adapter currentAdapter = this.adapter;
            (currentAdapter != null ? currentAdapter : missingAdapter).notifyDataSetChanged();
        }
    }
}
