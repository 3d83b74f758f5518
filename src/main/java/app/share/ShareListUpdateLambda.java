/*
 * Coroutine block that reacts to each new list of share items by updating the sheet's visibility
 * rules and, unless the change came from a single-item edit, reloading the adapter. create stores
 * the list in items, and invoke runs invokeSuspend at once. It works with ShareSelectionHandler
 * through the view model's selected index: that handler sets the index before it replaces one
 * item, and this block then skips the full reload once and clears the index back to -1.
 */
package app.share;

import android.view.View;

import com.drasavio.android.model.ShareContentWrapperModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import app.ui.binding.SearchScrollBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareListUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final SearchScrollBinding binding;
    public final ShareBottomSheet fragment;
    public final ImageListAdapter adapter;

    public ShareListUpdateLambda(SearchScrollBinding searchScrollBinding, ShareBottomSheet shareBottomSheet, ImageListAdapter imageListAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = shareBottomSheet;
        this.adapter = imageListAdapter;
        this.binding = searchScrollBinding;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ShareListUpdateLambda shareListUpdateLambda = new ShareListUpdateLambda(this.binding, this.fragment, this.adapter, coroutineContinuation);
        shareListUpdateLambda.items = obj;
        return shareListUpdateLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShareListUpdateLambda shareListUpdateLambda = (ShareListUpdateLambda) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shareListUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // The footer appears only for an empty list.
        this.binding.footer.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // The selection row is shown only while at least one item is selected
        int i = 8;
        // 8 is View.GONE and 0 is View.VISIBLE; the loop stops at the first selected item.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (((ShareContentWrapperModel) it.next()).isSelected()) {
                    i = 0;
                    break;
                }
            }
        }
        this.binding.row3.setVisibility(i);
        // The scroll buttons and the divider take the opposite state of the selection row: with
        // any item selected, row3 shows and scrollRight, scrollLeft and divider hide, and
        // otherwise the reverse.
        this.binding.scrollRight.setVisibility(this.binding.row3.getVisibility() == View.VISIBLE ^ true ? View.VISIBLE : View.GONE);
        this.binding.scrollLeft.setVisibility(this.binding.scrollRight.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        this.binding.divider.setVisibility(this.binding.scrollRight.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // -1 means no single item was just edited, so the adapter copies the whole new list and
        // redraws. After an edit of item 2 the index is 2, so this emission skips the reload and
        // the index returns to -1 for the next one.
        if (this.fragment.getViewModel().getSelectedIndex() == -1) {
            ImageListAdapter imageListAdapter = this.adapter;
            imageListAdapter.items.clear();
            imageListAdapter.items.addAll(list);
            imageListAdapter.notifyDataSetChanged();
        } else {
            this.fragment.getViewModel().setSelectedIndex(-1);
        }
        return Unit.INSTANCE;
    }
}
