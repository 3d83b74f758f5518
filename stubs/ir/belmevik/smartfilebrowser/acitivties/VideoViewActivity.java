// Stand-in for SmartFileBrowser's video player screen (library not served): plays the intent's data
// in a VideoView, with a position text and a seek bar that follow the playback while it runs.
package ir.belmevik.smartfilebrowser.acitivties;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class VideoViewActivity extends AppCompatActivity {
    /** A seek bar that takes the position in milliseconds. */
    public static class PositionSlider extends SeekBar {
        public PositionSlider(Context context) {
            super(context);
        }

        public void setValue(long positionMs) {
            setProgress((int) positionMs);
        }
    }

    public VideoView videoView;
    public TextView positionText;
    public PositionSlider positionSlider;
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public boolean isTrackingProgress;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (isTrackingProgress) {
                int position = videoView.getCurrentPosition();
                positionText.setText(String.format(java.util.Locale.US, "%d:%02d", position / 60000, position / 1000 % 60));
                positionSlider.setValue(position);
                progressHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        videoView = new VideoView(this);
        positionText = new TextView(this);
        positionSlider = new PositionSlider(this);
        positionSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(videoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(positionText);
        root.addView(positionSlider);
        setContentView(root);
        videoView.setOnPreparedListener(player -> {
            positionSlider.setMax(player.getDuration());
            videoView.start();
            isTrackingProgress = true;
            progressHandler.post(progressTick);
        });
        videoView.setOnCompletionListener(player -> isTrackingProgress = false);
        if (getIntent().getData() != null) {
            videoView.setVideoURI(getIntent().getData());
        }
    }

    @Override
    protected void onDestroy() {
        isTrackingProgress = false;
        progressHandler.removeCallbacks(progressTick);
        super.onDestroy();
    }
}
