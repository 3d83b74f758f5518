// Stand-in for media3-transformer (not served): exports the clipped range of a media item by copying
// its audio and video samples into an MP4 with the platform's MediaExtractor and MediaMuxer (no
// re-encoding, so the output starts at the key frame at or before the clip start), then tells its
// listeners on the thread that built it.
package androidx.media3.transformer;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class Transformer {
    public interface Listener {
        /**
         * This callback takes no arguments in this stub, while media3's completion and error
         * callbacks also receive details of the export, such as its result.
         */
        default void onCompleted() {
        }

        default void onError(ExportException exception) {
        }
    }

    public static final class Builder {
        private final Context context;
        private final List<Listener> listeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addListener(Listener listener) {
            listeners.add(listener);
            return this;
        }

        public Transformer build() {
            return new Transformer(context, listeners);
        }
    }

    private final Context context;
    private final List<Listener> listeners;
    private final Handler handler;

    private Transformer(Context context, List<Listener> listeners) {
        this.context = context;
        this.listeners = new ArrayList<>(listeners);
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** Starts the export in the background; the listeners hear of its end. */
    public void start(MediaItem mediaItem, String path) {
        // Each call starts a fresh thread with no checks, whereas media3 throws
        // IllegalStateException when start is called off the thread that built the transformer or
        // while an export is already running.
        new Thread(() -> {
            ExportException error = null;
            try {
                export(mediaItem, path);
            } catch (Exception e) {
                // Any failure becomes an ExportException with only a message and a cause, whereas
                // media3's also carries an error code naming the kind of failure.
                error = new ExportException("Export failed: " + e.getMessage(), e);
            }
            ExportException result = error;
            handler.post(() -> {
                for (Listener listener : listeners) {
                    if (result == null) {
                        listener.onCompleted();
                    } else {
                        listener.onError(result);
                    }
                }
            });
        }, "Transformer").start();
    }

    private void export(MediaItem mediaItem, String path) throws Exception {
        if (mediaItem.localConfiguration == null) {
            throw new IllegalArgumentException("The media item has no URI");
        }
        long startUs = mediaItem.clippingConfiguration.startPositionUs;
        long endUs = mediaItem.clippingConfiguration.endPositionUs;
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(context, mediaItem.localConfiguration.uri, null);
            muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] outputTracks = new int[extractor.getTrackCount()];
            int bufferSize = 1 << 20;
            for (int i = 0; i < outputTracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                outputTracks[i] = -1;
                if (mime == null || !(mime.startsWith("audio/") || mime.startsWith("video/"))) {
                    continue;
                }
                extractor.selectTrack(i);
                outputTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                if (format.containsKey(MediaFormat.KEY_ROTATION)) {
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                }
            }
            muxer.start();
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // The output's time starts at the first sample read after the seek.
            long baseUs = extractor.getSampleTime();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                int track = extractor.getSampleTrackIndex();
                long timeUs = extractor.getSampleTime();
                if (endUs != C.TIME_END_OF_SOURCE && timeUs > endUs) {
                    // This track has reached the clip end; the others go on until theirs.
                    extractor.unselectTrack(track);
                    continue;
                }
                if (timeUs >= baseUs) {
                    info.offset = 0;
                    info.presentationTimeUs = timeUs - baseUs;
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(outputTracks[track], buffer, info);
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
