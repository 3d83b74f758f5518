/*
 * Runs each time the fragment's favorite-state stream emits a list, as wired by SetupCoroutine. It
 * shows the third row only for lists of two or more items, hands the list to the edit-post
 * adapter, and replaces the holder adapter's items with it. It then posts a TaskDispatcher onto
 * the second list's queue. The body never suspends, so one call to invoke finishes the whole
 * update.
 */
package app.adapters;

import android.view.View;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.post2.EditPostMultiAdapter;

import kotlin.ResultKt;

import app.tasks.TaskDispatcher;

import app.ui.binding.SettingsScreenBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SettingsScreenBinding $binding;
    public final ToggleSettingsFragment this$0;

    public BadgeListCoroutine(SettingsScreenBinding settingsScreenBinding, ToggleSettingsFragment toggleSettingsFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$binding = settingsScreenBinding;
        this.this$0 = toggleSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        BadgeListCoroutine badgeListCoroutine = new BadgeListCoroutine(this.$binding, this.this$0, coroutineContinuation);
        // invokeSuspend reads the emitted list from L$0, so create must store it here before the
        // body runs.
        badgeListCoroutine.L$0 = obj;
        return badgeListCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission builds a fresh instance through create, so every list gets its own L$0.
        return ((BadgeListCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // A list of 1 item hides the row (GONE), while a list of 2 or more shows it; an empty list
        // also hides it.
        this.$binding.thirdRow.setVisibility(list.size() >= 2 ? View.VISIBLE : View.GONE);
        ToggleSettingsFragment toggleSettingsFragment = this.this$0;
        EditPostMultiAdapter editPostMultiAdapter = toggleSettingsFragment.adapter;
        // The adapter and holder fields are assigned in SetupCoroutine before this collector is
        // registered; the null checks skip either one that is still unset.
        if (editPostMultiAdapter != null) {
            editPostMultiAdapter.submitData(list);
        }
        MultiTypeAdapter multiTypeAdapter = toggleSettingsFragment.holder;
        if (multiTypeAdapter != null) {
            ArrayList arrayList = multiTypeAdapter.getItems();
            // The adapter's backing list is changed in place, cleared first so old items never mix
            // with new ones, and the adapter is only told afterwards to redraw.
            arrayList.clear();
            arrayList.addAll((Collection) list);
            multiTypeAdapter.notifyDataSetChanged();
        }
        // post queues the task on the list's message queue, so it runs after the current pass
        // rather than inside it.
        this.$binding.secondList.post(new TaskDispatcher(this.$binding, 29));
        return Unit.INSTANCE;
    }
}
