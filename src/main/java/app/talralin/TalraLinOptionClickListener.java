/*
 * Click handler for the gift selector in which the mode maps a click to one action. Time buttons
 * call selectTime with an index and set a duration. Amount chips call selectChip and set an
 * amount. Mode 6 dismisses the selector, and mode 7 shows progress and submits. Mode numbers do
 * not follow the UI indexes: for example, mode 5 selects time 4.
 */
package app.talralin;

import android.view.View;

import app.post2.CallbackDispatcher;

public final class TalraLinOptionClickListener implements View.OnClickListener {

    public final int mode;
    public final GiftSelectorFragment fragment;

    public TalraLinOptionClickListener(GiftSelectorFragment giftSelectorFragment, int i) {
        this.mode = i;
        this.fragment = giftSelectorFragment;
    }

    @Override
    public final void onClick(View view) {
        GiftSelectorFragment giftSelectorFragment = this.fragment;
        int i = mode;
        // Durations: modes 0, 1, 2, 3 and 5 select time 0 to 4 with 1, 10, 30, 60 and 120.
        // Amounts: modes 9, 4, 8 and 10 and the default select chip 0 to 4 with 500, 1000, 5000,
        // 10000 and 50000. Index 5 on either row is the custom entry handled by
        // TalraLinClickListener.
        switch (i) {
            case 0:
                int i2 = GiftSelectorFragment.DEFAULT_INDEX;
                giftSelectorFragment.selectTime(0, view);
                giftSelectorFragment.getViewModel().setDuration(1L);
                return;
            case 1:
                int i3 = GiftSelectorFragment.DEFAULT_INDEX;
                giftSelectorFragment.selectTime(1, view);
                giftSelectorFragment.getViewModel().setDuration(10L);
                return;
            case 2:
                int i4 = GiftSelectorFragment.DEFAULT_INDEX;
                giftSelectorFragment.selectTime(2, view);
                giftSelectorFragment.getViewModel().setDuration(30L);
                return;
            case 3:
                int i5 = GiftSelectorFragment.DEFAULT_INDEX;
                giftSelectorFragment.selectTime(3, view);
                giftSelectorFragment.getViewModel().setDuration(60L);
                return;
            case 4:
                int i6 = GiftSelectorFragment.DEFAULT_INDEX;
                giftSelectorFragment.selectChip(1, view);
                giftSelectorFragment.getViewModel().setAmount(1000L);
                return;
            case 5:
                int i7 = GiftSelectorFragment.DEFAULT_INDEX;
                giftSelectorFragment.selectTime(4, view);
                giftSelectorFragment.getViewModel().setDuration(120L);
                return;
            case 6:
                int i8 = GiftSelectorFragment.DEFAULT_INDEX;
                giftSelectorFragment.dismissAllowingStateLoss();
                return;
            case 7:
                int i9 = GiftSelectorFragment.DEFAULT_INDEX;
                // Progress is shown before submit is called.
                giftSelectorFragment.showProgress();
                // submit receives two callbacks. The first is a TalraLinDialogAction in mode 1,
                // which dismisses this selector and opens the host gift dialog when invoked. The
                // second is an app.post2 CallbackDispatcher with 27. When each one runs is decided
                // by submit.
                giftSelectorFragment.getViewModel().submit(new TalraLinDialogAction(giftSelectorFragment, 1), new CallbackDispatcher(giftSelectorFragment, 27));
                return;
            case 8:
                int i10 = GiftSelectorFragment.DEFAULT_INDEX;
                giftSelectorFragment.selectChip(2, view);
                giftSelectorFragment.getViewModel().setAmount(5000L);
                return;
            case 9:
                int i11 = GiftSelectorFragment.DEFAULT_INDEX;
                giftSelectorFragment.selectChip(0, view);
                giftSelectorFragment.getViewModel().setAmount(500L);
                return;
            case 10:
                int i12 = GiftSelectorFragment.DEFAULT_INDEX;
                giftSelectorFragment.selectChip(3, view);
                giftSelectorFragment.getViewModel().setAmount(10000L);
                return;
            // Any mode above 10 also ends up here, selecting chip 4 and setting 50000.
            default:
                int i13 = GiftSelectorFragment.DEFAULT_INDEX;
                giftSelectorFragment.selectChip(4, view);
                giftSelectorFragment.getViewModel().setAmount(50000L);
                return;
        }
    }
}
