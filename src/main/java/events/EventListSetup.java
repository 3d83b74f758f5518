/*
 * One-shot coroutine body that reads the event code from the GiftBagFragment's arguments, installs
 * a RankAdapter over the fragment's gift bags in a three-column grid, and then starts loading gift
 * bags in the view model's scope. The fragment's adapter is replaced first so that getAdapter
 * returns the new one when it is attached to the list. The load is launched and not awaited, so
 * this body finishes before any data arrives.
 */
package events;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.game.dialog.RankAdapter;

import app.eventlist.MultiActionCallback;

import kotlinx.coroutines.BuildersKt;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.base.BaseViewModel;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.RecyclerAppBarBinding2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Sets up the RecyclerView and starts loading the event data.
 */
public final class EventListSetup extends SuspendLambda implements Function1<Object, Object> {

    public final GiftBagFragment fragment;

    public EventListSetup(GiftBagFragment giftBagFragment, Continuation coroutineContinuation2) {
        super(1, coroutineContinuation2);
        this.fragment = giftBagFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation2) {
        return new EventListSetup(this.fragment, coroutineContinuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EventListSetup) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GiftBagFragment giftBagFragment = this.fragment;
        // Falls back to an empty string when the fragment has no arguments or the KEY_EVENT_CODE
        // entry is missing or null.
        String eventCode = "";
        Bundle arguments = giftBagFragment.getArguments();
        if (arguments != null) {
            String string = arguments.getString("KEY_EVENT_CODE");
            if (string != null) {
                eventCode = string;
            }
        }
        giftBagFragment.setAdapter(new RankAdapter(giftBagFragment.getGiftBags()));
        RecyclerAppBarBinding2 recyclerAppBarBinding2 = (RecyclerAppBarBinding2) giftBagFragment.getBinding();
        giftBagFragment.requireContext();
        // requireContext throws if the fragment is not attached, so this must run while it has a
        // context; the 3 is the span count, giving three columns.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(giftBagFragment.requireContext(), 3);
        final RecyclerView recyclerView = recyclerAppBarBinding2.list;
        recyclerView.setLayoutManager(gridLayoutManager);
        // A fixed size lets the list skip re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(giftBagFragment.getAdapter());
        EventListViewModel eventListViewModel = giftBagFragment.getViewModel();
        MultiActionCallback callback = new MultiActionCallback(giftBagFragment, 6);
        eventListViewModel.getClass();
        final String code = eventCode;
        // The event code is copied into a final local so the lambda can capture it; the lambda
        // passes it and the callback to loadGiftBag inside the launched coroutine.
        kotlin.jvm.functions.Function2<Object, Continuation, Object> filterChain = (scope, continuation) -> GiftBagLoaderKt.loadGiftBag(eventListViewModel, code, callback, continuation);
        BuildersKt.launch(BaseViewModel.createViewModelScope(eventListViewModel, false, null, null, 47), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, filterChain);
        return Unit.INSTANCE;
    }
}
