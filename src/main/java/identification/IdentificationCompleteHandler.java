/*
 * Reacts to the end of the external verification flow on the level-3 screen. An abnormal
 * termination shows a toast with the exception's message, or null when the result carries no
 * exception. A successful termination navigates to the next destination. Any other result kind
 * throws, so unhandled outcomes are not silently ignored.
 */
package identification;

import app.base.BaseFragment;

import com.ixrevan.sns.core.data.listener.SNSCompleteHandler;
import com.ixrevan.sns.core.data.model.SNSCompletionResult;
import com.ixrevan.sns.core.data.model.SNSSDKState;
import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel3Fragment;

import kotlin.NoWhenBranchMatchedException;

public final class IdentificationCompleteHandler implements SNSCompleteHandler {

  public final IdentificationPreGetLevel3Fragment fragment;

  public IdentificationCompleteHandler(
      IdentificationPreGetLevel3Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onComplete(SNSCompletionResult result, SNSSDKState state) {
    IdentificationPreGetLevel3Fragment fragment = this.fragment;
    if (result instanceof SNSCompletionResult.AbnormalTermination) {
      Throwable exception = ((SNSCompletionResult.AbnormalTermination) result).getException();
      String message = exception != null ? exception.getMessage() : null;
      // The message may be null when the termination carries no exception.
      BaseFragment.showToast(fragment, message, 0, 0, 6);
    } else if (!(result instanceof SNSCompletionResult.SuccessTermination)) {
      throw new NoWhenBranchMatchedException();
    } else {
      // NavHostFragment.findNavController throws if the fragment is not hosted under a navigation
      // host.
      androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(2131361929);
    }
  }
}
