/*
 * Click handler for the range dialog's preset buttons. Code 0 closes the dialog, and codes 1 to 3
 * select the 7-, 30- and 90-day presets on the dialog's view model. Any other code selects
 * yesterday.
 */
package app.analytics;

import android.view.View;

public final class RangePresetClickListener implements View.OnClickListener {
    public final int preset;
    public final ReportDateRangeFragment dialog;

    public RangePresetClickListener(ReportDateRangeFragment reportDateRangeFragment, int preset) {
        this.preset = preset;
        this.dialog = reportDateRangeFragment;
    }

    @Override
    public final void onClick(View view) {
        ReportDateRangeFragment reportDateRangeFragment = this.dialog;
        // Codes are not preset ordinals: code 1 maps to DAYS_7 (ordinal 1), but the default maps
        // to YESTERDAY (ordinal 0), and CUSTOM cannot be chosen here.
        switch (preset) {
            case 0:
                reportDateRangeFragment.dismissAllowingStateLoss();
                return;
            case 1:
                reportDateRangeFragment.getViewModel().selectPreset(DateRangePreset.DAYS_7);
                return;
            case 2:
                reportDateRangeFragment.getViewModel().selectPreset(DateRangePreset.DAYS_30);
                return;
            case 3:
                reportDateRangeFragment.getViewModel().selectPreset(DateRangePreset.DAYS_90);
                return;
            default:
                reportDateRangeFragment.getViewModel().selectPreset(DateRangePreset.YESTERDAY);
                return;
        }
    }
}
