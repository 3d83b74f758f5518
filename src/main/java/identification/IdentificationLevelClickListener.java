/*
 * One listener class serves both buttons of the level screen: action 0 navigates up, and every
 * other action value asks the view model to fetch the submission.
 */
package identification;

import android.view.View;

import com.drasavio.android.ui.account.menu.identification.IdentificationLevelFragment;

public final class IdentificationLevelClickListener implements View.OnClickListener {

  public final int action;

  public final IdentificationLevelFragment fragment;

  public IdentificationLevelClickListener(
      IdentificationLevelFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    IdentificationLevelFragment fragment = this.fragment;
    switch (action) {
      case 0:
        {
          fragment.navigateUp();
          break;
        }
      default:
        {
          // Covers every code other than 0, not only 1.
          fragment.getViewModel().fetchSubmission();
          break;
        }
    }
  }
}
