/*
 * Coroutine body that receives an integer count, writes it onto the share button and rebuilds the
 * subtitle from a creation date and that count. create copies the captured activity and binding
 * into a fresh instance and stores the count on it. invoke unboxes the Number, builds that
 * instance and runs invokeSuspend with Unit, which performs the view writes. The date comes from
 * the activity's collection, or from the current time when there is none.
 */
package app.collections2;

import com.drasavio.android.R;
import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity;

import app.ui.binding.FeedLayoutBinding;
import kotlin.coroutines.Continuation;
import app.util5.DateFormatter;
import app.date.DateTextFormatter;
import utils.TimeUtils2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectionCountDateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create on the fresh instance, not on the instance whose create was called, so each
     * run reads its own count.
     */
    public int count;
    public final FeedLayoutBinding binding;
    public final PostCollectionsDetailActivity activity;

    @Override
    public final Continuation create(Object object, Continuation coroutineContinuation) {
        final FeedLayoutBinding feedLayoutBinding = this.binding;
        PostCollectionsDetailActivity postCollectionsDetailActivity = this.activity;
        CollectionCountDateSuspend collectionCountDateSuspend = new CollectionCountDateSuspend(postCollectionsDetailActivity, feedLayoutBinding, coroutineContinuation);
        // Unboxing through Number accepts any numeric box, e.g. Integer 7 stores 7; a non-numeric
        // argument throws ClassCastException.
        collectionCountDateSuspend.count = ((Number) object).intValue();
        return collectionCountDateSuspend;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = ((Number) object).intValue();
        Continuation continuation = (Continuation) object2;
        // n is boxed again so create gets an Integer; the Unit handed to invokeSuspend is only the
        // non-failure resume value.
        return ((CollectionCountDateSuspend) this.create(Integer.valueOf(n), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows when the resume value is a failure result; with the Unit passed by invoke it
        // does nothing.
        ResultKt.throwOnFailure(object);
        int count = this.count;
        FeedLayoutBinding binding = this.binding;
        // The raw count is shown, e.g. 7 becomes "7".
        binding.shareButton.setText(String.valueOf(count));
        DateFormatter formatter = DateTextFormatter.DEFAULT;
        PostCollectionsDetailActivity activity = this.activity;
        CollectionsPostModel collectionsPostModel = activity.collection;
        Long createdAt;
        long l;
        // Either the collection or its createdAt may be null, and both cases fall back to the
        // current time, so the subtitle always gets a date.
        if (collectionsPostModel != null && (createdAt = collectionsPostModel.getCreatedAt()) != null) {
            l = createdAt;
        } else {
            l = TimeUtils2.currentTime();
        }
        // Formats the timestamp with the pattern MMM dd, yyyy and an empty options map, then
        // passes the date and the count, in that order, as the string resource's format arguments.
        String text = activity.getString(R.string.collection_createdDate_count_organizer, formatter.format(l, "MMM dd, yyyy", java.util.Collections.emptyMap()), String.valueOf(count));
        binding.subtitleText.setText(text);
        return Unit.INSTANCE;
    }

    /**
     * The 2 given to SuspendLambda matches the two arguments that invoke takes.
     */
    public CollectionCountDateSuspend(PostCollectionsDetailActivity postCollectionsDetailActivity, FeedLayoutBinding feedLayoutBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = feedLayoutBinding;
        this.activity = postCollectionsDetailActivity;
    }
}
