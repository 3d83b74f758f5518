/*
 * Coroutine body that takes an emitted list of spaces, keeps the first space for each id, and
 * submits the result to the fragment's space adapter. When the view model is on page 2, it also
 * posts a fragment action to the main thread to run 200 ms later. Each emission gets a fresh
 * instance from create, which holds the list in pendingList.
 */
package app.space2;

import android.os.Handler;
import android.os.Looper;

import com.drasavio.android.model.SpaceModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.runnables.ActionRunnable;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SpaceListDeduplicator extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pendingList;
    public final HomeFragment fragment;

    public SpaceListDeduplicator(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SpaceListDeduplicator deduplicator = new SpaceListDeduplicator(this.fragment, continuation);
        deduplicator.pendingList = value;
        return deduplicator;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SpaceListDeduplicator deduplicator = (SpaceListDeduplicator) this.create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return deduplicator.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.pendingList;
        HomeFragment fragment = this.fragment;
        SpaceAdapter adapter = fragment.spaceAdapter;

        // With no adapter set, the list is dropped and only the page check below runs.
        if (adapter != null) {
            // Keep only the first space for each id
            Iterable spaces = (Iterable) list;
            HashSet seenIds = new HashSet();
            ArrayList unique = new ArrayList();
            for (Object item : spaces) {
                SpaceModel space = (SpaceModel) item;
                // A null entry maps to a null id, so only the first null space is kept. Spaces
                // with ids 1, 2, 1 become 1, 2, in their first order.
                if (seenIds.add(space != null ? space.getId() : null)) {
                    unique.add(item);
                }
            }
            // A mutable copy of the filtered list is submitted, so the adapter receives a list
            // separate from the local one.
            adapter.submitList(CollectionsKt.toMutableList(unique));
        }

        try {
            // The delayed action runs only when page equals 2, not on page 1 or page 3. An
            // exception from reading the view model or from posting is printed and then ignored.
            if (fragment.getViewModel().page == 2) {
                Handler handler = new Handler(Looper.getMainLooper());
                ActionRunnable runnable = new ActionRunnable(fragment, 18);
                // The runnable runs on the main thread no sooner than 200 ms after this call.
                handler.postDelayed(runnable, 200L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
