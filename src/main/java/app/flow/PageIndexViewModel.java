package app.flow;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

import androidx.lifecycle.r0_2;

import app.base.BaseViewModel;

/**
 * Holds the current page index as a flow, starting at 0, and mirrors it as LiveData.
 */
public final class PageIndexViewModel extends BaseViewModel {
   public int pageIndex;
   public final G0_2 indexSource = s0_2.c(0);
   public final m0_2 indexFlow;
   public final androidx.lifecycle.j indexLive;

   public PageIndexViewModel() {
      this.indexFlow = new m0_2(this.indexSource);
      this.indexLive = r0_2.a(new SwitchingFlow(1, this.indexSource, this));
   }

   public final void setPageIndex(int index) {
      // Updated asynchronously in the lifecycle scope; readers see the change later.
      launchInLifecycleScope(this, this, new EmitIndexCopyContinuation(this, index, null));
   }
}
