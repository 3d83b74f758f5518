/*
 * Coroutine block that takes a Boolean and shows or hides statusLayout on the revenue detail
 * binding. For each emission, create stores the unboxed value in a new instance, and invokeSuspend
 * reads it back.
 */
package app.channel3;

import android.view.View;
import app.ui.binding.RevenueDetailBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean visible;
   public final RevenueDetailBinding binding;

   public VisibilityUpdater(RevenueDetailBinding binding, Continuation completion) {
      super(2, completion);
      this.binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      VisibilityUpdater updater = new VisibilityUpdater(this.binding, completion);
      // Unboxing means a null emission throws NullPointerException here.
      updater.visible = (Boolean)value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Boolean visible = (Boolean)value;
      return ((VisibilityUpdater)this.create(visible, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      boolean visible = this.visible;
      // true makes the layout VISIBLE, and false makes it GONE, which removes it from the layout
      // instead of only hiding it.
      this.binding.statusLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
      return Unit.INSTANCE;
   }
}
