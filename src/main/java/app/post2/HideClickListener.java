/*
 * On click, hides one row of the composer binding it was built with: kind 0 hides noticeRow and
 * any other kind hides row3.
 */
package app.post2;

import android.view.View;

import app.ui.binding.MediaComposerBinding;

/** Hides one of the composer's dismissible rows; {@code kind} selects which. */
public final class HideClickListener implements View.OnClickListener {
    public final MediaComposerBinding binding;
    public final int kind;

    public HideClickListener(MediaComposerBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {

        MediaComposerBinding composer = this.binding;

        switch (kind) {
            case 0:
                int i = EditPostFragment.INITIAL_STATE;
                // GONE also frees the row's space in the layout, and nothing in this class makes
                // the row visible again.
                composer.noticeRow.setVisibility(View.GONE);
                return;

            default:
                int i1 = EditPostFragment.INITIAL_STATE;
                composer.row3.setVisibility(View.GONE);
                return;
        }
    }
}
