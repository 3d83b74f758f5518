package app.campaign;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that holds the view model and the resume state across suspension points of
 * CampaignListViewModel.fetchPage.
 */
public final class ListContinuation extends ContinuationImpl {
   public CampaignListViewModel savedModel;
   public Object result;
   public int label;
   public final CampaignListViewModel viewModel;

   public ListContinuation(CampaignListViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags a resumed call so fetchPage() continues from the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.fetchPage(this);
   }
}
