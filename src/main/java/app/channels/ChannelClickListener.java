package app.channels;

import android.view.View;

import app.adapter.MultiTypeAdapter2;
import app.ui.binding.ChannelInformBinding;

import com.drasavio.android.model.ChannelInformModel;

import kotlin.jvm.functions.Function3;

/**
 * One listener class for two buttons; kind sets the boolean passed on with the space.
 */
public final class ChannelClickListener implements View.OnClickListener {
   public final int kind;
   public final MultiTypeAdapter2 fragment;
   public final ChannelInformBinding binding;
   public final ChannelInformModel space;

   public ChannelClickListener(MultiTypeAdapter2 fragment, ChannelInformBinding binding, ChannelInformModel space, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.binding = binding;
      this.space = space;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         // Kind 0 sends FALSE; any other kind sends TRUE, along with the avatar status view and
         // the space.
         case 0:
            ((Function3)this.fragment.source)
               .invoke(this.binding.avatarStatus, this.space, Boolean.FALSE);
            break;
         default:
            ((Function3)this.fragment.source)
               .invoke(this.binding.avatarStatus, this.space, Boolean.TRUE);
      }
   }
}
