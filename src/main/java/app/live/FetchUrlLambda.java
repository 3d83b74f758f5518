package app.live;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend action that hands the given URL to the fragment's live status handler.
 */
public final class FetchUrlLambda extends Ae.j implements Function2 {
    public final String url;
    
    public final LiveInfoManageFragment fragment;
    
    public FetchUrlLambda(LiveInfoManageFragment fragment, String url, ye.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.url = url;
    }
    
    @Override
    public final ye.c_2 create(Object scope, ye.c_2 continuation) {
        return new FetchUrlLambda(this.fragment, this.url, continuation);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchUrlLambda) this.create((Xf.E_2) scope, (ye.c_2) continuation)).invokeSuspend(Unit.a);
    }
    
    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
            a6.g_2.k0(outcome);
            LiveInfoManageFragment liveInfoManageFragment = this.fragment;
            F7.u_2 liveStatusHandler = liveInfoManageFragment.liveStatusHandler;
            // With no handler attached the call is a no-op and returns null.
            if (liveStatusHandler != null) {
                // new URL throws MalformedURLException for a bad string; it is rethrown unchecked
                // through sneakyThrow.
                return liveStatusHandler.c(new URL(this.url), liveInfoManageFragment.pendingCallback);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
