/*
 * Updates the live settings row that shows who may view the live whenever a PostVisibility value
 * arrives: it tints the row icon, then picks the icon and label by visibility. invoke copies this
 * lambda through create with the emitted value and runs invokeSuspend to the end without
 * suspending.
 */
package app.live;

import android.graphics.PorterDuff;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.audience.PostVisibility;
import app.binding.TextRowBaseBinding;
import kotlin.coroutines.Continuation;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.LiveSettingsBinding;

public final class ModeUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Emitted visibility, set by create before invokeSuspend reads it.
    */
   public Object value;
   public final LiveInfoFragment fragment;

   public ModeUpdateCoroutine(LiveInfoFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ModeUpdateCoroutine coroutine = new ModeUpdateCoroutine(this.fragment, continuation);
      coroutine.value = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ModeUpdateCoroutine)this.create((PostVisibility)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      PostVisibility visibility = (PostVisibility)this.value;
      LiveInfoFragment fragment = this.fragment;
      // Reaches the nested row binding through the fragment's binding, so the fragment's view must
      // exist when this runs.
      TextRowBaseBinding rowBinding = ((LiveSettingsBinding)fragment.getBinding()).liveButton.getBinding();
      // The tint is set before the image is swapped; an ImageView color filter stays in place
      // across setImageResource, so both icons are drawn in this color.
      rowBinding.avatarImage.setColorFilter(ContextCompat.getColor(fragment.requireContext(), 2131101125), PorterDuff.Mode.SRC_IN);
      TextView nameText = rowBinding.nameText;
      AppCompatImageView avatarImage = rowBinding.avatarImage;
      // ALL_VIEWER gets its own icon and text, and every other value gets the default pair; a null
      // value throws here, because switching on an enum reads its ordinal.
      switch(visibility) {
      case ALL_VIEWER:
         avatarImage.setImageResource(2131233210);
         nameText.setText(fragment.getString(2132021687));
         break;
      default:
         avatarImage.setImageResource(2131233025);
         nameText.setText(fragment.getString(2132021689));
      }

      return Unit.INSTANCE;
   }
}
