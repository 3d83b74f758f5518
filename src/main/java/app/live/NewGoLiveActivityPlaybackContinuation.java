/*
 * Holds the suspended state of the activity's renderViewer call, keeping the URL, title and
 * playback model alongside the list, index and binding fields so they survive a suspension.
 */
package app.live;

import app.ui.binding.ReviseSeatBinding;

import com.drasavio.android.model.PlaybackModel;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import java.util.ArrayList;

public final class NewGoLiveActivityPlaybackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int resumeLabel;

    public NewGoLiveActivity activityRef;

    public String url;

    public String title;

    public PlaybackModel playbackModel;

    public int index;

    public ArrayList itemList;

    public ReviseSeatBinding model;

    public final NewGoLiveActivity activity;

    public int resumeFlags;

    public NewGoLiveActivityPlaybackContinuation(NewGoLiveActivity newGoLiveActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = newGoLiveActivity;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Marks the resumption on resumeFlags, not resumeLabel, then re-enters renderViewer with
        // this same object; result holds the value the call resumed with.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.activity.renderViewer(this.itemList, this);
    }
}
