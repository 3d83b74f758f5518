/*
 * Coroutine block that takes each emitted list and switches the screen between scrollView and
 * refreshLayout. Non-empty lists are passed to the MixedListAdapter. For each emission, create
 * stores the list in a new instance's value, which invokeSuspend reads.
 */
package app.campaign;

import android.view.View;

import app.contest.viewer.MixedListAdapter;
import app.ui.binding.ScreenWithListBinding;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BindCampaignListAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final ScreenWithListBinding binding;
   public final MixedListAdapter adapter;

   public BindCampaignListAction(ScreenWithListBinding binding, MixedListAdapter adapter, Continuation completion) {
      super(2, completion);
      this.binding = binding;
      this.adapter = adapter;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BindCampaignListAction action = new BindCampaignListAction(this.binding, this.adapter, completion);
      action.value = value;
      return action;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast requires a List, and any other emitted type throws ClassCastException here.
      return ((BindCampaignListAction)this.create((List)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      List items = (List)this.value;
      ScreenWithListBinding binding = this.binding;
      // The two views are exclusive: an empty list shows scrollView and hides refreshLayout, while
      // a list of three items does the reverse.
      binding.scrollView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
      View refreshLayout = binding.refreshLayout;
      refreshLayout.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);
      // An empty list is not submitted, so the adapter keeps its previous data while refreshLayout
      // is hidden.
      if (!items.isEmpty()) {
         this.adapter.submitData(items);
      }

      return Unit.INSTANCE;
   }
}
