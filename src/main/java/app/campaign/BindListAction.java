/*
 * Coroutine block that sets itemContainer's visibility from each emitted list and hands the list
 * to the MultiTypeAdapter. create makes a copy for each emission that holds the list.
 */
package app.campaign;

import android.view.View;
import app.adapter.MultiTypeAdapter;
import app.ui.binding.ListItemBinding3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BindListAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final ListItemBinding3 binding;
   public final MultiTypeAdapter adapter;

   public BindListAction(ListItemBinding3 binding, MultiTypeAdapter adapter, Continuation completion) {
      super(2, completion);
      this.binding = binding;
      this.adapter = adapter;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BindListAction action = new BindListAction(this.binding, this.adapter, completion);
      action.value = value;
      return action;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Casts the emitted value to List before running the block, and a non-list throws
      // ClassCastException.
      return ((BindListAction)this.create((List)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      List items = (List)this.value;
      // itemContainer is VISIBLE only when the list is empty and GONE otherwise.
      this.binding.itemContainer.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
      // The list is submitted even when it is empty, so the adapter's data is replaced on every
      // emission.
      this.adapter.submitData(items);
      return Unit.INSTANCE;
   }
}
