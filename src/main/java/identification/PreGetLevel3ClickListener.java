/*
 * One listener class serves both buttons of the level-3 pre-check screen: action 0 navigates up,
 * and every other action value hands the view model a state-update callback bound to this
 * fragment.
 */
package identification;

import android.view.View;

import app.eventlist.MultiActionCallback;

import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel3Fragment;

public final class PreGetLevel3ClickListener implements View.OnClickListener {

  public final int action;

  public final IdentificationPreGetLevel3Fragment fragment;

  public PreGetLevel3ClickListener(
      IdentificationPreGetLevel3Fragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    IdentificationPreGetLevel3Fragment fragment = this.fragment;
    switch (action) {
      case 0:
        {
          fragment.navigateUp();
          break;
        }
      default:
        {
          // As on the level-2 screen, the view model must be an IdentificationViewModel or the
          // cast throws, and only the callback's code number differs.
          MultiActionCallback callback = new MultiActionCallback(fragment, 29);
          ((IdentificationViewModel) ((app.base.BaseFragment) fragment).getViewModel()).updateState(callback);
          break;
        }
    }
  }
}
