/*
 * Each emitted game state comes through invoke. invoke builds a fresh collector through create
 * that holds the state, then runs invokeSuspend on it. invokeSuspend replaces the adapter's items
 * with that state's leaderboard and redraws the list.
 */
package app.talralin;

import com.drasavio.android.game.model.TalraLinGiftModel;

import java.util.List;

import app.contest.MultiTypeItemAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collector of the gift-goal game (TalraLinViewInit): each game state replaces the dialog's list
 * with the game's leaderboard (the adapter's view type 4 rows).
 */
public final class ChannelFragment3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object model;
    public final MultiTypeItemAdapter adapter;

    public ChannelFragment3(MultiTypeItemAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every emission gets its own collector, with the value kept in model for invokeSuspend.
        ChannelFragment3 collector = new ChannelFragment3(adapter, continuation);
        collector.model = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelFragment3) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TalraLinGiftModel giftModel = (TalraLinGiftModel) this.model;
        List leaderboard = giftModel != null ? giftModel.getLeaderboard() : null;
        // Items are cleared before the null check. A missing model or leaderboard therefore leaves
        // the list empty rather than keeping the previous board.
        adapter.getItems().clear();
        if (leaderboard != null) {
            adapter.getItems().addAll(leaderboard);
        }
        // The items were replaced wholesale without per-row notices, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
