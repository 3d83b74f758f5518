package app.callbacks;

import androidx.lifecycle.S_2;
import androidx.lifecycle.W_2;

import functions.SuspendFunction3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Recombines the incoming value with two stored sources; kind 0, 1 or other places the incoming
 * value first, second or last.
 */
public final class CombineSourcesInvoker3Two implements Function1 {
    public final int kind;
    public final S_2 sourceA;
    public final S_2 sourceB;
    public final W_2 target;
    public final SuspendFunction3 combiner;

    public CombineSourcesInvoker3Two(S_2 sourceA, S_2 sourceB, W_2 target, SuspendFunction3 combiner, int kind) {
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
                Object pVar1 = sourceA.d();
                Object pVar2 = sourceB.d();
                // The target updates only when both stored sources are non-null; the incoming
                // value may be null.
                if (pVar1 != null && pVar2 != null) {
                    Object pVar3 = combiner.invoke(value, pVar1, pVar2);
                    target.j(pVar3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object pVar1 = sourceA.d();
                Object value = p1;
                Object pVar2 = sourceB.d();
                if (pVar1 != null && pVar2 != null) {
                    Object pVar3 = combiner.invoke(pVar1, value, pVar2);
                    target.j(pVar3);
                }
                return Unit.INSTANCE;
            }
            default: {
                Object pVar1 = sourceA.d();
                Object pVar2 = sourceB.d();
                Object value = p1;
                if (pVar1 != null && pVar2 != null) {
                    Object pVar3 = combiner.invoke(pVar1, pVar2, value);
                    target.j(pVar3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
