/*
 * Zero-argument action on an AnalyticsFragment: mode 0 returns the fragment itself, and any other
 * mode calls refresh() and returns Unit. ReportHeaderClickListener uses mode 1 as the range
 * dialog's dismiss callback.
 */
package app.analytics;

import app.base.BaseFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportTabAction implements Function0 {
    public final int mode;
    public final AnalyticsFragment fragment;

    public ReportTabAction(AnalyticsFragment analyticsFragment, int mode) {
        this.mode = mode;
        this.fragment = analyticsFragment;
    }

    @Override
    public final Object invoke() {
        AnalyticsFragment analyticsFragment = this.fragment;
        switch (mode) {
            case 0:
                return analyticsFragment;
            default:
                analyticsFragment.refresh();
                return Unit.INSTANCE;
        }
    }
}
