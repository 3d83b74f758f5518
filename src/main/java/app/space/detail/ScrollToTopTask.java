/*
 * Runnable that scrolls the binding's primaryList to position 0 and catches and prints any
 * exception the scroll throws. Both branches run the same scroll, so every mode gives the same
 * result.
 */
package app.space.detail;

import app.ui.binding.DetailScreenBinding;

public final class ScrollToTopTask implements java.lang.Runnable {
    public final int mode;
    public final DetailScreenBinding fragment;

    public ScrollToTopTask(DetailScreenBinding fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    // The exception is printed and swallowed, so a failed scroll does not
                    // propagate out of the posted runnable.
                    this.fragment.primaryList.scrollToPosition(0);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    this.fragment.primaryList.scrollToPosition(0);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
