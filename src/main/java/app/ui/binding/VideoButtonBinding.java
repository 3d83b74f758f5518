/*
 * Pairs a button with a video view as final fields set once by the constructor; nothing here plays
 * video or binds data, so subclasses or callers handle that.
 */
package app.ui.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class VideoButtonBinding extends n_2 {
    public final TeviButton actionButton;
    public final VideoView videoView;

    public VideoButtonBinding(Object obj, View view, TeviButton teviButton, VideoView videoView) {
        super(0, view, obj);
        this.actionButton = teviButton;
        this.videoView = videoView;
    }
}
