/*
 * Callback for the live detail creator fragment. Type 0 shows a message built from a string
 * resource, and any other type opens ChannelInformFragment as a dialog.
 */
package app.channel3;

import app.extensions.FragmentExtensions;

import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowInfoAction implements Function0 {
   public final int type;
   public final LiveDetailCreatorFragment fragment;

   public ShowInfoAction(LiveDetailCreatorFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0: {
         LiveDetailCreatorFragment fragment = this.fragment;
         FragmentExtensions.showMessage(fragment, fragment.getString(2132021867), 0, 0, 6);
         return Unit.INSTANCE;
      }
      default:
         // The dialog is added to the child fragment manager under a fixed tag, so
         // findFragmentByTag can find it there.
         new app.event.ChannelInformFragment().show(this.fragment.getChildFragmentManager(), "InfoSustainedDialogFragment");
         return Unit.INSTANCE;
      }
   }
}
