package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_overview_ppp_estimated_revenue, which binds no variable or expression. */
public final class FragmentOverviewPppEstimatedRevenueBinding extends PlainLayoutBinding {
    public FragmentOverviewPppEstimatedRevenueBinding(View view) {
        super(view);
    }
}
