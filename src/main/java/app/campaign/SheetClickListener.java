/*
 * Click listener for the campaign sheet whose type chooses between closing the sheet, with or
 * without the onDismiss callback, and showing the date filter popup.
 */
package app.campaign;

import android.view.View;

import popup.ChatPopup;
public final class SheetClickListener implements View.OnClickListener {
   public final int type;
   public final CampaignFragment owner;

   public SheetClickListener(CampaignFragment owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         CampaignFragment fragment = this.owner;
         // The callback runs before dismissAllowingStateLoss is called.
         fragment.onDismiss.invoke();
         fragment.dismissAllowingStateLoss();
         return;
      }
      case 1:
         this.owner.dismissAllowingStateLoss();
         return;
      default: {
         // A null popup means the click is ignored.
         ChatPopup popup = this.owner.getDateFilterPopup();
         if (popup != null) {
            popup.showAt(view);
         }
      }
      }
   }
}
