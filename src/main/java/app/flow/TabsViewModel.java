package app.flow;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

import androidx.lifecycle.r0_2;

import app.base.BaseViewModel;

/**
 * Holds the current page code as a flow, starting at "P1", exposed also as LiveData.
 */
public final class TabsViewModel extends BaseViewModel {
   public final G0_2 stateSource = s0_2.c("P1");
   public final m0_2 stateFlow;
   public String pageCode;
   public final androidx.lifecycle.j liveState;

   public TabsViewModel() {
      this.stateFlow = new m0_2(this.stateSource);
      this.pageCode = "P1";
      this.liveState = r0_2.a(new SwitchingFlow(0, this.stateSource, this));
   }

   public final void submitQuery(String newCode) {
      // Emission runs in a coroutine, so the new code is not visible synchronously.
      launchInLifecycleScope(this, this, new EmitTextCopyContinuation(this, newCode, null));
   }
}
