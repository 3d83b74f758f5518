/*
 * A view model that keeps paging state for a space list and starts loads. refresh launches a
 * coroutine in the lifecycle scope; that coroutine builds a PageFetchContinuation for this model
 * and the requested page and runs its onPageFetched step.
 */
package app.feed3;

import app.base.BaseViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

/**
 * Holds the current page index, starting at 0, and the space list, each exposed as a
 * StateFlow.
 */
public final class SpaceListViewModel extends BaseViewModel {
   public final MutableStateFlow pageIndexSource = StateFlowKt.MutableStateFlow(0);
   /**
    * asStateFlow gives a read-only view of the same state, so writes to pageIndexSource show up on
    * pageIndexFlow, and likewise for the space list pair.
    */
   public final StateFlow pageIndexFlow = FlowKt.asStateFlow(this.pageIndexSource);
   public final MutableStateFlow spaceListSource = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
   public final StateFlow spaceListFlow = FlowKt.asStateFlow(this.spaceListSource);

   public final void refresh(int page) {
      BaseViewModel.launchInLifecycleScope(this, this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new PageFetchContinuation(this, page).onPageFetched(continuation));
   }
}
