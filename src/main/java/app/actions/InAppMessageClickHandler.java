/*
 * Callback object for MainActivity with two roles. As an activity-result callback it reacts to a
 * returned ActivityResult according to the kind given at construction. As a Firebase in-app
 * messaging click listener it routes the clicked action's URL through MainActivity.routeUri. Kind
 * 1 passes the result to onActivityResultHandled and then clears the live flag, while every other
 * kind only clears the live flag. Exceptions from these activity calls are caught and printed, so
 * the callback does not throw.
 */
package app.actions;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.drasavio.android.ui.MainActivity;

import androidx.activity.result.ActivityResultCallback;

public final class InAppMessageClickHandler implements FirebaseInAppMessagingClickListener, ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final MainActivity activity;

    public InAppMessageClickHandler(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        MainActivity mainActivity = this.activity;

        switch (this.kind) {
            case 1:
                ActivityResult it11 = obj;
                int i = MainActivity.DEFAULT_INT;
                try {
                    // The result is handled before clearLiveFlag. If handling throws, the catch
                    // skips clearing the flag for this call.
                    mainActivity.onActivityResultHandled(it11);
                    mainActivity.clearLiveFlag();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                ActivityResult it12 = obj;
                int i2 = MainActivity.DEFAULT_INT;
                try {
                    mainActivity.clearLiveFlag();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                ActivityResult it13 = obj;
                int i3 = MainActivity.DEFAULT_INT;
                try {
                    mainActivity.clearLiveFlag();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                ActivityResult it14 = obj;
                int i4 = MainActivity.DEFAULT_INT;
                try {
                    mainActivity.clearLiveFlag();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The default branch covers kind 0 and any unknown kind, and acts the same as kinds 2
            // to 4.
            default:
                ActivityResult it15 = obj;
                int i5 = MainActivity.DEFAULT_INT;
                try {
                    mainActivity.clearLiveFlag();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void messageClicked(InAppMessage inAppMessage, Action action) {
        int i = MainActivity.DEFAULT_INT;
        // This ignores kind, so every instance routes clicks the same way, with false passed as
        // the third argument.
        MainActivity.routeUri(this.activity, Uri.parse(action.getActionUrl()), false);
    }
}
