/*
 * Yields true only when a donation config is present and the hidden flag is false. For example, a
 * set config with hidden false gives true, and a null config gives false. As a three-argument
 * Kotlin suspend lambda, invoke copies its arguments into a fresh instance and runs invokeSuspend
 * at once without suspending. Types 0 and 1 reach the same result by different expressions.
 */
package app.live;

import com.drasavio.android.model.DonationConfigModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DonationVisibilityCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public DonationConfigModel config;
    public boolean hidden;
    public final int type;

    public DonationVisibilityCoroutine(int arity, int type, Continuation continuation) {
        super(arity, continuation);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Argument order is config, then the Boolean flag, then the continuation; a null flag
        // throws NullPointerException on unboxing.
        DonationConfigModel donationConfigModel = (DonationConfigModel) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        switch (this.type) {
            case 0:
                // A new instance per call keeps one evaluation's config and hidden from
                // overwriting another's; any non-zero type is rebuilt as type 1.
                DonationVisibilityCoroutine firstCoroutine = new DonationVisibilityCoroutine(3, 0, continuation);
                firstCoroutine.config = donationConfigModel;
                firstCoroutine.hidden = booleanValue;
                return firstCoroutine.invokeSuspend(Unit.INSTANCE);
            default:
                DonationVisibilityCoroutine secondCoroutine = new DonationVisibilityCoroutine(3, 1, continuation);
                secondCoroutine.config = donationConfigModel;
                secondCoroutine.hidden = booleanValue;
                return secondCoroutine.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // invoke always passes Unit, so throwOnFailure returns normally; it would rethrow
                // only for a failed Result.
                ResultKt.throwOnFailure(obj);
                DonationConfigModel donationConfigModel = this.config;
                boolean isHidden = this.hidden;
                if (donationConfigModel == null || isHidden) {
                    return false;
                }
                return true;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DonationConfigModel donationConfigModel2 = this.config;
                boolean isHidden2 = this.hidden;
                return donationConfigModel2 != null && !isHidden2;
        }
    }
}
