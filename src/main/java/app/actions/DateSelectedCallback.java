package app.actions;

import app.analytics.AnalyticsViewModel;
import app.analytics.DateRangePreset;
import app.analytics.ReportDateRangeFragment;
import app.ui.binding.SettingsBinding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Takes the start and end picked on the date-range screen's two pickers as the custom range, shows
 * it on the custom row and makes it the report's range.
 */
public final class DateSelectedCallback implements Function2<Object, Object, Object> {
    public final int kind;
    public final ReportDateRangeFragment fragment;
    public final SettingsBinding3 binding;

    public DateSelectedCallback(int kind, ReportDateRangeFragment fragment, SettingsBinding3 binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object start, Object end) {
        AnalyticsViewModel viewModel = fragment.getViewModel();
        viewModel.setCustomRange((Long) start, (Long) end);
        binding.rowFour.setSubtitle(viewModel.applyPreset(DateRangePreset.CUSTOM));
        viewModel.selectPreset(DateRangePreset.CUSTOM);
        return Unit.INSTANCE;
    }
}
