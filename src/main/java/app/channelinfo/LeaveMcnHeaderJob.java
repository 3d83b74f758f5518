/*
 * Coroutine body run with a leave request value to bring the MCN detail fragment's header into
 * line with it. The leave-request view is shown only when a request exists, and the rejoin text is
 * filled in from the request's hour and date. Nothing suspends, so each run completes
 * synchronously and returns Unit.
 */
package app.channelinfo;

import android.view.View;
import android.widget.TextView;

import com.drasavio.android.R;
import com.drasavio.android.model.LeaveMCNRequestModel;

import kotlin.coroutines.Continuation;
import app.ui.binding.HeaderBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaveMcnHeaderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first invoke argument; null means there is no pending leave request.
     */
    public Object request;
    public final McnDetailFragment fragment;

    public LeaveMcnHeaderJob(McnDetailFragment mcnDetailFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = mcnDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        LeaveMcnHeaderJob leaveMcnHeaderJob = new LeaveMcnHeaderJob(this.fragment, coroutineContinuation);
        leaveMcnHeaderJob.request = obj;
        return leaveMcnHeaderJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create, so the request never carries over from
        // an earlier run.
        return ((LeaveMcnHeaderJob) create((LeaveMCNRequestModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String strDateTime;
        String hourTime = "";
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LeaveMCNRequestModel leaveMCNRequestModel = (LeaveMCNRequestModel) this.request;
        int i = McnDetailFragment.DEFAULT_CODE;
        View view = ((HeaderBinding) this.fragment.getBinding()).leaveRequestView;
        // Each header view is updated only when the binding supplies it.
        if (view != null) {
            view.setVisibility(leaveMCNRequestModel != null ? View.VISIBLE : View.GONE);
        }
        TextView textView = ((HeaderBinding) this.fragment.getBinding()).rejoinText;
        if (textView != null) {
            McnDetailFragment mcnDetailFragment = this.fragment;
            String hour = "";
            // With no request, both hour and date stay empty. With a request, a null hour or date
            // is also replaced by an empty string.
            if (leaveMCNRequestModel != null) {
                hour = leaveMCNRequestModel != null ? leaveMCNRequestModel.hourTime() : null;
                if (hour == null) {
                    hour = "";
                }
            }
            if (leaveMCNRequestModel != null) {
                strDateTime = leaveMCNRequestModel != null ? leaveMCNRequestModel.dateTime() : null;
                if (strDateTime != null) {
                    hourTime = strDateTime;
                } else {
                    hourTime = "";
                }
            }
            // The format string takes the hour first and the date second; for hour "10:00" and a
            // null date it receives "10:00" and "".
            textView.setText(mcnDetailFragment.getString(R.string.you_can_rejoin_this_mcn_at_s, hour, hourTime));
        }
        return Unit.INSTANCE;
    }
}
