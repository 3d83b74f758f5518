/*
 * A one-argument callback that merges ten values into one and publishes the result on a
 * MediatorLiveData. Each call receives a fresh value p1, reads the current values of nine other
 * LiveData sources, and passes all ten to a ten-argument combiner, with p1 in the slot chosen by
 * kind. The combined result replaces the target's value only when every checked value is non-null;
 * otherwise target keeps what it had. Kinds 0 to 8 put p1 in positions 2 to 10, and any other kind
 * puts it first.
 */
package app.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function10;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.billing.task.PaymentFormValidator;

public final class CombineSourcesInvoker10 implements Function1 {
    /**
     * Fixed per instance; it alone decides which combiner argument p1 becomes, e.g. kind 3 makes
     * p1 the fifth argument.
     */
    public final int kind;
    /**
     * The nine sources are read through getValue on every call, so the combiner sees their latest
     * stored values at that moment, not values delivered alongside p1.
     */
    public final LiveData sourceA;
    public final LiveData sourceB;
    public final LiveData sourceC;
    public final LiveData sourceD;
    public final LiveData sourceE;
    public final LiveData sourceF;
    public final LiveData sourceG;
    public final LiveData sourceH;
    public final LiveData sourceI;
    /**
     * Written with setValue, which LiveData allows only on the main thread, so invoke must run
     * there.
     */
    public final MediatorLiveData target;
    /**
     * Called as a Function10, but the constructor accepts only a PaymentFormValidator, so the
     * combining logic is whatever that type implements.
     */
    public final Function10 combiner;

