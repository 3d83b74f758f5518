package app.campaign;

import Xf.G_2;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

import app.collections2.CallbackDispatchLambda;
import app.extensions.BaseViewModel;
import app.remote.calls.PurchaseManager;

/**
 * View model for the referral screen. State starts as null and the text fields start empty until
 * loadData fills them.
 */
public final class ReferralViewModel extends BaseViewModel {
   public final PurchaseManager repository;
   public final G0_2 stateFlow;
   public final m0_2 state;
   public String title;
   public String subtitle;
   public String caption;

   public ReferralViewModel(PurchaseManager repository) {
      this.repository = repository;
      this.stateFlow = s0_2.c(null);
      this.state = new m0_2(this.stateFlow);
      this.title = "";
      this.subtitle = "";
      this.caption = "";
   }

   public final void loadData() {
      // The trailing 31 and 3 are passed through unchanged to createScope and G_2.A.
      G_2.A(BaseViewModel.createScope(this, false, null, new CallbackDispatchLambda(12), 31), null, null, new ReferralDataLoader(this, null), 3);
   }
}
