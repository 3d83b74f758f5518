/*
 * Keeps a page index in a MutableStateFlow starting at 0. It is exposed read-only as indexFlow and
 * as LiveData through a kind-1 SwitchingFlow over the same source, and setPageIndex emits a new
 * value from an EmitIndexCopyContinuation launched via launchInLifecycleScope.
 */
package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import app.base.BaseViewModel;

public final class PageIndexViewModel extends BaseViewModel {
   public int pageIndex;
   public final MutableStateFlow indexSource = StateFlowKt.MutableStateFlow(0);
   public final StateFlow indexFlow;
   public final androidx.lifecycle.LiveData indexLive;

   public PageIndexViewModel() {
      this.indexFlow = FlowKt.asStateFlow(this.indexSource);
      this.indexLive = androidx.lifecycle.FlowLiveDataConversions.asLiveData(new SwitchingFlow(1, this.indexSource, this));
   }

   public final void setPageIndex(int index) {
      launchInLifecycleScope(this, this, new EmitIndexCopyContinuation(this, index, null));
   }
}
