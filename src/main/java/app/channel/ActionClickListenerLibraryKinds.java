package app.channel;

import app.liveprice.LivePriceDialogFragment;

import android.view.View;

/**
 * The kinds of ActionClickListener that no code of the app constructs, moved out of it: kind 6
 * closes LivePriceDialogFragment, another version of the live price dialog that nothing starts
 * (the built one is app/live/LiveSubscriptionDialog), so this file stays out of the build.
 */
public final class ActionClickListenerLibraryKinds implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListenerLibraryKinds(Object obj, int mode) {
        this.kind = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 6:
                int i4 = LivePriceDialogFragment.DEFAULT_FLAGS;
                ((LivePriceDialogFragment) this.target).dismissAllowingStateLoss();
                return;
            default:
                return;
        }
    }
}
