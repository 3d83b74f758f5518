/*
 * Coroutine body that asks the fragment's status handler, the parser from getLiveStatusHandler, to
 * decode content from the stored URL. It passes the fragment's pending callback to receive the
 * outcome. It returns what decodeFromURL returns, or null when the fragment has no handler, and
 * lets any exception, checked or not, leave unchanged.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchUrlLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    
    public final LiveInfoManageFragment fragment;
    
    public FetchUrlLambda(LiveInfoManageFragment fragment, String url, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.url = url;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // Copies the fragment and URL into a fresh instance for each run; the scope argument is
        // not stored.
        return new FetchUrlLambda(this.fragment, this.url, continuation);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a CoroutineScope, or the cast throws ClassCastException before the
        // body runs.
        return ((FetchUrlLambda) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(outcome);
            LiveInfoManageFragment liveInfoManageFragment = this.fragment;
            com.opensource.svgaplayer.SVGAParser liveStatusHandler = liveInfoManageFragment.getLiveStatusHandler();
            if (liveStatusHandler != null) {
                // Building the URL throws MalformedURLException for a string without a known
                // protocol, and that exception reaches the catch below.
                return liveStatusHandler.decodeFromURL(new URL(this.url), liveInfoManageFragment.getPendingCallback());
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only makes the statement end the
            // method under Java's reachability rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the caught object
        // propagates as it is, with its original type and stack trace.
        throw (T) thrown;
    }
}
