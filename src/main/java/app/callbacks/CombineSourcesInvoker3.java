/*
 * Combines a delivered value p1 with the current values of three LiveData sources through a
 * four-argument function and publishes the result with setValue on a MediatorLiveData, which must
 * happen on the main thread. Kind 0 puts p1 first, 1 second, 2 third and any other kind fourth;
 * unlike CombineSourcesInvoker10, kind 0 here means the first slot. Only the three source values
 * are null-checked, so one null source skips the update while a null p1 is still passed on.
 */
package app.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CombineSourcesInvoker3 implements Function1 {
    /**
     * Fixed per instance; e.g. kind 2, with sources holding a, b, c and p1 = x, calls combiner(a,
     * b, x, c).
     */
    public final int kind;
    public final LiveData sourceA;
    public final LiveData sourceB;
    public final LiveData sourceC;
    public final MediatorLiveData target;
    public final Function4 combiner;

    /**
     * sourceA must be a MutableLiveData, while B and C may be any LiveData.
     */
    public CombineSourcesInvoker3(MutableLiveData sourceA, LiveData sourceB, LiveData sourceC, MediatorLiveData target, Function4 combiner, int kind) {
        this.kind = kind;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.target = target;
        this.combiner = combiner;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                Object pVar1 = sourceA.getValue();
                Object value = p1;
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                if (pVar1 != null && pVar2 != null && pVar3 != null) {
                    Object pVar4 = combiner.invoke(value, pVar1, pVar2, pVar3);
                    target.setValue(pVar4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object value = p1;
                Object pVar3 = sourceC.getValue();
                if (pVar1 != null && pVar2 != null && pVar3 != null) {
                    Object pVar4 = combiner.invoke(pVar1, value, pVar2, pVar3);
                    target.setValue(pVar4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object value = p1;
                if (pVar1 != null && pVar2 != null && pVar3 != null) {
                    Object pVar4 = combiner.invoke(pVar1, pVar2, value, pVar3);
                    target.setValue(pVar4);
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2, including negatives, puts p1 last: combiner(a, b,
            // c, x).
            default: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object value = p1;
                if (pVar1 != null && pVar2 != null && pVar3 != null) {
                    Object pVar4 = combiner.invoke(pVar1, pVar2, pVar3, value);
                    target.setValue(pVar4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
