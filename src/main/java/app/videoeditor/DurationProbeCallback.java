/*
 * A media3 Transformer listener for one trim export, written to $resultUri. On completion it reads
 * the output's duration with MediaMetadataRetriever. When that metadata is missing or not a
 * number, it falls back to the fragment's endTime minus startTime. It then launches
 * FinishTrimCoroutine on the main thread with the URI and that duration. On error it hands the
 * exception to the fragment's handleTrimError.
 */
package app.videoeditor;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.lifecycle.ViewModelUtils;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.Transformer;

import kotlin.text.StringsKt;

public final class DurationProbeCallback implements Transformer.Listener {
    public final VideoTrimmerDialogFragment this$0;
    public final Uri $resultUri;

    public DurationProbeCallback(VideoTrimmerDialogFragment videoTrimmerDialogFragment, Uri uri) {
        this.this$0 = videoTrimmerDialogFragment;
        this.$resultUri = uri;
    }

    @Override
    public final void onError(ExportException playbackError) {
        // The failure is logged, then reported as the trim's other failures are: progress is
        // hidden and a toast shows; no result callback runs and the dialog stays open.
        playbackError.printStackTrace();
        this.this$0.handleTrimError(playbackError);
    }

    @Override
    public final void onCompleted() {
        // Any throwable from setDataSource, extractMetadata or release is caught below and
        // rethrown unchanged, without being wrapped.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            VideoTrimmerDialogFragment fragment = this.this$0;
            retriever.setDataSource(fragment.requireContext(), this.$resultUri);
            // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, in milliseconds.
            String extractedDuration = retriever.extractMetadata(9);
            Long parsedDuration;
            long j;
            if (extractedDuration != null && (parsedDuration = StringsKt.toLongOrNull(extractedDuration)) != null) {
                j = parsedDuration;
            } else {
                // For example, startTime 2000 and endTime 7000 give a fallback duration of 5000.
                j = fragment.endTime - fragment.startTime;
            }
            retriever.release();
            // The retriever is released before the launch, so the finishing coroutine gets only
            // the URI and the number.
            ViewModelUtils.launchOnMain(this.this$0, new FinishTrimCoroutine(this.this$0, this.$resultUri, j, null));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // release() declares a checked exception; rethrow it unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
