/*
 * Suspend lambda that tears down the live playback of a LiveRoomFragment when handed true.
 * create() copies the Boolean argument into shouldStop on a fresh instance, invoke() builds that
 * instance and runs invokeSuspend() at once, and invokeSuspend() finishes without ever suspending.
 * With true it shuts down either the HLS player or the RTC channel, depending on isLiveStream(),
 * then shows the frame layout and removes both seat kinds. With false it does nothing.
 */
package app.golive;

import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.binding.MeetingSeatBinding;
import kotlin.ResultKt;

import com.ss.videoarch.liveplayer.VideoLiveManager;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;

import io.agora.rtc2.RtcEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean shouldStop;
    public final LiveRoomFragment owner;

    public LiveStopCoroutine(LiveRoomFragment liveRoomFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.owner = liveRoomFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        LiveStopCoroutine continuation = new LiveStopCoroutine(this.owner, coroutineContinuation);
        // Unboxing the argument means a null value throws NullPointerException here.
        continuation.shouldStop = (Boolean) obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LiveStopCoroutine) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any teardown runs.
        ResultKt.throwOnFailure(obj);
        if (this.shouldStop) {
            if (this.owner.isLiveStream()) {
                VideoLiveManager videoLiveManager = this.owner.getLiveManager();
                if (videoLiveManager != null) {
                    videoLiveManager.stop();
                }
                // The manager is read again before each call and only cleared afterwards, so stop,
                // observer removal and destroy all reach the same instance.
                VideoLiveManager videoLiveManager2 = this.owner.getLiveManager();
                if (videoLiveManager2 != null) {
                    videoLiveManager2.setObserver(null);
                }
                VideoLiveManager videoLiveManager3 = this.owner.getLiveManager();
                if (videoLiveManager3 != null) {
                    videoLiveManager3.destroy();
                }
                this.owner.setLiveManager(null);
                this.owner.setHlsStarted(false);
            } else {
                RtcEngine rtcEngine = this.owner.getRtcEngine();
                if (rtcEngine != null) {
                    rtcEngine.leaveChannel();
                }
                this.owner.setRtcJoined(false);
            }
            // Runs after both branches, so the seats are removed whichever stream type was active.
            LiveRoomFragment liveRoomFragment = this.owner;
            MeetingSeatBinding meetingSeatBinding = (MeetingSeatBinding) liveRoomFragment.getBinding();
            meetingSeatBinding.frameLayout.setVisibility(View.VISIBLE);
            NewSeatContainerView seatContainerView = meetingSeatBinding.seatContainer;
            seatContainerView.removeHlsSeat();
            seatContainerView.removeAgoraSeat();
        }
        return Unit.INSTANCE;
    }
}
