/*
 * A two-argument suspend lambda that does the same work as ApplyRangeDurationCoroutine. It is
 * started with a coroutine scope and pushes a video duration and range list into a
 * VideoTrimmerDialogFragment. The duration goes to the binding's range slider, then the duration
 * and ranges go to the thumbnail adapter. It completes in one step, without suspending.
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

public final class SetRangeDurationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoTrimmerDialogFragment this$0;
    public final List $ranges;
    /**
     * A single duration drives both the slider length and the frames the thumbnail adapter lays
     * out.
     */
    public final long $duration;

    public SetRangeDurationCoroutine(VideoTrimmerDialogFragment videoTrimmerDialogFragment, List list, long j, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.this$0 = videoTrimmerDialogFragment;
        this.$ranges = list;
        this.$duration = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new SetRangeDurationCoroutine(this.this$0, this.$ranges, this.$duration, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope it is given; the body always starts with Unit as its result.
        return ((SetRangeDurationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = VideoTrimmerDialogFragment.DEFAULT_FLAG;
        VideoTrimmerDialogFragment videoTrimmerDialogFragment = this.this$0;
        RangeSliderView rangeSliderView = ((VideoEditorBinding) videoTrimmerDialogFragment.getBinding()).sliderView;
        // A missing slider only skips this step; the thumbnail adapter is still updated.
        if (rangeSliderView != null) {
            rangeSliderView.setDuration(this.$duration);
        }
        ThumbnailAdapter thumbnailAdapter = videoTrimmerDialogFragment.dialogHelper;
        // With no thumbnail adapter the result is null rather than Unit, and any slider change
        // made just before it stays in place.
        if (thumbnailAdapter == null) {
            return null;
        }
        thumbnailAdapter.setFrames(this.$duration, this.$ranges);
        return Unit.INSTANCE;
    }
}
