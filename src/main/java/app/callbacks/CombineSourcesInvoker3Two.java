/*
 * Combines a delivered value p1 with the current values of two LiveData sources through a
 * three-argument function and sets the result on a MediatorLiveData. Kind 0 puts p1 first, kind 1
 * second and any other kind third. Both source values must be non-null for target to change; p1 is
 * passed on without a check.
 */
package app.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CombineSourcesInvoker3Two implements Function1 {
    /**
     * Fixed per instance; e.g. kind 1, with sources holding a and b and p1 = x, calls combiner(a,
     * x, b).
     */
    public final int kind;
    public final LiveData sourceA;
    public final LiveData sourceB;
    public final MediatorLiveData target;
    public final Function3 combiner;

    /**
     * Both sources accept plain LiveData here, whereas the other combiners require MutableLiveData
     * for some or all of theirs.
     */
    public CombineSourcesInvoker3Two(LiveData sourceA, LiveData sourceB, MediatorLiveData target, Function3 combiner, int kind) {
        this.kind = kind;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.target = target;
        this.combiner = combiner;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                Object value = p1;
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                if (pVar1 != null && pVar2 != null) {
                    Object pVar3 = combiner.invoke(value, pVar1, pVar2);
                    target.setValue(pVar3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object pVar1 = sourceA.getValue();
                Object value = p1;
                Object pVar2 = sourceB.getValue();
                if (pVar1 != null && pVar2 != null) {
                    Object pVar3 = combiner.invoke(pVar1, value, pVar2);
                    target.setValue(pVar3);
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1, e.g. 2 or -1, gives combiner(a, b, x).
            default: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object value = p1;
                if (pVar1 != null && pVar2 != null) {
                    Object pVar3 = combiner.invoke(pVar1, pVar2, value);
                    target.setValue(pVar3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
