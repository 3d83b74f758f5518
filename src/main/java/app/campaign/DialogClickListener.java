/*
 * Click listener for the referral fragment whose type selects one action: show a popup anchored at
 * the clicked view, or dismiss the fragment.
 */
package app.campaign;

import android.view.View;

import popup.ChatPopup;
public final class DialogClickListener implements View.OnClickListener {
   public final int type;
   public final ReferralFragment owner;

   public DialogClickListener(ReferralFragment owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      ReferralFragment fragment = this.owner;
      // Type 0 shows shareOptionsAdapter, type 1 dismisses, and any other type shows
      // dateFilterAdapter. A null popup makes the click do nothing.
      switch(this.type) {
      case 0: {
         ChatPopup popup = fragment.shareOptionsAdapter;
         if (popup != null) {
            popup.showAt(view);
         }

         return;
      }
      case 1:
         fragment.dismissAllowingStateLoss();
         return;
      default: {
         ChatPopup popup = fragment.dateFilterAdapter;
         if (popup != null) {
            popup.showAt(view);
         }
      }
      }
   }
}
