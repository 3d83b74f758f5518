/*
 * Binds a search-and-list dialog layout to a SessionStore: the store's refreshing, load-state and
 * has-more StateFlows and its searchQuery LiveData drive the refresh spinner, the list's loading
 * state, the empty label and the search box. Each source change arrives through onFieldChange and
 * sets its own dirty bit, setVariable sets a bit for a new store, and invalidateAll sets one for
 * everything. executeBindings takes and clears the bits under the object lock, re-registers only
 * the sources whose bits are set and pushes their values into the views. Text typed in the search
 * box is written back into searchQuery, and dismissing calls refresh() on the store.
 */
package app.ui.binding

import android.text.Editable
import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.n_2
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseViewModel
import app.ui.callbacks.DismissCallback
import com.drasavio.commoncomponents.input.TeviSearchView
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import kotlinx.coroutines.flow.StateFlow
import app.minigame2.RefreshListener
import viewmodel.state.SessionStore
import loading.LoadState
import app.callbacks.ViewHelpers
import app.listeners.TextWatcherAdapter

class DialogSettingBlockViewerBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : n_2(4, root, null), DismissCallback {
    // The views and the variable of the layout (dialog_setting_block_viewer.xml), held here: this
    // binding has no generated base class of its own.
    @JvmField var viewModel: SessionStore? = null
    /**
     * Slots 0 to 4 of bindings hold the tagged views kept as fields; slots 5 to 10 are filled
     * through VIEWS_WITH_IDS but not kept.
     */
    @JvmField val searchView: TeviSearchView = bindings[1] as TeviSearchView
    @JvmField val rootLayout: LinearLayout = bindings[0] as LinearLayout
    @JvmField val recyclerView: TeviRecyclerView = bindings[3] as TeviRecyclerView
    @JvmField val refreshLayout: SwipeRefreshLayout = bindings[2] as SwipeRefreshLayout
    val searchTextListener: InverseBindingListener
    val refreshListener: RefreshListener
    val emptyLabel: AppCompatTextView

    /**
     * Bits: 0x1 refreshingState, 0x2 loadStateFlow, 0x4 hasMoreState, 0x8 searchQuery, 0x10 new
     * store, 0x20 everything; the starting -1 is replaced by 0x20 as soon as init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1L

    init {
        (this.searchView as TeviSearchView).setTag(null);
        (this.rootLayout as LinearLayout).setTag(null);
        this.emptyLabel = bindings[4] as AppCompatTextView;
        this.emptyLabel.setTag(null);
        (this.recyclerView as TeviRecyclerView).setTag(null);
        (this.refreshLayout as SwipeRefreshLayout).setTag(null)
        setRootTag(root)

        // The numeric arguments identify which callback fired when the shared handler is invoked.
        // Two-way binding of the search box: the typed text is written back into searchQuery.
        this.searchTextListener = InverseBindingListener {
            // With no store or no searchQuery the typed text is dropped.
            this.viewModel?.searchQuery?.value = this.searchView.input.text.toString()
        }
        this.refreshListener = RefreshListener(this, 14)
        // Must run after the listeners are created, because the first pass (0x20) attaches them to
        // the views.
        invalidateAll()
    }

    constructor(root: View) : this(root, bindings(root))

    /**
     * Does nothing while no store is set.
     */
    override fun onDismiss() {
        val refreshable: SessionStore? = this.viewModel
        refreshable?.refresh()
    }

    /**
     * Copying and clearing the bits under the lock means a change that arrives during the pass
     * sets a fresh bit for the next pass instead of being lost.
     */
    override fun executeBindings() {
        val flags: Long;
        var refreshing: Boolean = false;
        var query: String? = null;
        val loadState: LoadState?;
        val hasMore: Boolean?;

        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0x0L
        }

        val store: SessionStore? = this.viewModel as SessionStore?;

        // 0x3f covers every bit, and 0x10 or 0x20 fall inside each inner mask, so a new store or a
        // full invalidate re-reads all four sources; e.g. flags 0x2 re-reads only the load state,
        // and the spinner is left alone because the 0x31 check below fails.
        if ((flags and 0x3fL) != 0L) {
            if ((flags and 0x31L) != 0L) {
                val refreshingState = store?.refreshingState;
                // Slot 0 is the index onFieldChange dispatches on; a null flow, when there is no
                // store, leaves the slot unobserved.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshingState);

                // safeUnbox turns a missing value into false, so without a store the spinner is
                // stopped.
                refreshing = ViewDataBinding.safeUnbox(refreshingState?.value as Boolean?);
            }
            if ((flags and 0x32L) != 0L) {
                val loadStateFlow = store?.loadStateFlow;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateFlow);

                loadState = loadStateFlow?.value as LoadState?;
            } else {
                loadState = null;
            }
            if ((flags and 0x34L) != 0L) {
                val hasMoreState = store?.hasMoreState;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, hasMoreState);

