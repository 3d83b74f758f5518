/*
 * Click listener that forwards a tap to reportButton in both modes; the setup collector puts it on
 * blockButton, so both buttons run the report action.
 */
package app.events;

import android.view.View;

import app.ui.binding.ScreenBaseBinding2;

/** Perform click listener. */
public final class PerformClickListener implements View.OnClickListener {

  public final int switching_field;

  public final ScreenBaseBinding2 binding;

  public PerformClickListener(ScreenBaseBinding2 screenBaseBinding2, int i) {
    this.switching_field = i;
    this.binding = screenBaseBinding2;
  }

  @Override
  public final void onClick(View view) {
    switch (this.switching_field) {
      case 0:
        this.binding.reportButton.performClick();
        return;
      default:
        this.binding.reportButton.performClick();
        return;
    }
  }
}
