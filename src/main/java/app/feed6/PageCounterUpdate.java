/*
 * One-shot coroutine body that writes the photo counter into the binding's captionText. It carries
 * the binding, pager, selected position and activity. create copies these into a new instance with
 * the given continuation, and invoke runs that copy's invokeSuspend.
 */
package app.feed6;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.drasavio.android.R;
import com.drasavio.android.ui.home.feed.viewer.PhotoViewActivity;

import app.ui.binding.ViewPagerBinding2;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class PageCounterUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final ViewPagerBinding2 binding;
    public final ViewPager2 pager;
    public final int position;
    public final PhotoViewActivity activity;

    public PageCounterUpdate(ViewPagerBinding2 binding, ViewPager2 pagerView, int position, PhotoViewActivity activity, Continuation continuation) {
        super(1, continuation);
        this.binding = binding;
        this.pager = pagerView;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation cont) {
        return new PageCounterUpdate(this.binding, this.pager, this.position, this.activity, cont);
    }

    @Override
    public final Object invoke(Object cont) {
        return ((PageCounterUpdate) create((Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TextView tv = this.binding.captionText;
        // The zero-based position is shown one-based, and the total is the activity's image count
        // at run time. For example, position 0 with 5 images formats photo_counter with 1 and 5.
        // The string is resolved from the pager's context.
        String str = this.pager.getContext().getString(R.string.photo_counter, Integer.valueOf(this.position + 1), Integer.valueOf(this.activity.getImages().size()));
        tv.setText(str);
        return Unit.INSTANCE;
    }
}
