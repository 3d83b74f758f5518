/*
 * Callback for the campaign fragment. Type 0 returns the fragment itself, and any other type asks
 * the fragment's view model to refresh and returns Unit.
 */
package app.campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowPanelAction implements Function0 {
   public final int type;
   public final CampaignFragment fragment;

   public ShowPanelAction(CampaignFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      CampaignFragment fragment = this.fragment;
      switch(this.type) {
      case 0:
         return fragment;
      default:
         fragment.getViewModel().refresh();
         return Unit.INSTANCE;
      }
   }
}
