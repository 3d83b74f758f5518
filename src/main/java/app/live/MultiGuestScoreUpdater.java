/*
 * Pushes multi-guest star scores onto the seat container of the go-live screen. Each emitted guest
 * list becomes a map from numeric user id to score, and every entry is then handed to one
 * seat-container callback. A missing binding, seat container or list leaves the seats untouched.
 */
package app.live;

import com.drasavio.android.model.MultiGuestStarModel;
import com.drasavio.android.model.UserGuest;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.action.UiActionCallback;
import app.ui.binding.ReviseSeatBinding;

public final class MultiGuestScoreUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object guests;
    public final NewGoLiveActivity activity;

    public MultiGuestScoreUpdater(NewGoLiveActivity newGoLiveActivity, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = newGoLiveActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        MultiGuestScoreUpdater updater = new MultiGuestScoreUpdater(this.activity, coroutineContinuation);
        updater.guests = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value must be a List or null; anything else throws ClassCastException.
        return ((MultiGuestScoreUpdater) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.guests;
        int defaultFlag = NewGoLiveActivity.DEFAULT_TYPE;
        // The binding is read when the block runs, and while it is null nothing is updated.
        ReviseSeatBinding reviseSeatBinding = (ReviseSeatBinding) this.activity.getBinding();
        if (reviseSeatBinding != null) {
            NewSeatContainerView clSeats = reviseSeatBinding.seatContainer;
            if (clSeats != null) {
                Map map = null;
                if (list != null) {
                    Iterable<MultiGuestStarModel> iterable = (Iterable<MultiGuestStarModel>) list;
                    // The map is sized from the list size, with a floor of 16. For three guests
                    // the computed capacity is below 16, so 16 is used.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Insertion order is kept, so seats are updated in list order. A repeated id
                    // keeps its first position but takes the later score.
                    map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (MultiGuestStarModel multiGuestStarModel : iterable) {
                        UserGuest user = multiGuestStarModel.getUser();
                        String id = user != null ? user.getId() : null;
                        // A guest with no user or id is skipped; non-numeric ids are skipped as
                        // well.
                        if (id == null) {
                            continue;
                        }
                        long uid;
                        try {
                            // Long.parseLong accepts a sign, so "42" gives 42 and "-7" gives -7,
                            // while " 42" or "4.2" throw and that guest is dropped.
                            uid = Long.parseLong(id);
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        map.put(Long.valueOf(uid), Long.valueOf(multiGuestStarModel.getScore()));
                    }
                }
                if (map != null) {
                    // One callback with code 7 is built and reused for every entry. It receives
                    // the user id and the score, both as Long.
                    UiActionCallback callback = new UiActionCallback(clSeats, 7);
                    map.forEach((uid, score) -> callback.invoke(uid, score));
                }
            }
        }


        return Unit.INSTANCE;
    }
}
