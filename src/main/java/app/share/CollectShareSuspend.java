/*
 * Handles each list of share items emitted to the share sheet by updating three views of the
 * binding and then, possibly, the image adapter. The list arrives through create, which stores it
 * in L$0, and invokeSuspend reads it from there without suspending. The filter container and the
 * search view are kept mutually exclusive. The result container follows whether any item is
 * selected. The view model's lastIndex decides whether this emission rewrites the adapter.
 */
package app.share;

import android.view.View;

import com.drasavio.android.model.ShareContentWrapperModel;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;

import app.media.AppLogger;

import app.text.CodeMessageFormatter;

import app.ui.binding.SearchBinding4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectShareSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBinding4 $binding;
    public final ImageListAdapter $imageAdapter;
    /**
     * Holds the emitted List<ShareContentWrapperModel>. Only create sets it.
     */
    public Object L$0;
    public final ShareBottomSheet this$0;

    public CollectShareSuspend(SearchBinding4 searchBinding4, ShareBottomSheet shareBottomSheet, ImageListAdapter imageListAdapter, Continuation continuation) {
        super(2, continuation);
        this.$binding = searchBinding4;
        this.this$0 = shareBottomSheet;
        this.$imageAdapter = imageListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShareBottomSheet shareBottomSheet = this.this$0;
        ImageListAdapter imageListAdapter = this.$imageAdapter;
        SearchBinding4 this_with = this.$binding;
        CollectShareSuspend collectShareSuspend = new CollectShareSuspend(this_with, shareBottomSheet, imageListAdapter, continuation);
        collectShareSuspend.L$0 = obj;
        return collectShareSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CollectShareSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterator<ShareContentWrapperModel> iterator;
        boolean showFilter;
        boolean filterVisible;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<ShareContentWrapperModel> items = (List) this.L$0;
        SearchBinding4 searchBinding4 = this.$binding;
        View filterContainer = searchBinding4.filterContainer;
        // Starts as GONE (8) and becomes VISIBLE (0) only if the loop below finds a selected item.
        int i = 8;
        // Example: an empty list with an empty query shows the filter and hides search. An empty
        // list with the query "ab" hides the filter and shows search, so the query stays editable.
        showFilter = items.isEmpty() && this.this$0.getViewModel().getSearchQuery().length() == 0;
        filterContainer.setVisibility(showFilter ? View.VISIBLE : View.GONE);
        View searchView = searchBinding4.searchView;
        View filterContainer2 = searchBinding4.filterContainer;
        // Reads the visibility back from the view. The line above has just set it, so this matches
        // showFilter.
        filterVisible = filterContainer2.getVisibility() == View.VISIBLE;
        searchView.setVisibility(filterVisible ? View.GONE : View.VISIBLE);
        View resultContainer = searchBinding4.resultContainer;
        // The result container is shown only when some item is selected
        iterator = items.iterator();
        // Stops at the first selected item. An empty list leaves the container GONE.
        while (iterator.hasNext()) {
            if (iterator.next().isSelected()) {
                i = 0;
                break;
            }
        }
        resultContainer.setVisibility(i);
        AppLogger.debug(CodeMessageFormatter.format(this.this$0.getViewModel().getSelectedIndex(), "collectLatestLifeCycleFlow -- "), "", new Object[0]);
        // While lastIndex is set, this emission only resets it to -1 and leaves the adapter as it
        // was. Example: lastIndex 3 becomes -1 with no redraw, and the next emission replaces the
        // items.
        if (this.this$0.getViewModel().getLastIndex() != -1) {
            this.this$0.getViewModel().setLastIndex(-1);
        } else {
            ImageListAdapter imageListAdapter = this.$imageAdapter;
            // Clearing and then adding replaces the adapter's list with this emission's contents.
            // notifyDataSetChanged redraws every row, because no per-item changes are reported.
            imageListAdapter.items.clear();
            imageListAdapter.items.addAll(items);
            imageListAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
