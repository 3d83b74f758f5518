package app.payment.ui;

import android.view.View;

/* Click handling for the terms screen: action 0 runs its action first, both close it. */
public final class CloseClickListener implements View.OnClickListener {
   public final int action;
   public final TermsFragment owner;

   public CloseClickListener(TermsFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      TermsFragment fragment = this.owner;
      switch (this.action) {
         case 0:
            // onAction is invoked without a null check, so it must be set before action 0 can be
            // clicked.
            fragment.getOnAction().invoke();
            fragment.dismissAllowingStateLoss();
            return;
         default:
            fragment.dismissAllowingStateLoss();
            return;
      }
   }
}
