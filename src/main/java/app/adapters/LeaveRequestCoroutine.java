/*
 * Runs for each value of the view model's happy-result stream, as wired by SetupCoroutine,
 * receiving a LeaveMCNRequestModel that may be null. A non-null model shows the banner; null hides
 * it. The address text is always rewritten from a string resource that takes the model's hour time
 * and date time, with each falling back to empty. Views are read from the fragment's current
 * binding on every run instead of a captured one.
 */
package app.adapters;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.view.View;
import android.widget.TextView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.ui.binding.SettingsScreenBinding;

import com.drasavio.android.model.LeaveMCNRequestModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaveRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ToggleSettingsFragment this$0;

    public LeaveRequestCoroutine(ToggleSettingsFragment toggleSettingsFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = toggleSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        LeaveRequestCoroutine leaveRequestCoroutine = new LeaveRequestCoroutine(this.this$0, coroutineContinuation);
        leaveRequestCoroutine.L$0 = obj;
        return leaveRequestCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each value gets a fresh instance whose L$0 holds the model read by invokeSuspend.
        return ((LeaveRequestCoroutine) create((LeaveMCNRequestModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LeaveMCNRequestModel leaveMCNRequestModel = (LeaveMCNRequestModel) this.L$0;
        ToggleSettingsFragment toggleSettingsFragment = this.this$0;
        // The binding is fetched from the fragment on each run, so a collector that outlives one
        // view binding uses the current one.
        View view = ((SettingsScreenBinding) toggleSettingsFragment.getBinding2()).bannerLayout;
        if (view != null) {
            // A non-null model maps to 1, which shows the banner; null maps to 0, which hides it.
            view.setVisibility((leaveMCNRequestModel != null ? 1 : 0) == 0 ? View.GONE : View.VISIBLE);
        }
        TextView textView = ((SettingsScreenBinding) toggleSettingsFragment.getBinding2()).addressText;
        if (textView != null) {
            // Both format arguments fall back to "", so a null model still calls getString, with
            // ("", "").
            String hourTime = null;
            String hourTime2 = leaveMCNRequestModel != null ? leaveMCNRequestModel.hourTime() : null;
            if (hourTime2 == null) {
                hourTime2 = "";
            }
            if (leaveMCNRequestModel != null) {
                hourTime = leaveMCNRequestModel.dateTime();
            }
            if (hourTime == null) {
                hourTime = "";
            }
            // The hour value is the first format argument and the date value the second; the
            // resource's placeholders must follow that order.
            textView.setText(toggleSettingsFragment.getString(2132020858, hourTime2, hourTime));
        }
        return Unit.INSTANCE;
    }
}
