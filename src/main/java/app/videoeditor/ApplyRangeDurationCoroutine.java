/*
 * A two-argument suspend lambda, started with a coroutine scope, that pushes one video duration
 * and a list of ranges into a VideoTrimmerDialogFragment's UI. It first sets the duration on the
 * binding's range slider, then hands the duration and ranges to the fragment's thumbnail adapter.
 * It runs to the end without suspending.
 */
package app.videoeditor;

import com.drasavio.android.ui.home.feed.creator.videoeditor.RangeSliderView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.ui.binding.VideoEditorBinding;

public final class ApplyRangeDurationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoTrimmerDialogFragment this$0;
    public final List $ranges;
    /**
     * The same duration goes to both the slider and the thumbnail adapter, so both show one
     * length.
     */
    public final long $duration;

    public ApplyRangeDurationCoroutine(VideoTrimmerDialogFragment videoTrimmerDialogFragment, List list, long j, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = videoTrimmerDialogFragment;
        this.$ranges = list;
        this.$duration = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ApplyRangeDurationCoroutine(this.this$0, this.$ranges, this.$duration, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and passed to create, which ignores it; the body starts
        // with Unit as its result.
        return ((ApplyRangeDurationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = VideoTrimmerDialogFragment.DEFAULT_FLAG;
        VideoTrimmerDialogFragment videoTrimmerDialogFragment = this.this$0;
        RangeSliderView rangeSliderView = ((VideoEditorBinding) videoTrimmerDialogFragment.getBinding()).sliderView;
        // The slider may be absent from the binding; then the slider is skipped and only the
        // thumbnail step runs.
        if (rangeSliderView != null) {
            rangeSliderView.setDuration(this.$duration);
        }
        ThumbnailAdapter thumbnailAdapter = videoTrimmerDialogFragment.dialogHelper;
        // Without a thumbnail adapter the coroutine returns null instead of Unit, after any slider
        // update has already been applied.
        if (thumbnailAdapter == null) {
            return null;
        }
        thumbnailAdapter.setFrames(this.$duration, this.$ranges);
        return Unit.INSTANCE;
    }
}
