/*
 * A flow collector for the Vietnam home screen. It submits each emitted list to the adapter's
 * AsyncListDiffer and then shows separatorView on the fragment's binding only when the list is
 * empty. create binds each emission to a new instance that shares the adapter and the fragment.
 * invoke runs that instance at once, and invokeSuspend does the work without suspending.
 */
package app.luckynumber.game;

import android.view.View;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ComposeFormBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.drasavio.android.game.luckynumber.LuckyNumberHomeVNFragment;

public final class VisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MultiTypeListAdapter adapter;
    public final LuckyNumberHomeVNFragment fragment;

    public VisibilityCollector(MultiTypeListAdapter multiTypeListAdapter, LuckyNumberHomeVNFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.adapter = multiTypeListAdapter;
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VisibilityCollector collector = new VisibilityCollector(this.adapter, this.fragment, continuation);
        collector.items = obj;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VisibilityCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the list or the view is touched.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        ((AsyncListDiffer) this.adapter.getSource()).submitList(list, null);
        // The binding is read again on each emission, so the separator always reflects the latest
        // list.
        View separator = ((ComposeFormBinding) this.fragment.getBinding()).separatorView;
        // When separatorView is null, the list is still submitted and only the visibility change
        // is skipped.
        if (separator != null) {
            // Example: an empty list makes the separator VISIBLE, while a list of three items sets
            // it to GONE, so it takes no layout space.
            separator.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
