/*
 * Bundles three no-argument callbacks for the earnings fragment into one Function0, whose integer
 * code picks the branch at invoke time. Code 0 opens the live settings sheet under tag "g". Code 1
 * shows an error message at most once under tag "s". Any other code asks the view model for the
 * next page. Each branch returns Unit, which Kotlin callers of Function0 expect.
 */
package app.creator.earnings;

import app.live.create.LiveSettingsFragment;
import app.base.dialog.InfoMessageDialogFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActions
        implements Function0 {
    /**
     * Only 0 and 1 have named branches; any other value, negative ones included, loads the next
     * page.
     */
    public final int action;
    public final EarningsFragment fragment;

    public FragmentActions(
            EarningsFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // invoke property
        EarningsFragment fragment = this.fragment;
        switch (action) {
            case 0 -> {
                // invoke method
                int DEFAULT_FLAG = EarningsFragment.DEFAULT_FLAG;

                // fragment tag
                String tag = "g";

                // invoke dependencies
                LiveSettingsFragment fragment1 = new LiveSettingsFragment();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();

                // show dialog
                fragment1.showWithTag(childFragmentManager, tag);
                return Unit.INSTANCE;
            }

            case 1 -> {
                // invoke method
                int DEFAULT_FLAG = EarningsFragment.DEFAULT_FLAG;

                // define variables
                int errorNoTransactionCurr = 2132019436;
                // The text comes from a string resource resolved through the fragment, so the
                // fragment must be attached to a context when this runs.
                String message = fragment.getString(errorNoTransactionCurr);

                // invoke method
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();

                // read static flag
                int dialogFlag = InfoMessageDialogFragment.DEFAULT_VALUE;

                // find fragment
                String tag = "s";
                // Looking up tag "s" first stops repeated calls from stacking copies: while a
                // message dialog is still present, later calls show nothing.
                Fragment frag = childFragmentManager.findFragmentByTag(tag);

                // define variables
                InfoMessageDialogFragment dialogFragment2 = null;

                // show the message only if it is not already shown
                if (frag == null) {
                    // define variables
                    String title = null;

                    // create message dialog fragment
                    dialogFragment2 = new InfoMessageDialogFragment(message, title);

                    // show message
                    FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                    // The dialog is shown under the same tag that was searched, which is what lets
                    // the lookup above find it next time.
                    dialogFragment2.show(childFragmentManager2, tag);
                }
                return Unit.INSTANCE;
            }

            default -> {
                // invoke method
                int DEFAULT_FLAG = EarningsFragment.DEFAULT_FLAG;

                // invoke method
                EarningsViewModel viewModel = fragment.getViewModel();
                viewModel.loadNextPage();
                return Unit.INSTANCE;
            }
        }
    }

}
