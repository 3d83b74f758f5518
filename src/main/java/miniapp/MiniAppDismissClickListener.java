/*
 * Click listener that closes the mini app pager dialog. Code 0 only dismisses it; any other code
 * first calls releaseAll on the shared cache helper.
 */
package miniapp;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashMap;

public final class MiniAppDismissClickListener implements View.OnClickListener {
   public final int action;
   public final MiniAppPagerFragment dialog;

   public MiniAppDismissClickListener(MiniAppPagerFragment dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      DialogFragment dialog = this.dialog;
      switch (this.action) {
         case 0:
            int index = MiniAppPagerFragment.DEFAULT_INDEX;
            // dismissAllowingStateLoss lets the close go through even after the fragment's state
            // has been saved.
            dialog.dismissAllowingStateLoss();
            break;
         default:
            int defaultIndex = MiniAppPagerFragment.DEFAULT_INDEX;
            LinkedHashMap linkedHashMap = (LinkedHashMap) MiniAppHelper.INSTANCE.getCachedModels();
            // This runs before the dismiss, so the release happens while the dialog is still
            // shown.
            MiniAppHelper.INSTANCE.releaseAll();
            dialog.dismissAllowingStateLoss();
      }
   }
}
