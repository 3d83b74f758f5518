package app.feed3;

import app.base.BaseViewModel;

import flow.LiveDataHolder;
import flow.MutableStateHolder;
import flow.StateFlowFactory;

import kotlin.collections.K_2;

/**
 * Holds the current page index, starting at 0, and the space list, each exposed as a
 * LiveDataHolder.
 */
public final class SpaceListViewModel extends BaseViewModel {
   public final MutableStateHolder pageIndexSource = StateFlowFactory.create(0);
   public final LiveDataHolder pageIndexFlow = new LiveDataHolder(this.pageIndexSource);
   public final MutableStateHolder spaceListSource = StateFlowFactory.create(K_2.a);
   public final LiveDataHolder spaceListFlow = new LiveDataHolder(this.spaceListSource);

   public final void refresh(int page) {
      // The fetch runs in the lifecycle scope, so it stops when this view model is cleared.
      BaseViewModel.launchInLifecycleScope(this, this, new PageFetchContinuation(this, page, null));
   }
}
