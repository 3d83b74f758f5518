/*
 * Watches the social link sheet's text fields and refreshes its save button after every edit. Only
 * afterTextChanged acts; the before and during callbacks do nothing, and both variants lead to the
 * same call.
 */
package app.social;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    // Which of the fragment's input fields this watcher serves
    public final int variant;
    /**
     * Sheet whose save button state is recomputed.
     */
    public final SocialLinkFragment this$0;

    public SearchTextWatcher(SocialLinkFragment socialLinkFragment, int variant) {
        this.variant = variant;
        this.this$0 = socialLinkFragment;
    }

    private final void handleBeforeChange(CharSequence text, int start, int count, int after) {}

    private final void handleEditCommitted(CharSequence text, int start, int before, int count) {}

    private final void handleTextMutated(CharSequence text, int start, int before, int count) {}

    private final void handleTextChanging(CharSequence text, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
            case 0:
                // Runs once per completed edit, when the field already holds the new text, so
                // updateSaveButton sees the current input.
                SocialLinkFragment.updateSaveButton(this.this$0);
                return;
            default:
                SocialLinkFragment.updateSaveButton(this.this$0);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int variant = this.variant;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int variant = this.variant;
    }
}
