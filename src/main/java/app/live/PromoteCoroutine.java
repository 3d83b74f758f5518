/*
 * Shows the promoted mini-app icon in the chat detail promo slot when a promote value arrives,
 * only for a valid promote, a non-premium user and a non-host. It loads the app icon and attaches
 * a ClickDispatcher built from the fragment and the promote model. Nothing is hidden when the
 * conditions fail, so the slot keeps whatever BannerCoroutine or an earlier emission last set.
 */
package app.live;

import android.view.View;
import com.drasavio.android.model.PromoteModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.contest.ClickDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import adapters.BindingAdapters;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.prefs.SharedPrefsStore;
import kotlin.ResultKt;
import app.ui.binding.MessageDetailBinding;

public final class PromoteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Emitted promote model, possibly null, set by create before invokeSuspend reads it.
    */
   public Object value;
   public final ChatVisibleContentFragment fragment;
   public final MessageDetailBinding binding;

   public PromoteCoroutine(ChatVisibleContentFragment fragment, MessageDetailBinding binding, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      PromoteCoroutine coroutine = new PromoteCoroutine(this.fragment, this.binding, continuation);
      coroutine.value = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((PromoteCoroutine)this.create((PromoteModel)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      PromoteModel promote = (PromoteModel)this.value;
      // Every condition must hold; a null or invalid promote, or a premium user, skips all view
      // changes.
      if(promote != null && promote.isValid() && !SharedPrefsStore.INSTANCE.isPremium()) {
         ChatVisibleContentFragment fragment = this.fragment;
         if(!fragment.getViewModel().isHost()) {
            MessageDetailBinding binding = this.binding;
            binding.promoteLayout.setVisibility(View.VISIBLE);
            BindingAdapters.loadImage(binding.promoteIcon, promote.getAppIconUrl());
            // ClickDispatcher gets 19, the fragment and this promote; that class decides what a
            // click does.
            binding.promoteIcon.setOnClickListener(new ClickDispatcher(19, fragment, promote));
         }
      }

      return Unit.INSTANCE;
   }
}
