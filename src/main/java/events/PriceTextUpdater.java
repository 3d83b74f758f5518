/*
 * Coroutine body that takes a price string as its first argument and writes it, formatted, into
 * the GiftBagFragment's title view. create stores the argument in value and invokeSuspend reads
 * it, so each invocation works on its own instance.
 */
package events;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.TextView;

import kotlin.coroutines.Continuation;

import app.ui.binding.RecyclerAppBarBinding2;

import app.ui.helpers.AppUtils;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Updates the fragment UI with a new price string.
 */
public final class PriceTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final GiftBagFragment owner;

    public PriceTextUpdater(GiftBagFragment giftBagFragment, Continuation coroutineContinuation2) {
        super(2, coroutineContinuation2);
        this.owner = giftBagFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation2) {
        PriceTextUpdater updater = new PriceTextUpdater(this.owner, coroutineContinuation2);
        updater.value = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so a non-null value of any other type throws
        // ClassCastException here.
        return ((PriceTextUpdater) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GiftBagFragment giftBagFragment = this.owner;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.value;
        // A null price or a missing title view leaves the title unchanged.
        if (str != null) {
            int i = GiftBagFragment.initialFlag;
            TextView textView = ((RecyclerAppBarBinding2) giftBagFragment.getBinding()).title;
            if (textView != null) {
                // Double.parseDouble throws NumberFormatException on non-numeric text; for "1500"
                // the title becomes the grouped form of 1500.0 followed directly by USD, with no
                // space.
                textView.setText(AppUtils.formatGroupedNumber(Double.parseDouble(str)) + "USD");
            }
        }
        return Unit.INSTANCE;
    }
}
