/*
 * Runs after a join response arrives; the response object itself is never read. It first calls the
 * fragment's onConfirm callback if one is set. It then adds an AffiliateCampaignFragment to the
 * parent fragment manager and finally dismisses the current dialog. The order keeps the new
 * fragment in a manager that outlives the dismissed one.
 */
package affiliate;

import com.drasavio.android.model.AffiliateJoinProgramResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.helpers.AppUtils;

public final class JoinResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AffiliateProgramFragment fragment;

    public JoinResponseHandler(AffiliateProgramFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The response argument is dropped; only the fragment is carried into the new instance.
        return new JoinResponseHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JoinResponseHandler) create((AffiliateJoinProgramResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AffiliateProgramFragment affiliateProgramFragment = this.fragment;
        // onConfirm may be unset, in which case only the fragment switch happens.
        Function0 onConfirm = affiliateProgramFragment.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        // Read to make sure the fragment class is initialized.
        int marker = AffiliateCampaignFragment.INITIAL_STATE;
        // The parent manager is used because this fragment's own child manager goes away with the
        // dismissal on the next line.
        AppUtils.addFragment(new AffiliateCampaignFragment(), affiliateProgramFragment.getParentFragmentManager(), "AffiliateProgramDetailDialog");
        // The state-loss variant does not throw IllegalStateException when the fragment's state
        // has already been saved.
        affiliateProgramFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
