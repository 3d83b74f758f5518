/*
 * Click listener that hides one row of a PostDetailBinding5: action 0 hides tagRow and any other
 * code hides extraRow, both set to GONE so they also stop taking layout space. Nothing in this
 * listener shows them again.
 */
package app.post2;

import android.view.View;

import app.ui.binding.PostDetailBinding5;

public final class HintVisibilityClickListener implements View.OnClickListener {

    public final int action;
    public final PostDetailBinding5 binding;

    public HintVisibilityClickListener(PostDetailBinding5 binding, int action) {
        super();
        this.action = action;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        PostDetailBinding5 binding = this.binding;
        switch (this.action) {
            case 0: {
                int entry = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                binding.tagRow.setVisibility(View.GONE);
                return;
            }
            default: {
                int entry = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                binding.extraRow.setVisibility(View.GONE);
                return;
            }
        }
    }
}
