/*
 * Listens for the completion of a Play services Task. Each branch, picked by index 0, 1 or any
 * other value, reads one static field of another class and returns without looking at the task, so
 * success and failure are treated alike.
 */
package app.actions;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity;

import app.channel2.ChannelHomeFragment;

import java.util.List;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int index;

    public TaskCompleteListener(int index) {
        this.index = index;
    }

    @Override
    public final void onComplete(Task task) {
        // The task is never queried, so no result or exception from it is read.
        switch (index) {
            case 0:
                {
                    int init = MainActivity.DEFAULT_INT;
                    return;
                }
            case 1:
                {
                    List list = ChannelHomeFragment.defaultPopupOptions;
                    return;
                }
            default:
                {
                    int init = LiveDetailCreatorActivity.DEFAULT_INT;
                    return;
                }
        }
    }
}
