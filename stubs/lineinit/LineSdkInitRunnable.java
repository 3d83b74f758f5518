// Stand-in for the LINE SDK's background setup task (not served): no LINE sign-in here, so there is nothing to prepare.
package lineinit;

import android.content.Context;

public class LineSdkInitRunnable implements Runnable {
    public final Context context;

    public LineSdkInitRunnable(Context context) { this.context = context; }

    @Override
    public void run() { }
}
