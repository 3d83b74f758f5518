/*
 * A click listener that collapses or expands one section of a TransactionDetailBinding and swaps
 * its arrow icon to match. The construction-time int picks the section. Selector 0 toggles
 * headerLayout with iconOne. Any other value toggles summaryLayout with iconTwo. Visibility flips
 * between VISIBLE and GONE, with the down arrow shown when the section is hidden and the up arrow
 * when it is shown.
 */
package app.wallet;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.drasavio.android.R;

import app.ui.binding.TransactionDetailBinding;

public final class ToggleSectionClickListener implements View.OnClickListener {
    public final int $primaryMethodLabelResId;
    public final TransactionDetailBinding $this_apply;

    public ToggleSectionClickListener(TransactionDetailBinding transactionDetailBinding, int i) {
        this.$primaryMethodLabelResId = i;
        this.$this_apply = transactionDetailBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TransactionDetailBinding transactionDetailBinding = this.$this_apply;
        switch (this.$primaryMethodLabelResId) {
            case 0:
                int i = TransactionDetailFragment.DEFAULT_INDEX;
                View layout = transactionDetailBinding.headerLayout;
                AppCompatImageView arrow = transactionDetailBinding.iconOne;
                // Only VISIBLE counts as open; a section that is INVISIBLE or GONE is treated as
                // closed and becomes VISIBLE on click.
                if (layout.getVisibility() == View.VISIBLE) {
                    layout.setVisibility(View.GONE);
                    arrow.setImageResource(R.drawable.ic_arrow_down_gary_icon);
                    return;
                } else {
                    layout.setVisibility(View.VISIBLE);
                    arrow.setImageResource(R.drawable.ic_arrow_up_gary_icon);
                    return;
                }
            default:
                int i2 = TransactionDetailFragment.DEFAULT_INDEX;
                View summaryLayout = transactionDetailBinding.summaryLayout;
                AppCompatImageView summaryArrow = transactionDetailBinding.iconTwo;
                // Same toggle rule for the summary section: a VISIBLE section closes and any other
                // state opens.
                if (summaryLayout.getVisibility() == View.VISIBLE) {
                    summaryLayout.setVisibility(View.GONE);
                    summaryArrow.setImageResource(R.drawable.ic_arrow_down_gary_icon);
                    return;
                } else {
                    summaryLayout.setVisibility(View.VISIBLE);
                    summaryArrow.setImageResource(R.drawable.ic_arrow_up_gary_icon);
                    return;
                }
        }
    }
}
