/*
 * Refreshes the collection header each time a count arrives. The count is written to the action
 * button, and text1 is filled from a string resource formatted with the collection's creation date
 * and the same count. invoke unboxes the incoming Number to an int, create stores it in the copy's
 * count field, and invokeSuspend reads it back. invokeSuspend must therefore run on an instance
 * made by create.
 */
package app.space;

import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import app.date.DateTextFormatter;
import app.util5.DateFormatter;
import utils.TimeUtils2;
import app.ui.binding.VideoFeedBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectionDetailUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoFeedBinding binding;
    public final PostCollectionsDetailViewerActivity activity;
    public int count;

    public CollectionDetailUpdateCoroutine(PostCollectionsDetailViewerActivity activity, VideoFeedBinding binding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation continuation) {
        CollectionDetailUpdateCoroutine coroutine = new CollectionDetailUpdateCoroutine(activity, binding, continuation);
        coroutine.count = ((Number) p1).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any Number subtype is accepted, but intValue truncates: a Long 5000000000 arrives as
        // 705032704, and a Double 2.9 arrives as 2.
        int i = ((Number) p1).intValue();
        return ((CollectionDetailUpdateCoroutine) create(Integer.valueOf(i), (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);
        int count = this.count;

        // Update action button text
        binding.actionButton.setText(String.valueOf(count));

        // Format date string
        DateFormatter dateFormatter = DateTextFormatter.INSTANCE;
        PostCollectionsDetailViewerActivity activityRef = activity;

        // Use the collection's creation time if available, else the current time
        CollectionsPostModel collection = activityRef.getCollection();
        Long createdAt;
        long timestamp;
        // The assignment inside the condition runs only when collection is non-null. A collection
        // whose createdAt is null falls back to the current time, just like a missing collection.
        if (collection != null && (createdAt = collection.getCreatedAt()) != null) {
            timestamp = createdAt;
        } else {
            timestamp = TimeUtils2.currentTime();
        }

        // Compose formatted string
        String formattedDate = dateFormatter.format(timestamp, "MMM dd, yyyy", java.util.Collections.emptyMap());
        // The resource receives the formatted date as its first format argument and the count, as
        // text, as its second.
        String formattedString = activityRef.getString(2132020618, formattedDate, String.valueOf(count));
        binding.text1.setText(formattedString);

        return Unit.INSTANCE;
    }
}
