/*
 * Holds the saved state of a suspended renderHost call on the go-live activity, including the list
 * being rendered, and re-enters that call when the coroutine resumes.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class NewGoLiveContinuation extends ContinuationImpl {
    public NewGoLiveActivity activity;
    public ArrayList list;
    public Object result;
    public int label;
    public final NewGoLiveActivity outer;

    public NewGoLiveContinuation(NewGoLiveActivity newGoLiveActivity, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.outer = newGoLiveActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit of label marks a resumption, so renderHost continues from result and the
        // saved list instead of starting over.
        return this.outer.renderHost(this.list, this);
    }
}