                hasMore = hasMoreState?.value as Boolean?;
            } else {
                hasMore = null;
            }
            if ((flags and 0x38L) != 0L) {
                val searchQuery = store?.searchQuery;
                updateLiveDataRegistration(3, searchQuery);
                // query stays null without a store, and a null query leaves the search box text as
                // it is.
                if (searchQuery != null) {
                    query = searchQuery.value;
                }
            }
        } else {
            query = null;
            loadState = null;
            hasMore = null;
        }
        if ((flags and 0x38L) != 0L) {
            val searchView = this.searchView as TeviSearchView;
            if (query != null) {
                val editorText: Editable = searchView.input.getText();
                // Writing only differing text keeps what the user typed in place: typing "ab"
                // stores "ab" in searchQuery, the following pass finds equal text and skips
                // setText, so the watcher is not fired again.
                val set: Boolean = editorText.toString() != query;
                if (set) {
                    searchView.input.setText(query)
                }
            }
        }
        // Listeners are attached only on a full invalidate (0x20), never on ordinary value
        // changes.
        if ((flags and 0x20L) != 0L) {
            val textWatcher: TextWatcher = TextWatcherAdapter(this.searchTextListener, 0);
            (this.searchView as TeviSearchView).input.addTextChangedListener(textWatcher);
            (this.refreshLayout as SwipeRefreshLayout).setOnRefreshListener(this.refreshListener)
        }
        if ((flags and 0x34L) != 0L) {
            // hasMore is null when there is no store.
            ViewHelpers.setVisibleIfTrue(this.emptyLabel, hasMore)
        }
        if ((flags and 0x32L) != 0L) {
            // A null state leaves the list's current loading state unchanged.
            if (loadState != null) {
                (this.recyclerView as TeviRecyclerView).onLoadingStateChanged(loadState)
            }
        }
        // refreshing is false unless a store supplied true.
        if ((flags and 0x31L) != 0L) {
            (this.refreshLayout as SwipeRefreshLayout).setRefreshing(refreshing)
        }
    }

    /**
     * True while any dirty bit is set, meaning a pass is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces rather than ORs the bits, since 0x20 alone already selects every branch of
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * localIndex is the slot passed to the registration calls in executeBindings; true asks for a
     * rebind, and unknown slots return false.
     */
    override fun onFieldChange(localIndex: Int, sender: Any?, property: Int): Boolean {
        when (localIndex) {
            0 -> {
                return onChangeRefreshingState(sender as StateFlow<*>?, property)
            }
            1 -> {
                return onChangeLoadState(sender as StateFlow<*>?, property)
            }
            2 -> {
                return onChangeHasMoreState(sender as StateFlow<*>?, property)
            }
            3 -> {
                return onChangeSearchQuery(sender as MutableLiveData<*>?, property)
            }
        }
        return false
    }

    private fun onChangeRefreshingState(sender: StateFlow<*>?, property: Int): Boolean {
        // Only property 0, the value itself, marks the bit; the three other handlers follow the
        // same rule with 0x2, 0x4 and 0x8.
        if (property == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeLoadState(sender: StateFlow<*>?, property: Int): Boolean {
        if (property == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeHasMoreState(sender: StateFlow<*>?, property: Int): Boolean {
        if (property == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeSearchQuery(sender: MutableLiveData<*>?, property: Int): Boolean {
        if (property == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var res: Boolean = true;
        // 61 is the id of the viewModel variable; any other id returns false so the caller knows
        // this layout does not own it.
        if (61 == variableId) {
            this.viewModel = variableValue as SessionStore?
            synchronized(this) {
                // 0x10 falls inside every source mask, so all four sources are re-registered
                // against the new store on the next pass.
                dirtyFlags = dirtyFlags or 0x10L
            }
            notifyPropertyChanged(61);
            requestRebind()
        } else {
            res = false
        }
        return res
    }

    companion object {
        // view ids mapped to their binding index
        val VIEWS_WITH_IDS: SparseIntArray?

        init {
            val viewsWithIds = SparseIntArray()
            VIEWS_WITH_IDS = viewsWithIds;
            viewsWithIds.put(2131366061, 5);
            viewsWithIds.put(2131363419, 6);
            viewsWithIds.put(2131365920, 7);
            viewsWithIds.put(2131366263, 8);
            viewsWithIds.put(2131362365, 9);
            viewsWithIds.put(2131364526, 10)
        }

        private fun bindings(root: View): Array<Any?> {
            // 11 slots: 0 to 4 for the tagged views, 5 to 10 from the id map.
            return mapBindings(null, root, 11, null, VIEWS_WITH_IDS)
        }
    }
}
