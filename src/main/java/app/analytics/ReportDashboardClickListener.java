/*
 * Click handler for the dashboard report screen. Code 0 opens a SearchFragment in the child
 * fragment manager, and code 1 dismisses the report. Any other code starts an activity built by
 * WalletUtils for a help article.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.util.ClassTags;
import app.wallet.WalletUtils;
import kotlin.jvm.internal.Reflection;

public final class ReportDashboardClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final AnalyticsFragment fragment;

    public ReportDashboardClickListener(AnalyticsFragment analyticsFragment, int action) {
        this.action = action;
        this.fragment = analyticsFragment;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsFragment analyticsFragment = fragment;
        switch (action) {
            case 0:
                SearchFragment searchFragment = new SearchFragment();
                FragmentManager manager = analyticsFragment.getChildFragmentManager();
                // The tag is derived from the SearchFragment class, so every open uses the same
                // tag.
                String classTag = ClassTags.tagOf(Reflection.getOrCreateKotlinClass(SearchFragment.class));
                searchFragment.showWithTag(manager, classTag);
                return;
            case 1:
                // Allowing state loss lets the dismissal run even after the fragment's state has
                // been saved.
                analyticsFragment.dismissAllowingStateLoss();
                return;
            default:
                // requireActivity throws if the fragment is no longer attached.
                Intent supportIntent = WalletUtils.createSupportIntent(analyticsFragment.requireActivity(), "https://support.example/hc/en-us/articles/using-the-dashboard-report");
                analyticsFragment.startActivity(supportIntent);
                return;
        }
    }
}
