package affiliate;

import android.view.View;

/**
 * The kinds of ButtonClickDispatcher that no code of the app constructs, moved out of it: the
 * dismiss of an affiliate info dialog. Its class exists nowhere in the tree, so this file stays
 * out of the build.
 */
public final class ButtonClickDispatcherLibraryKinds implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ButtonClickDispatcherLibraryKinds(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.caseIndex) {
            case 0:
                {
                    int initialState = AffiliateInfoDialog.INITIAL_STATE;
                    ((AffiliateInfoDialog) target).dismissAllowingStateLoss();
                    break;
                }
        }
    }
}
