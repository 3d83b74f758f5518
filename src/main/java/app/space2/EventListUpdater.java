/*
 * Coroutine body that takes an emitted list of events, drops any later event whose code repeats,
 * and stores the result in the fragment's items. It then updates the title adapter and the button
 * adapter from that list and asks the fragment to submit its items. Each emission is handled by a
 * fresh instance from create, which keeps the list in the events field.
 */
package app.space2;

import com.drasavio.android.model.EventModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object events;
    public final HomeFragment fragment;

    public EventListUpdater(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EventListUpdater updater = new EventListUpdater(this.fragment, continuation);
        updater.events = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        EventListUpdater updater = (EventListUpdater) this.create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return updater.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable list = (Iterable) (List) this.events;
        // Keep only the first event for each code
        HashSet seenCodes = new HashSet();
        ArrayList unique = new ArrayList();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            EventModel event = (EventModel) item;
            // HashSet.add returns false for a code already seen, so codes A, B, A keep the first A
            // and B in their original order. A null code also counts as a value, so only the first
            // event without a code is kept.
            boolean added = seenCodes.add(event.getCode());
            if (added) {
                unique.add(item);
            }
        }

        HomeFragment fragment = this.fragment;
        // items is replaced before the adapters read it, so both adapters see the filtered list.
        fragment.items = unique;
        TitleAdapter emptyAdapter = fragment.titleAdapter;
        if (emptyAdapter != null) {
            Collection items = (Collection) fragment.items;
            // The title is visible only when the filtered list holds at least one event.
            emptyAdapter.visible = items.isEmpty() ^ true;
            emptyAdapter.notifyDataSetChanged();
        }

        ButtonAdapter sectionAdapter = fragment.buttonAdapter;
        if (sectionAdapter != null) {
            int count = fragment.items.size();
            // The button adapter receives the filtered count, which is 2 for codes A, B, A, and
            // only its first row is redrawn.
            sectionAdapter.count = count;
            sectionAdapter.notifyItemChanged(0);
        }

        // submitItems runs last, after both adapters are updated, and it runs even when either
        // adapter is null.
        fragment.submitItems();
        return Unit.INSTANCE;
    }
}
