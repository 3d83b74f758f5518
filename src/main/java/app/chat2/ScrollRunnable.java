/*
 * Posted work on the chat screen binding, chosen by kind. Kinds 1 and 2 make the footer layout
 * visible if it is not already. Every other kind scrolls feedList to position 0: instantly for
 * kinds 0, 8 and 9, and smoothly for the rest, including any kind above 10 and any negative kind.
 * A scroll that throws an Exception has it printed and swallowed, so run returns normally.
 */
package app.chat2;

import android.view.View;

import app.callback.AnalyticsLogger;
import app.ui.binding.PostDetailBinding4;
import adapters.BindingAdapters;

public final class ScrollRunnable implements Runnable {
    public final int kind;
    /**
     * Shared by every branch; run reads its views at execution time, not when the runnable was
     * created.
     */
    public final PostDetailBinding4 binding;

    public ScrollRunnable(PostDetailBinding4 postDetailBinding4, int i) {
        this.kind = i;
        this.binding = postDetailBinding4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final PostDetailBinding4 postDetailBinding4 = this.binding;
        switch (this.kind) {
            case 0:
                AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
                try {
                    // scrollToPosition jumps without animation; any Exception is printed and run
                    // returns.
                    postDetailBinding4.feedList.scrollToPosition(0);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                AnalyticsLogger analyticsLogger2 = DmChatFragment.sharedConfig;
                final View footerLayout = postDetailBinding4.footerLayout;
                // Visibility is changed only when the footer is not already VISIBLE, so repeated
                // posts make no further calls.
                if (footerLayout.getVisibility() != View.VISIBLE) {
                    BindingAdapters.setVisibleOrGone(footerLayout, true);
                    return;
                }
                return;
            case 2:
                AnalyticsLogger analyticsLogger3 = DmChatFragment.sharedConfig;
                final View footerLayout2 = postDetailBinding4.footerLayout;
                // Kind 2 does exactly what kind 1 does.
                if (footerLayout2.getVisibility() != View.VISIBLE) {
                    BindingAdapters.setVisibleOrGone(footerLayout2, true);
                    return;
                }
                return;
            case 3:
                AnalyticsLogger analyticsLogger4 = DmChatFragment.sharedConfig;
                try {
                    // smoothScrollToPosition animates to the top; kinds 3 to 7, 10 and the default
                    // branch all use it.
                    postDetailBinding4.feedList.smoothScrollToPosition(0);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 4:
                AnalyticsLogger analyticsLogger5 = DmChatFragment.sharedConfig;
                try {
                    postDetailBinding4.feedList.smoothScrollToPosition(0);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 5:
                try {
                    postDetailBinding4.feedList.smoothScrollToPosition(0);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            case 6:
                try {
                    postDetailBinding4.feedList.smoothScrollToPosition(0);
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case 7:
                try {
                    postDetailBinding4.feedList.smoothScrollToPosition(0);
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
            case 8:
                try {
                    // Kinds 8 and 9 jump instantly, like kind 0.
                    postDetailBinding4.feedList.scrollToPosition(0);
                    return;
                } catch (Exception e7) {
                    e7.printStackTrace();
                    return;
                }
            case 9:
                try {
                    postDetailBinding4.feedList.scrollToPosition(0);
                    return;
                } catch (Exception e8) {
                    e8.printStackTrace();
                    return;
                }
            case 10:
                try {
                    postDetailBinding4.feedList.smoothScrollToPosition(0);
                    return;
                } catch (Exception e9) {
                    e9.printStackTrace();
                    return;
                }
            default:
                try {
                    // The default also catches kinds above 10 and negative kinds, which
                    // smooth-scroll like 10.
                    postDetailBinding4.feedList.smoothScrollToPosition(0);
                    return;
                } catch (Exception e10) {
                    e10.printStackTrace();
                    return;
                }
        }
    }
}
