/*
 * Runnable that scrolls the filter sheet's scroll view to its bottom edge; every type value
 * performs the same scroll.
 */
package app.event.editor;

import app.ui.binding.FilterSheetBinding;

public final class FocusDownRunnable implements Runnable {
    public final int type;
    public final FilterSheetBinding host;

    public FocusDownRunnable(FilterSheetBinding filterSheetBinding, int type) {
        this.type = type;
        this.host = filterSheetBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FilterSheetBinding filterSheetBinding = this.host;
        // 130 is View.FOCUS_DOWN
        switch (this.type) {
            case 0:
                int defaultValue = SettingLiveBottomSheetDialog.defaultValue;
                // fullScroll jumps to the end of the content and, as ScrollView defines it, also
                // moves focus toward the bottom-most focusable view.
                filterSheetBinding.scrollView.fullScroll(130);
                return;
            default:
                filterSheetBinding.scrollView.fullScroll(130);
                return;
        }
    }
}
