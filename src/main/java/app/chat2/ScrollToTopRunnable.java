/*
 * Runs one deferred view action on a direct-message binding, with kind choosing it. Kinds 0 and 1
 * make the footer visible. Kinds 2 and 5 jump the message list to position 0, while 3, 4 and any
 * other value scroll there smoothly.
 */
package app.chat2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DmFragmentBinding;
import app.callbacks.ViewHelpers;

public final class ScrollToTopRunnable implements Runnable {
    public final int kind;
    public final DmFragmentBinding binding;

    public ScrollToTopRunnable(DmFragmentBinding binding, int i) {
        this.kind = i;
        this.binding = binding;
    }

    @Override
    public final void run() {

    switch (this.kind) {

    case 0:
        // setVisible is called only when the footer is not already visible.
        if (binding.footerLayout.getVisibility() != View.VISIBLE) {
            ViewHelpers.setVisible(binding.footerLayout, Boolean.TRUE);
        }
        return;

    case 1:
        if (binding.footerLayout.getVisibility() != View.VISIBLE) {
            ViewHelpers.setVisible(binding.footerLayout, Boolean.TRUE);
        }
        return;

    case 2:
        // Any exception from scrolling is printed and dropped, so run always returns normally.
        try {
            RecyclerView list = binding.messageList;
            list.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;

    // Smooth scrolling animates through the rows between the current one and position 0.
    case 3:
        try {
            RecyclerView list = binding.messageList;
            list.smoothScrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;

    case 4:
        try {
            RecyclerView list = binding.messageList;
            list.smoothScrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;

    // Same instant jump as kind 2.
    case 5:
        try {
            RecyclerView list = binding.messageList;
            list.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;

    // Every unlisted kind scrolls smoothly, as kinds 3 and 4 do.
    default:
        try {
            RecyclerView list = binding.messageList;
            list.smoothScrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }
}

}
