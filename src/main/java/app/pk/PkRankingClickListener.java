/*
 * Click handler that opens a PkModeBottomSheet through the PK fragment's parent fragment manager,
 * passing true for variant 0 and false for any other variant. The sheet is shown under a fixed
 * tag. A click is ignored while a fragment with that tag is already registered, so tapping while
 * the sheet is up does nothing.
 */
package app.pk;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.gamebet.PkModeBottomSheet;

public final class PkRankingClickListener implements View.OnClickListener {
  // Selects which ranking mode the bottom sheet opens with.
  public final int variant;
  public final PkGameManageFragment fragment;

  public PkRankingClickListener(PkGameManageFragment fragment, int variant) {
    this.variant = variant;
    this.fragment = fragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    Fragment pkGameManageFragment = this.fragment;
    switch (this.variant) {
      case 0:
        // The tag looked up here must match the tag used in show below, or the duplicate guard
        // stops working.
        if (pkGameManageFragment.getParentFragmentManager().findFragmentByTag("PKRankingBottomSheetDialog")
                == null) {
          new PkModeBottomSheet(true).show(pkGameManageFragment.getParentFragmentManager(), "PKRankingBottomSheetDialog");
          return;
        }
        return;
      default:
        if (pkGameManageFragment.getParentFragmentManager().findFragmentByTag("PKRankingBottomSheetDialog")
                == null) {
          new PkModeBottomSheet(false).show(pkGameManageFragment.getParentFragmentManager(), "PKRankingBottomSheetDialog");
          return;
        }
        return;
    }
  }
}
