/*
 * Click listener for the mini app bottom sheet's buttons; the action code set at construction
 * decides what a click does. Code 0 sends a back-button event to the page, code 1 opens the option
 * menu, and any other code restarts loading. Each branch works through the sheet's current content
 * fragment and does nothing when there is none.
 */
package miniapp;

import android.view.View;

import builders.BuilderUtil;
import app.notifications.VerifyFailHandler;
import popup.ChatPopup;

public final class MiniAppClickListener implements View.OnClickListener {
   public final int action;
   public final MiniAppBottomSheet owner;

   public MiniAppClickListener(MiniAppBottomSheet owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View v) {
      MiniAppBottomSheet owner = this.owner;
      switch (this.action) {
         case 0: {
            MiniAppFragment contentFragment = owner.getContentFragment();
            if (contentFragment != null) {
               contentFragment.sendToJs(
                  BuilderUtil.mapOf("action", "action.app.backButtonClicked", "call", "ok"),
                  (kotlin.jvm.functions.Function1) new VerifyFailHandler(19)
               );
            }
            break;
         }
         case 1: {
            MiniAppFragment contentFragment = owner.getContentFragment();
            if (contentFragment != null) {
               ChatPopup optionMenu = contentFragment.getOptionMenu();
               if (optionMenu != null) {
                  // The menu is anchored to the tapped view so it appears next to that button.
                  optionMenu.showAt(v);
               }
            }
            break;
         }
         default: {
            MiniAppFragment contentFragment = owner.getContentFragment();
            if (contentFragment != null) {
               contentFragment.startLoading();
            }
         }
      }
   }
}
