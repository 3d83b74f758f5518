package log;

import android.util.Log;

/** A tree that writes each line to the device log under the tag set for it. */
public class LogcatTree extends LogTree {
    @Override
    protected void prepareLog(String message, Exception t, int priority) {
        String explicit = tag.get();
        tag.remove();
        Log.println(priority, explicit == null || explicit.isEmpty() ? "AppLogger" : explicit, message);
    }
}
