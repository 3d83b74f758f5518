/*
 * View model that loads referral data in a coroutine scope of its own and exposes the result
 * through a read-only StateFlow, which starts at null. ReferralDataLoader is given this view
 * model, whose public repository and stateFlow it can reach.
 */
package app.campaign;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.collections2.CallbackDispatchLambda;
import app.base.BaseViewModel;
import app.remote.calls.PurchaseManager;

public final class ReferralViewModel extends BaseViewModel {
   public final PurchaseManager repository;
   public final MutableStateFlow stateFlow;
   public final StateFlow state;
   public String title;
   public String subtitle;
   public String caption;

   public ReferralViewModel(PurchaseManager repository) {
      this.repository = repository;
      this.stateFlow = StateFlowKt.MutableStateFlow(null);
      // state is a read-only view of stateFlow, so observers see every value written to stateFlow
      // but cannot write to it.
      this.state = FlowKt.asStateFlow(this.stateFlow);
      this.title = "";
      this.subtitle = "";
      this.caption = "";
   }

   /**
    * Each call launches another loader, and nothing here cancels or skips a loader that is still
    * running.
    */
   public final void loadData() {
      // The trailing 31 and 3 are passed through unchanged to createScope and launch.
      BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, null, new CallbackDispatchLambda(12), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReferralDataLoader(this, null));
   }
}
