/*
 * Click listener for campaign rows that passes the row's model to one of two callbacks held by the
 * MixedListAdapter, chosen by type.
 */
package app.campaign;

import android.view.View;

import app.contest.viewer.MixedListAdapter;

import com.drasavio.android.model.GameSDKCampaignModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignClickListener implements View.OnClickListener {
   public final int type;
   public final MixedListAdapter owner;
   public final GameSDKCampaignModel model;

   public CampaignClickListener(MixedListAdapter owner, GameSDKCampaignModel model, int type) {
      this.type = type;
      this.owner = owner;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      // Type 0 calls getSource() as a one-argument callback with the model, and every other type
      // calls getData() with the clicked view and the model.
      switch(this.type) {
      case 0:
         ((Function1)this.owner.getSource()).invoke(this.model);
         return;
      default:
         ((Function2)this.owner.getData()).invoke(view, this.model);
      }
   }
}
