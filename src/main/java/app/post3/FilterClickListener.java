/*
 * One click listener class serves several buttons of the post filter sheet, with mode picking the
 * action: 0 dismisses the sheet, 1 applies the most filter, 2 applies the newest filter, and any
 * other value applies the all filter.
 */
package app.post3;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final int mode;
    public final PostFilterSheet dialog;

    public FilterClickListener(PostFilterSheet dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostFilterSheet postFilterSheet = dialog;
        switch (mode) {
            case 0:
                int flags = PostFilterSheet.DEFAULT_FLAGS;
                postFilterSheet.dismissAllowingStateLoss();
                break;
            case 1:
                int flags2 = PostFilterSheet.DEFAULT_FLAGS;
                postFilterSheet.applyFilter(PostFilter.FILTER_MOST);
                break;
            case 2:
                int flags3 = PostFilterSheet.DEFAULT_FLAGS;
                postFilterSheet.applyFilter(PostFilter.FILTER_NEWEST);
                break;
            // Any mode outside 0 to 2, negative values included, lands here and selects
            // FILTER_ALL.
            default:
                int flags4 = PostFilterSheet.DEFAULT_FLAGS;
                postFilterSheet.applyFilter(PostFilter.FILTER_ALL);
                break;
        }
    }
}
