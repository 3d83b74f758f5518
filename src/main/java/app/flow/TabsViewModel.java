/*
 * Holds a text state in a MutableStateFlow seeded with "P1". It is exposed read-only as stateFlow
 * and as LiveData through a kind-0 SwitchingFlow, and submitQuery hands the new value to an
 * EmitTextCopyContinuation launched via launchInLifecycleScope.
 */
package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import app.base.BaseViewModel;

public final class TabsViewModel extends BaseViewModel {
   public final MutableStateFlow stateSource = StateFlowKt.MutableStateFlow("P1");
   public final StateFlow stateFlow;
   public String pageCode;
   public final androidx.lifecycle.LiveData liveState;

   public TabsViewModel() {
      this.stateFlow = FlowKt.asStateFlow(this.stateSource);
      // pageCode starts at the same "P1" as the flow but is a separate field, and submitQuery does
      // not write it.
      this.pageCode = "P1";
      this.liveState = androidx.lifecycle.FlowLiveDataConversions.asLiveData(new SwitchingFlow(0, this.stateSource, this));
   }

   public final void submitQuery(String newCode) {
      launchInLifecycleScope(this, this, new EmitTextCopyContinuation(this, newCode, null));
   }
}
