/*
 * Packs three callbacks into one Function1, chosen by kind. Kind 0 continues a touch-interceptor
 * chain for AppCompatWindowCallback, kind 1 resumes a coroutine with a deep-link Uri taken from
 * dynamic link data or an Intent, and any other kind hands a ContinuationEvent to a
 * SuspendDispatcher. first and second carry the objects each kind needs.
 */
package app.ui.window;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.Result;

import app.coroutine.SuspendDispatcher;
import app.emitter.ContinuationEvent;
import app.interceptor.HandledResult;
import app.interceptor.UnhandledResult;
import app.action.TouchHandler;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object arg) {
        Object result;
        Unit unit = Unit.INSTANCE;
        Object target = this.first;
        switch (this.kind) {
            case 0:
                MotionEvent motionEvent = (MotionEvent) arg;
                Iterator it = (Iterator) this.second;
                // Passing this same lambda on lets the next handler continue the chain from the
                // shared iterator's current position.
                if (it.hasNext()) {
                    return ((TouchHandler) it.next()).intercept(motionEvent, this);
                }
                return ((AppCompatWindowCallback) target).callback.dispatchTouchEvent(motionEvent) ? HandledResult.INSTANCE : UnhandledResult.INSTANCE;
            case 1:
                PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) arg;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) target;
                // Dynamic link data wins when present, and a null link in it resumes with a
                // failure; only a null data object falls back to the Intent's data Uri.
                if (pendingDynamicLinkData != null) {
                    Uri link = pendingDynamicLinkData.getLink();
                    if (link != null) {
                        // Passing the bare Uri resumes the continuation successfully; failures are
                        // wrapped in Result.Failure.
                        continuation.resumeWith(link);
                    } else {
                        continuation.resumeWith(new Result.Failure(new Exception("getDynamicLink:null deepLInk")));
                    }
                } else {
                    Intent intent = (Intent) this.second;
                    // If reading the Intent throws, for example on a null Intent, the catch turns
                    // it into a failure and the continuation resumes with the same
                    // pendingDynamicLinkData:null exception. A null data Uri resumes only once,
                    // since result is then Unit.
                    try {
                        Uri data = intent.getData();
                        if (data != null) {
                            continuation.resumeWith(data);
                        } else {
                            continuation.resumeWith(new Result.Failure(new Exception("pendingDynamicLinkData:null")));
                        }
                        result = unit;
                    } catch (Throwable throwable) {
                        result = new Result.Failure(throwable);
                    }
                    if (result instanceof Result.Failure) {
                        continuation.resumeWith(new Result.Failure(new Exception("pendingDynamicLinkData:null")));
                    }
                }
                return unit;
            default:
                // second is the event passed first to handle, with the argument after it.
                ContinuationEvent continuationEvent = (ContinuationEvent) arg;
                ((SuspendDispatcher) target).handle((ContinuationEvent) this.second, continuationEvent);
                return unit;
        }
    }
}
