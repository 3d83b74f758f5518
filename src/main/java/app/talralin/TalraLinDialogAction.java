/*
 * Zero-argument callback whose mode chooses the behaviour. Mode 0 returns the fragment's parent
 * fragment. Any other mode closes the selector and opens a GiftDialogFragment as host, with an
 * ActionInvoker(16) callback. TalraLinOptionClickListener passes mode 1 to submit.
 */
package app.talralin;

import androidx.core.os.BundleKt;
import app.callbacks.ActionInvoker;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TalraLinDialogAction implements Function0 {

    public final int mode;
    public final GiftSelectorFragment fragment;

    public TalraLinDialogAction(GiftSelectorFragment giftSelectorFragment, int i) {
        this.mode = i;
        this.fragment = giftSelectorFragment;
    }

    @Override
    public final Object invoke() {
        GiftSelectorFragment giftSelectorFragment = this.fragment;
        switch (mode) {
            case 0:
                int i3 = GiftSelectorFragment.DEFAULT_INDEX;
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent, instead of returning null.
                return giftSelectorFragment.requireParentFragment();
            default:
                int i4 = GiftSelectorFragment.DEFAULT_INDEX;
                giftSelectorFragment.dismissWithLowerView();
                ActionInvoker actionInvoker = new ActionInvoker(16);
                GiftDialogFragment talraLinGiftHostDialog = new GiftDialogFragment();
                Pair[] pairs = new Pair[1];
                Boolean bool = true;
                // The KEY_IS_HOST flag set to true makes the dialog open in its host form.
                pairs[0] = new Pair<>("KEY_IS_HOST", bool);
                talraLinGiftHostDialog.setArguments(BundleKt.bundleOf(pairs));
                talraLinGiftHostDialog.setCallback(actionInvoker);
                // The parent fragment manager is read while the selector is still attached.
                talraLinGiftHostDialog.showDialog(giftSelectorFragment.getParentFragmentManager());
                // Called last. dismissAllowingStateLoss does not throw even if the state has
                // already been saved.
                giftSelectorFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
