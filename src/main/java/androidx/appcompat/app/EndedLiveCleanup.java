package androidx.appcompat.app;

import android.content.Context;
import android.content.Intent;

import com.drasavio.android.service.AudioModeService;
import com.drasavio.android.service.MediaProjectFgService;

import base.LiveSession;

/**
 * MainActivity runs kind 3 in the background when it resumes and the creator mark of a live is still
 * stored: that live no longer runs, so the services it started are stopped and the mark is cleared,
 * as the live screen does when it ends.
 */
public final class EndedLiveCleanup implements Runnable {
    public final Context context;
    public final int kind;

    public EndedLiveCleanup(Context context, int i) {
        this.context = context;
        this.kind = i;
    }

    @Override
    public void run() {
        if (this.kind == 3) {
            this.context.stopService(new Intent(this.context, MediaProjectFgService.class));
            this.context.stopService(new Intent(this.context, AudioModeService.class));
            LiveSession.INSTANCE.clear();
        }
    }
}
