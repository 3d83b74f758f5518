/*
 * Suspend block that receives a string and writes it into the binding's timeTextThree view. For
 * premium users it also hides the input layout. Both views may be null in the binding and are
 * skipped when they are. It never suspends.
 */
package app.live;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.LiveInfoManageBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.prefs.SharedPrefsStore;

public final class TextUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LiveInfoManageBinding fragment;
    /**
     * Set by create from the first argument, and read by invokeSuspend as the text to show.
     */
    public Object text;

    public TextUpdateCoroutine(LiveInfoManageBinding liveRoomBinding2, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveRoomBinding2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TextUpdateCoroutine coroutine = new TextUpdateCoroutine(this.fragment, completion);
        coroutine.text = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a String or null, and any other type throws on the cast.
        return ((TextUpdateCoroutine) create((String) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        String time = (String) this.text;
        TextView timeTextThree = this.fragment.timeTextThree;
        if (timeTextThree != null) {
            timeTextThree.setText(time);
        }
        // Premium status is checked again on every string, so the layout is hidden by the first
        // update after the user becomes premium, and nothing here shows it again.
        if (SharedPrefsStore.instance.isPremium()) {
            View inputLayout = this.fragment.inputLayout;
            if (inputLayout != null) {
                inputLayout.setVisibility(View.GONE);
            }
        }
        return unit;
    }
}
