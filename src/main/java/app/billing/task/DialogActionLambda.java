/*
 * Turns a CountryDetailFragment and an index into a no-argument callback. Index 0 shows a
 * PaymentFragment tagged "u", index 10 a PayoutFragment tagged "M", and any other index completes
 * the fragment through dismissWithResult. Both dialogs go on the owner's child fragment manager.
 */
package app.billing.task;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionLambda implements Function0<Unit> {
    public final int caseIndex;
    public final CountryDetailFragment owner;

    public DialogActionLambda(CountryDetailFragment countryDetailFragment, int i) {
        this.caseIndex = i;
        this.owner = countryDetailFragment;
    }

    @Override
    public final Unit invoke() {
        CountryDetailFragment countryDetailFragment = this.owner;
        switch (this.caseIndex) {
            case 0: {
                // Only show the dialog when none is attached under this tag yet.
                FragmentManager childFragmentManager = countryDetailFragment.getChildFragmentManager();
                if (childFragmentManager.findFragmentByTag("u") == null) {
                    new PaymentFragment().show(countryDetailFragment.getChildFragmentManager(), "u");
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Same guard under its own tag, so a repeated tap cannot stack a second
                // PayoutFragment while one is attached.
                FragmentManager childFragmentManager = countryDetailFragment.getChildFragmentManager();
                if (childFragmentManager.findFragmentByTag("M") == null) {
                    new PayoutFragment().show(countryDetailFragment.getChildFragmentManager(), "M");
                }
                return Unit.INSTANCE;
            }
            // Any index other than 0 and 10 lands here; for example, index 3 dismisses the
            // fragment with its success toast.
            default:
                countryDetailFragment.dismissWithResult();
                return Unit.INSTANCE;
        }
    }
}
