package app.callbacks;

import androidx.lifecycle.S_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import functions.ActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer that recombines four values whenever one source changes; kind gives the argument slot
 * (0 to 3) taken by the incoming value.
 */
public final class CombineSourcesInvoker3 implements Function1 {
    public final int kind;
    public final S_2 sourceA;
    public final S_2 sourceB;
    public final S_2 sourceC;
    public final W_2 target;
    public final ActionHandler combiner;

    public CombineSourcesInvoker3(X_2 sourceA, S_2 sourceB, S_2 sourceC, W_2 target, ActionHandler combiner, int kind) {
        this.kind = kind;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.target = target;
        this.combiner = combiner;
    }

    @Override
    public Object invoke(Object p1) {
        // The incoming value is never null-checked, only the three stored sources; if any stored
        // one is null, the target is left unchanged.
        switch (this.kind) {
            case 0: {
                Object pVar1 = sourceA.d();
                Object value = p1;
                Object pVar2 = sourceB.d();
                Object pVar3 = sourceC.d();
                if (pVar1 != null && pVar2 != null && pVar3 != null) {
                    // Kind 0 puts the incoming value first, ahead of all three sources.
                    Object pVar4 = combiner.invoke(value, pVar1, pVar2, pVar3);
                    target.j(pVar4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object pVar1 = sourceA.d();
                Object pVar2 = sourceB.d();
                Object value = p1;
                Object pVar3 = sourceC.d();
                if (pVar1 != null && pVar2 != null && pVar3 != null) {
                    // Kind 1 puts the incoming value second, between A and B.
                    Object pVar4 = combiner.invoke(pVar1, value, pVar2, pVar3);
                    target.j(pVar4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object pVar1 = sourceA.d();
                Object pVar2 = sourceB.d();
                Object pVar3 = sourceC.d();
                Object value = p1;
                if (pVar1 != null && pVar2 != null && pVar3 != null) {
                    Object pVar4 = combiner.invoke(pVar1, pVar2, value, pVar3);
                    target.j(pVar4);
                }
                return Unit.INSTANCE;
            }
            // Any kind above 2 puts the incoming value last.
            default: {
                Object pVar1 = sourceA.d();
                Object pVar2 = sourceB.d();
                Object pVar3 = sourceC.d();
                Object value = p1;
                if (pVar1 != null && pVar2 != null && pVar3 != null) {
                    Object pVar4 = combiner.invoke(pVar1, pVar2, pVar3, value);
                    target.j(pVar4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
