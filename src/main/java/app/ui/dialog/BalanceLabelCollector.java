/*
 * Coroutine body that receives each BalanceModel and writes it into the title of a captured
 * binding. create copies the captured binding and VipPassFragment into a fresh instance and stores
 * the incoming value in L$0. invoke then runs that instance's invokeSuspend, which formats the
 * balance into the title string. It never suspends and returns Unit once the text is set.
 */
package app.ui.dialog;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import app.ui.binding.AppBarButtonBinding4;

import com.drasavio.android.R;
import com.drasavio.android.model.BalanceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BalanceLabelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AppBarButtonBinding4 $this_apply;
    public final VipPassFragment this$0;

    public BalanceLabelCollector(AppBarButtonBinding4 appBarButtonBinding4, VipPassFragment vipPassFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = appBarButtonBinding4;
        this.this$0 = vipPassFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BalanceLabelCollector balanceLabelCollector = new BalanceLabelCollector(this.$this_apply, this.this$0, continuation);
        // The emitted value travels to invokeSuspend only through L$0, so it must be set before
        // invokeSuspend runs.
        balanceLabelCollector.L$0 = obj;
        return balanceLabelCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to BalanceModel, so any other emitted type fails here with a
        // ClassCastException.
        return ((BalanceLabelCollector) create((BalanceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        BalanceModel balanceModel = (BalanceModel) this.L$0;
        TextView textView = this.$this_apply.titleText;
        VipPassFragment vipPassFragment = this.this$0;
        // The formatted money fills the placeholder of the free_space_title string, resolved
        // through the fragment's resources.
        textView.setText(vipPassFragment.getString(R.string.free_space_title, balanceModel.formatMoney()));
        return Unit.INSTANCE;
    }
}
