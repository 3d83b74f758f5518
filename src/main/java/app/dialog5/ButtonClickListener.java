/*
 * Each button of the sort options sheet gets its own instance, and onClick picks its action from
 * variant. The fragment's callbacks are read when the click happens, not at construction, so
 * callbacks assigned after the listener exists still run.
 */
package app.dialog5;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * One click listener for three buttons: 0 only closes, 1 runs onSortByLastActivity then closes,
 * any other value runs onSortByFollowDate then closes.
 */
public final class ButtonClickListener implements View.OnClickListener {
    // Which of the dialog's buttons this listener serves
    public final int variant;
    /**
     * Fragment whose callbacks are run and which is closed after every click.
     */
    public final SortOptionsFragment sortFragment;

    public ButtonClickListener(SortOptionsFragment sortOptionsFragment, int variant) {
        this.variant = variant;
        this.sortFragment = sortOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        SortOptionsFragment sortOptionsFragment = this.sortFragment;
        switch (variant) {
            case 0:
                int defaultValue = SortOptionsFragment.DEFAULT_VALUE;
                // Dismissing while allowing state loss does not throw if the fragment's state was
                // already saved.
                sortOptionsFragment.dismissAllowingStateLoss();
                return;
            case 1:
                Function0 onDismiss = sortOptionsFragment.onSortByLastActivity;
                // A callback left null is skipped, and the sheet still closes.
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                sortOptionsFragment.dismissAllowingStateLoss();
                return;
            default:
                Function0 onReset = sortOptionsFragment.onSortByFollowDate;
                if (onReset != null) {
                    onReset.invoke();
                }
                sortOptionsFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
