/*
 * Merges a delivered value p1 with the current value of one other LiveData through a two-argument
 * function and stores the result on a MediatorLiveData. Kind 0 passes p1 first and any other kind
 * passes it second.
 */
package app.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombineSourcesInvoker2 implements Function1 {
    public final int kind;
    public final LiveData source;
    public final MediatorLiveData target;
    public final Function2 function;

    public CombineSourcesInvoker2(MutableLiveData source, MediatorLiveData target, Function2 function, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.function = function;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            // Only the stored source is checked for null: p1 reaches the function even when it is
            // null, and a null source value leaves target unchanged.
            case 0: {
                Object value = p1;
                Object pVar1 = source.getValue();
                if (pVar1 != null) {
                    Object pVar2 = function.invoke(value, pVar1);
                    target.setValue(pVar2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Object pVar1 = source.getValue();
                Object value = p1;
                if (pVar1 != null) {
                    Object pVar2 = function.invoke(pVar1, value);
                    target.setValue(pVar2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
