/*
 * Bundles two no-argument actions for the email input fragment behind one Function0, picked by
 * mode. Mode 0 returns the parent fragment, or the fragment itself when it has none. Any other
 * mode navigates by the identificationInputEmailNext id with false and returns Unit.
 */
package identification;

import androidx.fragment.app.Fragment;

import com.drasavio.android.R;
import com.drasavio.android.ui.account.menu.identification.IdentificationInputEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final
class IdentificationEmailFragmentFunction implements Function0 {
    public final int mode;
    public final IdentificationInputEmailFragment fragment;

    public IdentificationEmailFragmentFunction(IdentificationInputEmailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        IdentificationInputEmailFragment fragment = this.fragment;
        // Only 0 is matched, so every other value, not just 1, takes the navigation branch.
        switch (mode) {
            case 0: {
                Fragment parentFragment = fragment.getParentFragment();
                return parentFragment != null ? parentFragment : fragment;
            }

            default: {
                fragment.handleRelativeNavigation(R.id.identificationInputEmailNext, false);
                return Unit.INSTANCE;
            }
        }
    }
}
