/*
 * A three-argument coroutine block that combines two flow values and sets view visibility on a
 * data binding, in one of two modes chosen by the integer stored as $fieldCount. Mode 0 takes a
 * Boolean and a List, updates the retry button of a VideoFeedBinding5 and returns a state code.
 * Any other mode takes an EventModel, which may be null, and a Boolean. It toggles footer and
 * action views of a RevenueDetailBinding and returns whether an event was present. invoke builds a
 * new instance per call, copies the arguments into value and enabled, and runs it at once.
 */
package app.feed;

import android.view.View;

import com.drasavio.android.model.EventModel;

import java.util.List;

import kotlin.Unit;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import app.ui.binding.RevenueDetailBinding;
import app.ui.binding.VideoFeedBinding5;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class VisibilityBindingLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ViewDataBinding $binding;
    /**
     * Selects the mode in both invoke and invokeSuspend. The binding must have the matching type,
     * or the casts fail.
     */
    public final int $fieldCount;
    /**
     * Holds the List in mode 0 and the EventModel in the other mode, so its type depends on
     * $fieldCount.
     */
    public Object value;
    public boolean enabled;

    public VisibilityBindingLambda(ViewDataBinding viewDataBinding, Continuation coroutineContinuation, int i) {
        super(3, coroutineContinuation);
        this.$fieldCount = i;
        this.$binding = viewDataBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$fieldCount) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // In mode 0 the flag is the first argument and the list the second. The third
                // argument is always the continuation.
                VisibilityBindingLambda visibilityBindingLambda = new VisibilityBindingLambda((VideoFeedBinding5) this.$binding, (Continuation) obj3, 0);
                visibilityBindingLambda.enabled = booleanValue;
                visibilityBindingLambda.value = (List) obj2;
                return visibilityBindingLambda.invokeSuspend(Unit.INSTANCE);
            default:
                // In the other mode the order is reversed: the event comes first and the flag
                // second.
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                VisibilityBindingLambda visibilityBindingLambda2 = new VisibilityBindingLambda((RevenueDetailBinding) this.$binding, (Continuation) obj3, 1);
                visibilityBindingLambda2.value = (EventModel) obj;
                visibilityBindingLambda2.enabled = booleanValue2;
                return visibilityBindingLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewDataBinding viewDataBinding = this.$binding;
        switch (this.$fieldCount) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z = this.enabled;
                List list = (List) this.value;
                VideoFeedBinding5 videoFeedBinding5 = (VideoFeedBinding5) viewDataBinding;
                // The button is visible when the flag is true or the list is non-empty. It is gone
                // only when the flag is false and the list is empty.
                videoFeedBinding5.retryButton.setVisibility(z || (list.isEmpty() ^ true) ? View.VISIBLE : View.GONE);
                videoFeedBinding5.retryButton.setSelected(z);
                // Example: true with an empty list gives 1, false with an empty list gives 2, and
                // any non-empty list gives 0, whatever the flag.
                return new Integer(z && list.isEmpty() ? 1 : list.isEmpty() ? 2 : 0);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                EventModel eventModel = (EventModel) this.value;
                boolean z2 = this.enabled;
                // A null event changes no views and makes the block return false.
                if (eventModel != null) {
                    RevenueDetailBinding revenueDetailBinding = (RevenueDetailBinding) viewDataBinding;
                    // The footer's visibility depends only on isEndOrCancel, not on the flag.
                    revenueDetailBinding.footerLayout1.setVisibility(eventModel.isEndOrCancel() ^ true ? View.VISIBLE : View.GONE);
                    View linearLayout = revenueDetailBinding.actionButton2;
                    // actionButton2 and rootLayout show when isEndOrPause is false and the flag is
                    // clear. actionButton3 and actionButton1 show in the same case with the flag
                    // set, so the two pairs are never visible together.
                    linearLayout.setVisibility(!eventModel.isEndOrPause() && !z2 ? View.VISIBLE : View.GONE);
                    View linearLayout2 = revenueDetailBinding.actionButton3;
                    linearLayout2.setVisibility(z2 && !eventModel.isEndOrPause() ? View.VISIBLE : View.GONE);
                    revenueDetailBinding.actionButton1.setVisibility(z2 && !eventModel.isEndOrPause() ? View.VISIBLE : View.GONE);
                    revenueDetailBinding.rootLayout.setVisibility(!eventModel.isEndOrPause() && !z2 ? View.VISIBLE : View.GONE);
                    // This is read after both buttons are set, so the app-bar button follows them.
                    // It is visible when either button is visible, which is whenever isEndOrPause
                    // is false.
                    revenueDetailBinding.appBar.getBtnRight().setVisibility(linearLayout.getVisibility() == View.VISIBLE || linearLayout2.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                }
                // Boxed to a Boolean as the block's result.
                return eventModel != null;
        }
    }
}
