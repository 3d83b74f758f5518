package app.live;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Clears the activity's video views so later code sees no attached video.
 */
public final class ResetStateLambda extends Ae.j implements Function2 {
    public final NewGoLiveActivity activity;
    
    public ResetStateLambda(NewGoLiveActivity activity, ye.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    
    @Override
    public final ye.c_2 create(Object scope, ye.c_2 continuation) {
        return new ResetStateLambda(this.activity, continuation);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetStateLambda) this.create((Xf.E_2) scope, (ye.c_2) continuation)).invokeSuspend(Unit.a);
    }
    
    @Override
    public final Object invokeSuspend(Object outcome) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(outcome);
        NewGoLiveActivity newGoLiveActivity = this.activity;
        // Both view references and the attached flag are reset together so they never disagree.
        newGoLiveActivity.localTextureView = null;
        newGoLiveActivity.remoteSurfaceView = null;
        newGoLiveActivity.isVideoAttached = false;
        return Unit.a;
    }
}
