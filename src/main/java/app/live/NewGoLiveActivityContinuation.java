/*
 * Holds the suspended state of the activity's renderParticipant call. The list, index, binding and
 * activity reference survive a suspension, and result receives the value the call resumes with.
 */
package app.live;

import app.ui.binding.ReviseSeatBinding;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import java.util.ArrayList;

public final class NewGoLiveActivityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;

    public ArrayList itemList;

    public NewGoLiveActivity activityRef;

    public ReviseSeatBinding model;

    public Object result;

    public int resumeLabel;

    public final NewGoLiveActivity activity;

    public NewGoLiveActivityContinuation(NewGoLiveActivity newGoLiveActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = newGoLiveActivity;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of resumeLabel before re-entering renderParticipant with this same
        // object, which is the Kotlin coroutine convention for marking a resumption rather than a
        // fresh call.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.activity.renderParticipant(this.itemList, this);
    }
}
