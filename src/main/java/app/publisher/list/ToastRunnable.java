/*
 * Shows a short toast naming one publisher, with the message chosen by an integer code; the
 * moderation actions post it to the UI thread. Codes 0, 1 and 2, and any other value, each pick a
 * different string resource formatted with the publisher's name.
 */
package app.publisher.list;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.drasavio.socket.model.PublisherModel;

public final class ToastRunnable implements Runnable {

    /**
     * ActionFunction passes 0 after the viewer flag is set on, 2 after a fetch, 1 before removal
     * from the list, and 3 after the flag is set off.
     */
    public final int action;
    public final RoomViewersFragment fragment;
    public final PublisherModel publisher;

    public ToastRunnable(RoomViewersFragment fragment, PublisherModel publisher, int action) {
        this.action = action;
        this.fragment = fragment;
        this.publisher = publisher;
    }

    @Override
    public final void run() {
        PublisherModel publisher = this.publisher;
        Fragment fragment = this.fragment;
        // A missing name shows as an empty one in every toast.
        String name = publisher.getName() != null ? publisher.getName() : "";
        switch (this.action) {
            case 0:
            {
                int i = RoomViewersFragment.DEFAULT_FLAG;
                String string = fragment.getString(2132021319, name);
                // requireContext throws if the fragment has detached before this runnable runs.
                Toast.makeText(fragment.requireContext(), string, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1:
            {
                int i2 = RoomViewersFragment.DEFAULT_FLAG;
                String string2 = fragment.getString(2132021318, name);
                Toast.makeText(fragment.requireContext(), string2, Toast.LENGTH_SHORT).show();
                return;
            }
            case 2:
            {
                int i3 = RoomViewersFragment.DEFAULT_FLAG;
                String string3 = fragment.getString(2132021317, name);
                Toast.makeText(fragment.requireContext(), string3, Toast.LENGTH_SHORT).show();
                return;
            }
            default:
            {
                int i4 = RoomViewersFragment.DEFAULT_FLAG;
                String string4 = fragment.getString(2132021320, name);
                Toast.makeText(fragment.requireContext(), string4, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
