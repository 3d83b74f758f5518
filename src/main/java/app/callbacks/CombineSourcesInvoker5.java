/*
 * Combines a delivered value p1 with the current values of four LiveData sources through a
 * five-argument function and publishes the result on a MediatorLiveData. The kind set at
 * construction decides p1's slot: kind 0 puts it first, up to kind 3 fourth, and any other kind
 * fifth. Source values are read with getValue on each call, so the combiner sees their latest
 * stored values. target changes only when all four are non-null; p1 is passed on without a check,
 * so the combiner may receive a null p1.
 */
package app.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CombineSourcesInvoker5 implements Function1 {
    /**
     * Not range-checked; every value outside 0 to 3 behaves like the default branch.
     */
    public final int kind;
    public final LiveData sourceA;
    public final LiveData sourceB;
    public final LiveData sourceC;
    public final LiveData sourceD;
    public final MediatorLiveData target;
    public final Function5 combiner;

    /**
     * All four sources must be MutableLiveData to construct this, though they are held as
     * LiveData.
     */
    public CombineSourcesInvoker5(MutableLiveData sourceA, MutableLiveData sourceB, MutableLiveData sourceC, MutableLiveData sourceD, MediatorLiveData target, Function5 combiner, int kind) {
        this.kind = kind;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.target = target;
        this.combiner = combiner;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            // Kind 0, with sources holding a, b, c, d and p1 = x, calls combiner(x, a, b, c, d).
            case 0: {
                Object pVar1 = sourceA.getValue();
                Object value = p1;
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar4 != null) {
                    Object pVar5 = combiner.invoke(value, pVar1, pVar2, pVar3, pVar4);
                    // setValue must run on the main thread, and it notifies target's active
                    // observers before returning.
                    target.setValue(pVar5);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object value = p1;
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar4 != null) {
                    Object pVar5 = combiner.invoke(pVar1, value, pVar2, pVar3, pVar4);
                    target.setValue(pVar5);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object value = p1;
                Object pVar4 = sourceD.getValue();
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar4 != null) {
                    Object pVar5 = combiner.invoke(pVar1, pVar2, value, pVar3, pVar4);
                    target.setValue(pVar5);
                }
                return Unit.INSTANCE;
            }
            // Kind 3 puts p1 fourth: combiner(a, b, c, x, d).
            case 3: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                Object value = p1;
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar4 != null) {
                    Object pVar5 = combiner.invoke(pVar1, pVar2, pVar3, value, pVar4);
                    target.setValue(pVar5);
                }
                return Unit.INSTANCE;
            }
            // Every remaining kind, e.g. 4 or -1, puts p1 last: combiner(a, b, c, d, x).
            default: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                Object value = p1;
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar4 != null) {
                    Object pVar5 = combiner.invoke(pVar1, pVar2, pVar3, pVar4, value);
                    target.setValue(pVar5);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