    /**
     * The sources must be MutableLiveData here even though the fields are typed LiveData; kind
     * comes last and is not range-checked, since the switch default absorbs any value.
     */
    public CombineSourcesInvoker10(MutableLiveData sourceA, MutableLiveData sourceB, MutableLiveData sourceC, MutableLiveData sourceD, MutableLiveData sourceE, MutableLiveData sourceF, MutableLiveData sourceG, MutableLiveData sourceH, MutableLiveData sourceI, MediatorLiveData target, PaymentFormValidator combiner, int kind) {
        this.kind = kind;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.sourceE = sourceE;
        this.sourceF = sourceF;
        this.sourceG = sourceG;
        this.sourceH = sourceH;
        this.sourceI = sourceI;
        this.target = target;
        this.combiner = combiner;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            // Kind 0 puts p1 second: with sources A..I holding a..i and p1 = x, the call is
            // combiner(a, x, b, c, d, e, f, g, h, i).
            case 0: {
                Object pVar1 = sourceA.getValue();
                Object value = p1;
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                Object pVar5 = sourceE.getValue();
                Object pVar6 = sourceF.getValue();
                Object pVar7 = sourceG.getValue();
                Object pVar8 = sourceH.getValue();
                Object pVar9 = sourceI.getValue();
                // In kinds 0 to 3 only the nine source values are checked, so a null p1 still
                // reaches the combiner, while a single null source skips the update.
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar4 != null && pVar5 != null && pVar6 != null && pVar7 != null && pVar8 != null && pVar9 != null) {
                    // The combiner runs synchronously on the calling thread; if it throws, the
                    // exception leaves invoke and target is left unchanged.
                    Object pVar10 = combiner.invoke(pVar1, value, pVar2, pVar3, pVar4, pVar5, pVar6, pVar7, pVar8, pVar9);
                    target.setValue(pVar10);
                }
                // Unit.INSTANCE comes back whether or not target was updated, so the caller cannot
                // tell a skipped update from a published one.
                return Unit.INSTANCE;
            }
            // Kind 1 puts p1 third, after A and B.
            case 1: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object value = p1;
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                Object pVar5 = sourceE.getValue();
                Object pVar6 = sourceF.getValue();
                Object pVar7 = sourceG.getValue();
                Object pVar8 = sourceH.getValue();
                Object pVar9 = sourceI.getValue();
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar4 != null && pVar5 != null && pVar6 != null && pVar7 != null && pVar8 != null && pVar9 != null) {
                    Object pVar10 = combiner.invoke(pVar1, pVar2, value, pVar3, pVar4, pVar5, pVar6, pVar7, pVar8, pVar9);
                    target.setValue(pVar10);
                }
                return Unit.INSTANCE;
            }
            // Kind 2 puts p1 fourth, after A, B and C.
            case 2: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object value = p1;
                Object pVar4 = sourceD.getValue();
                Object pVar5 = sourceE.getValue();
                Object pVar6 = sourceF.getValue();
                Object pVar7 = sourceG.getValue();
                Object pVar8 = sourceH.getValue();
                Object pVar9 = sourceI.getValue();
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar4 != null && pVar5 != null && pVar6 != null && pVar7 != null && pVar8 != null && pVar9 != null) {
                    Object pVar10 = combiner.invoke(pVar1, pVar2, pVar3, value, pVar4, pVar5, pVar6, pVar7, pVar8, pVar9);
                    target.setValue(pVar10);
                }
                return Unit.INSTANCE;
            }
            // Kind 3 puts p1 fifth, right after D.
            case 3: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                Object value = p1;
                Object pVar5 = sourceE.getValue();
                Object pVar6 = sourceF.getValue();
                Object pVar7 = sourceG.getValue();
                Object pVar8 = sourceH.getValue();
                Object pVar9 = sourceI.getValue();
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar4 != null && pVar5 != null && pVar6 != null && pVar7 != null && pVar8 != null && pVar9 != null) {
                    Object pVar10 = combiner.invoke(pVar1, pVar2, pVar3, pVar4, value, pVar5, pVar6, pVar7, pVar8, pVar9);
                    target.setValue(pVar10);
                }
                return Unit.INSTANCE;
            }
            // Kind 4 puts p1 sixth, after E; from here through kind 8, p1 is null-checked as well,
            // so a null p1 leaves target unchanged.
            case 4: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                Object pVar5 = sourceE.getValue();
                Object value = p1;
                Object pVar6 = sourceF.getValue();
                Object pVar7 = sourceG.getValue();
                Object pVar8 = sourceH.getValue();
                Object pVar9 = sourceI.getValue();
                // Checking pVar5 before pVar4 changes nothing, since all values are already read
                // and the checks only gate the update.
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar5 != null && pVar4 != null && value != null && pVar6 != null && pVar7 != null && pVar8 != null && pVar9 != null) {
                    Object pVar10 = combiner.invoke(pVar1, pVar2, pVar3, pVar4, pVar5, value, pVar6, pVar7, pVar8, pVar9);
                    target.setValue(pVar10);
                }
                return Unit.INSTANCE;
            }
            // Kind 5 puts p1 seventh, after F.
            case 5: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                Object pVar5 = sourceE.getValue();
                Object pVar6 = sourceF.getValue();
                Object value = p1;
                Object pVar7 = sourceG.getValue();
                Object pVar8 = sourceH.getValue();
                Object pVar9 = sourceI.getValue();
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar5 != null && pVar4 != null && pVar6 != null && value != null && pVar7 != null && pVar8 != null && pVar9 != null) {
                    Object pVar10 = combiner.invoke(pVar1, pVar2, pVar3, pVar4, pVar5, pVar6, value, pVar7, pVar8, pVar9);
                    target.setValue(pVar10);
                }
                return Unit.INSTANCE;
            }
            // Kind 6 puts p1 eighth, after G.
            case 6: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                Object pVar5 = sourceE.getValue();
                Object pVar6 = sourceF.getValue();
                Object pVar7 = sourceG.getValue();
                Object value = p1;
                Object pVar8 = sourceH.getValue();
                Object pVar9 = sourceI.getValue();
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar5 != null && pVar4 != null && pVar6 != null && pVar7 != null && value != null && pVar8 != null && pVar9 != null) {
                    Object pVar10 = combiner.invoke(pVar1, pVar2, pVar3, pVar4, pVar5, pVar6, pVar7, value, pVar8, pVar9);
                    target.setValue(pVar10);
                }
                return Unit.INSTANCE;
            }
            // Kind 7 puts p1 ninth, between H and I.
            case 7: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                Object pVar5 = sourceE.getValue();
                Object pVar6 = sourceF.getValue();
                Object pVar7 = sourceG.getValue();
                Object pVar8 = sourceH.getValue();
                Object value = p1;
                Object pVar9 = sourceI.getValue();
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar5 != null && pVar4 != null && pVar6 != null && pVar7 != null && pVar8 != null && value != null && pVar9 != null) {
                    Object pVar10 = combiner.invoke(pVar1, pVar2, pVar3, pVar4, pVar5, pVar6, pVar7, pVar8, value, pVar9);
                    target.setValue(pVar10);
                }
                return Unit.INSTANCE;
            }
            // Kind 8 puts p1 last, giving combiner(a, b, c, d, e, f, g, h, i, x).
            case 8: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                Object pVar5 = sourceE.getValue();
                Object pVar6 = sourceF.getValue();
                Object pVar7 = sourceG.getValue();
                Object pVar8 = sourceH.getValue();
                Object pVar9 = sourceI.getValue();
                Object value = p1;
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar5 != null && pVar4 != null && pVar6 != null && pVar7 != null && pVar8 != null && pVar9 != null && value != null) {
                    Object pVar10 = combiner.invoke(pVar1, pVar2, pVar3, pVar4, pVar5, pVar6, pVar7, pVar8, pVar9, value);
                    target.setValue(pVar10);
                }
                return Unit.INSTANCE;
            }
            // Any other kind, e.g. 9 or -1, puts p1 first, ahead of all nine sources; as in kinds
            // 0 to 3, p1 itself is not null-checked.
            default: {
                Object pVar1 = sourceA.getValue();
                Object pVar2 = sourceB.getValue();
                Object pVar3 = sourceC.getValue();
                Object pVar4 = sourceD.getValue();
                Object pVar5 = sourceE.getValue();
                Object value = p1;
                Object pVar6 = sourceF.getValue();
                Object pVar7 = sourceG.getValue();
                Object pVar8 = sourceH.getValue();
                Object pVar9 = sourceI.getValue();
                if (pVar1 != null && pVar2 != null && pVar3 != null && pVar5 != null && pVar4 != null && pVar6 != null && pVar7 != null && pVar8 != null && pVar9 != null) {
                    Object pVar10 = combiner.invoke(value, pVar1, pVar2, pVar3, pVar4, pVar5, pVar6, pVar7, pVar8, pVar9);
                    target.setValue(pVar10);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
