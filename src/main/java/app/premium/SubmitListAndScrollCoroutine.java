/*
 * Receives a new list for the premium detail sheet and replaces the SettingsListAdapter contents
 * with it. When the sheet's view model has a selected index, it also queues a DispatchRunnable on
 * the pager. create stores the incoming value in pendingList and invokeSuspend reads it back, so
 * each emission gets its own instance. The whole body runs without suspending.
 */
package app.premium;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.TabPagerBinding5;
import settings.SettingsListAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.media.AppLogger;
import app.fragment.DispatchRunnable;

public final class SubmitListAndScrollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsListAdapter adapter;

    public final PremiumDetailBottomSheet fragment;

    public final TabPagerBinding5 binding;

    public Object pendingList;


    public SubmitListAndScrollCoroutine(SettingsListAdapter settingsListAdapter, PremiumDetailBottomSheet conversationCallback, TabPagerBinding5 tabPagerBinding5, Continuation continuation) {
        super(2, continuation);
        this.adapter = settingsListAdapter;
        this.fragment = conversationCallback;
        this.binding = tabPagerBinding5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumDetailBottomSheet conversationCallback = this.fragment;
        TabPagerBinding5 tabPagerBinding5 = this.binding;
        SubmitListAndScrollCoroutine submitListAndScrollCoroutine = new SubmitListAndScrollCoroutine(this.adapter, conversationCallback, tabPagerBinding5, continuation);
        submitListAndScrollCoroutine.pendingList = obj;
        return submitListAndScrollCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List, or this cast throws before any adapter change is
        // made.
        return ((SubmitListAndScrollCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(
            Unit.INSTANCE
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.pendingList;
        SettingsListAdapter adapter = this.adapter;
        // Clearing before adding leaves the adapter holding exactly the new list with no
        // leftovers; notifyDataSetChanged then rebinds every row because no finer change is
        // reported.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        PremiumDetailBottomSheet fragment = this.fragment;
        // A selected index of -1 skips this step; any other value, such as 2, is logged as
        // positionOpen: 2 and leads to the post.
        if (fragment.getViewModel().getSelectedIndex() != -1) {
            AppLogger.debug("positionOpen: " + fragment.getViewModel().getSelectedIndex(), "", new Object[0]);
            TabPagerBinding5 binding = this.binding;
            // Posting to the pager defers the runnable until after this call returns on the main
            // thread, once the adapter change above is in place.
            binding.pager.post(new DispatchRunnable(1, binding, fragment));
        }
        Unit unit = Unit.INSTANCE;
        return Unit.INSTANCE;
    }
}
