/*
 * One listener class serves both buttons of the level-2 pre-check screen: action 0 navigates up,
 * and every other action value hands the view model a state-update callback bound to this
 * fragment.
 */
package identification;

import android.view.View;

import app.eventlist.MultiActionCallback;

import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel2Fragment;

public final class PreGetLevel2ClickListener implements View.OnClickListener {

  public final int action;

  public final IdentificationPreGetLevel2Fragment fragment;

  public PreGetLevel2ClickListener(
      IdentificationPreGetLevel2Fragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    IdentificationPreGetLevel2Fragment fragment = this.fragment;
    switch (action) {
      case 0:
        {
          fragment.navigateUp();
          break;
        }
      default:
        {
          // The fragment's view model is cast to IdentificationViewModel, so a view model of any
          // other type makes the click throw ClassCastException.
          MultiActionCallback callback = new MultiActionCallback(fragment, 28);
          ((IdentificationViewModel) ((app.base.BaseFragment) fragment).getViewModel()).updateState(callback);
          break;
        }
    }
  }
}
