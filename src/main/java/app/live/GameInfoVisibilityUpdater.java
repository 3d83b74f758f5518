/*
 * Collects game-info updates for the live-info screen and sets two binding views from them. Both
 * views are shown only when no game info is present and the room view model has at least one
 * selected item. Any game info, or an empty selection, hides them. Each view is skipped if the
 * binding lacks it.
 */
package app.live;

import android.view.View;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;
import com.drasavio.socket.model.GameInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.LiveInfoManageBinding;

public final class GameInfoVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object gameInfo;
    public final LiveInfoManageBinding binding;
    public final LiveInfoManageFragment fragment;

    public GameInfoVisibilityUpdater(LiveInfoManageBinding liveRoomBinding2, LiveInfoManageFragment liveInfoManageFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = liveRoomBinding2;
        this.fragment = liveInfoManageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // The emitted value is stored on the new instance, and invokeSuspend reads it there as the
        // current game info.
        GameInfoVisibilityUpdater updater = new GameInfoVisibilityUpdater(this.binding, this.fragment, coroutineContinuation);
        updater.gameInfo = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException for any other non-null type. Null passes and
        // means there is no game.
        return ((GameInfoVisibilityUpdater) create((GameInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GameInfo gameInfo = (GameInfo) this.gameInfo;
        LiveInfoManageBinding binding2 = this.binding;
        View frameOne = binding2.frameOne;
        // 8 is View.GONE and 0 is View.VISIBLE. Each view starts from GONE with its own variable.
        int i = 8;
        LiveInfoManageFragment liveInfoManageFragment = this.fragment;
        if (frameOne != null) {
            int i1 = 8;
            // The selection is only read when there is no game info. Example: with game info
            // present the view is GONE without reading the selection; with no game and two
            // selected items it is VISIBLE.
            if (gameInfo == null) {
                int DEFAULT_VALUE = LiveInfoManageFragment.DEFAULT_VALUE;
                if (!liveInfoManageFragment.getRoomViewModel().getSelectedItems().isEmpty()) {
                    i1 = 0;
                }
            }
            frameOne.setVisibility(i1);
        }
        // The same rule is applied again with its own default, so both views end up matching
        // unless the selection changes between the two reads.
        View effectButtonTwo = binding2.effectButtonTwo;
        if (effectButtonTwo != null) {
            if (gameInfo == null) {
                int DEFAULT_VALUE = LiveInfoManageFragment.DEFAULT_VALUE;
                if (!liveInfoManageFragment.getRoomViewModel().getSelectedItems().isEmpty()) {
                    i = 0;
                }
            }
            effectButtonTwo.setVisibility(i);
        }
        return Unit.INSTANCE;
    }
}
