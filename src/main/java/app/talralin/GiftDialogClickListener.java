package app.talralin;

import android.view.View;

/**
 * Buttons of the gift-goal result dialog (TalraLinViewInit): 0, the primary button (a viewer's
 * secondary button clicks it too), dismisses the dialog and runs its callback; 1, the host's
 * tertiary button, ends the game and then does the same.
 */
public final class GiftDialogClickListener implements View.OnClickListener {
    public final GiftDialogFragment fragment;
    public final int kind;

    public GiftDialogClickListener(GiftDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            EndTalraLinCoroutineKt.endTalraLin(fragment.getViewModel(), new ActionLambda(fragment, 0));
        } else {
            new ActionLambda(fragment, 0).invoke();
        }
    }
}
