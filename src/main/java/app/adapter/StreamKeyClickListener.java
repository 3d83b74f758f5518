/*
 * Click handler for a SearchAppBarBinding. Both kinds hide the soft keyboard for the binding's
 * searchInput field and do nothing else. searchInput is read from the binding at click time rather
 * than captured when the listener is built.
 */
package app.adapter;

import android.view.View;

import app.callbacks.ViewHelpers;

import app.ui.binding.SearchAppBarBinding;

public final class StreamKeyClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchAppBarBinding dialog;

    public StreamKeyClickListener(SearchAppBarBinding searchAppBarBinding, int i) {
        this.kind = i;
        this.dialog = searchAppBarBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchAppBarBinding this_apply = this.dialog;
        switch (this.kind) {
            case 0:
                int i = PinMessageDialog.INITIAL_STATE;
                ViewHelpers.hideKeyboard(this_apply.searchInput);
                return;
            default:
                int i2 = PinMessageDialog.INITIAL_STATE;
                ViewHelpers.hideKeyboard(this_apply.searchInput);
                return;
        }
    }
}
