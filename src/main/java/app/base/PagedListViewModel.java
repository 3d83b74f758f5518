/*
 * Base for cursor-paged lists. requestPage marks the state LOADING and launches a fetch, and
 * onPageLoaded appends each page's results to itemList and advances page. refresh, reset,
 * retryLoad and loadNextPage decide when another request goes out, and all four go through
 * requestPage. Its LOADING check is therefore the only guard against overlapping requests. Each
 * mutable flow is exposed read-only through a StateFlow view.
 */
package app.base;

import com.drasavio.android.base.BaseErrorResponse;
import com.drasavio.android.base.BaseListDataResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import identification.DispatchingLambda;
import loading.LoadState;

public abstract class PagedListViewModel extends BaseViewModel {
    public final MutableStateFlow refreshing;
    public final StateFlow refreshingState;
    public int page;
    public final MutableStateFlow items;
    public final StateFlow itemsState;
    public final MutableStateFlow hasMore;
    public final StateFlow hasMoreState;
    /**
     * Starts empty and is replaced by each response's next value. The callers check it for null.
     */
    public String nextCursor;
    public int totalCount;
    public final MutableStateFlow loadState;
    public final StateFlow loadStateFlow;
    public final ArrayList itemList;

    public PagedListViewModel() {
        Boolean initial = Boolean.FALSE;
        this.refreshing = StateFlowKt.MutableStateFlow(initial);
        this.refreshingState = FlowKt.asStateFlow(this.refreshing);
        this.page = 1;
        this.items = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        this.itemsState = FlowKt.asStateFlow(this.items);
        this.hasMore = StateFlowKt.MutableStateFlow(initial);
        this.hasMoreState = FlowKt.asStateFlow(this.hasMore);
        this.nextCursor = "";
        this.totalCount = 1;
        this.loadState = StateFlowKt.MutableStateFlow(LoadState.NONE);
        this.loadStateFlow = FlowKt.asStateFlow(this.loadState);
        this.itemList = new ArrayList<>();
    }

    /**
     * LOADING is set before the launch, so a second call made before the first finishes sees
     * isLoading and returns. HTTP errors go to onHttpErrorLoadListData.
     */
    public static void requestPage(PagedListViewModel pagedListViewModel) {
        MutableStateFlow mutableStateFlow = pagedListViewModel.loadState;
        if (!((LoadState) mutableStateFlow.getValue()).isLoading()) {
            mutableStateFlow.setValue(LoadState.LOADING);
            BuildersKt.launch(BaseViewModel.createViewModelScope(pagedListViewModel, false, (kotlin.jvm.functions.Function2<BaseErrorResponse, Continuation, Object>) (error, cont) -> {
                pagedListViewModel.onHttpErrorLoadListData(error);
                return kotlin.Unit.INSTANCE;
            }, new DispatchingLambda(pagedListViewModel, 28), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DelayedResetLambda(0L, pagedListViewModel).invoke(scope, continuation));
        }
    }

    public abstract Object fetchPage(Continuation coroutineContinuation);

    /**
     * Can be overridden. The default records ERROR and leaves itemList and page unchanged, so a
     * retry asks for the same page again.
     */
    public void onHttpErrorLoadListData(BaseErrorResponse baseErrorResponse) {
        MutableStateFlow mutableStateFlow = this.loadState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(LoadState.ERROR);
    }

    /**
     * Example: a first response with count 40 sets totalCount to 40, appends its results, runs the
     * empty-state update because page is 1, and leaves page at 2. Later pages skip the empty-state
     * update.
     */
    public final void onPageLoaded(BaseListDataResponse baseListDataResponse) {
        this.nextCursor = baseListDataResponse.getNext();
        Integer count = baseListDataResponse.getCount();
        this.totalCount = count != null ? count.intValue() : 1;
        this.itemList.addAll(baseListDataResponse.getResults());
        if (this.page == 1) {
            launchInLifecycleScope(this, this, (kotlin.jvm.functions.Function2<Object, Continuation, Object>) (scope, cont) -> UpdateEmptyStateKt.UpdateEmptyState(this, cont));
        }
        this.page++;
        launchOnIoDispatcher(this, (kotlin.jvm.functions.Function2<Object, Continuation, Object>) (scope, cont) -> new UpdateDisplayNameCoroutine(this).invoke(cont));
    }

    /**
     * If a load is already running, requestPage returns early, so the list is cleared and page
     * reset without a new request being made.
     */
    public void refresh() {
        MutableStateFlow mutableStateFlow = this.refreshing;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(Boolean.TRUE);
        this.itemList.clear();
        this.page = 1;
        requestPage(this);
    }

    public final void reset() {
        this.itemList.clear();
        this.page = 1;
        requestPage(this);
    }

    /**
     * Needs a non-empty cursor, so before the first page loads, the initial empty cursor makes
     * this do nothing.
     */
    public final void retryLoad() {
        if (!((LoadState) this.loadStateFlow.getValue()).isLoading()) {
            String cursor = this.nextCursor;
            if (cursor != null && cursor.length() != 0) {
                requestPage(this);
            }
        }
    }

    /**
     * Unlike retryLoad, only a null cursor blocks this call, so the initial empty cursor still
     * allows a request.
     */
    public final void loadNextPage() {
        if (!((LoadState) this.loadStateFlow.getValue()).isLoading() && this.nextCursor != null) {
            requestPage(this);
        }
    }

    /**
     * Swaps itemList's contents in place, then launches PushListLambda on the IO dispatcher.
     */
    public final void replaceItems(List list) {
        this.itemList.clear();
        this.itemList.addAll(list);
        launchOnIoDispatcher(this, (kotlin.jvm.functions.Function2<Object, Continuation, Object>) (scope, cont) -> new PushListLambda(this).invoke(cont));
    }
}
