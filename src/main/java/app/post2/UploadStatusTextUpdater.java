/*
 * Coroutine body that receives a ReplyAudienceType and sets the create dialog's submit button text
 * to the string resource matching it. create binds the value to a fresh instance, invoke runs it
 * with Unit, and invokeSuspend finishes in one pass without suspending. Only the button label
 * changes.
 */
package app.post2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.PostDetailBinding5;

public final class UploadStatusTextUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the value passed to create; it is read back with a cast in invokeSuspend.
     */
    public Object audienceType;
    public final FeedCreatePostDialogFragment fragment;

    public UploadStatusTextUpdater(FeedCreatePostDialogFragment feedCreatePostDialogFragment, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = feedCreatePostDialogFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        UploadStatusTextUpdater uploadStatusTextUpdater = new UploadStatusTextUpdater(this.fragment, coroutineContinuation);
        uploadStatusTextUpdater.audienceType = obj;
        return uploadStatusTextUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ReplyAudienceType before create, so a value of any other
        // type throws ClassCastException here.
        return ((UploadStatusTextUpdater) create((ReplyAudienceType) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed as the resume value; a normal start passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        ReplyAudienceType replyAudienceType = (ReplyAudienceType) this.audienceType;
        int i = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
        this.fragment.getClass();
        // A null audience type leaves the label unchanged.
        if (replyAudienceType != null) {
            // Matches by ordinal, so the mapping follows the declaration order of
            // ReplyAudienceType. Positions 0 to 5 each pick their own string, and reordering the
            // enum changes which label each value gets.
            switch (replyAudienceType.ordinal()) {
                case 0:
                    TextView textView = ((PostDetailBinding5) this.fragment.getBinding()).submitButton;
                    if (textView != null) {
                        FeedCreatePostDialogFragment feedCreatePostDialogFragment = this.fragment;
                        // getString needs the fragment to be attached to a context.
                        textView.setText(feedCreatePostDialogFragment.getString(2132021534));
                    }
                    break;
                case 1:
                    TextView textView2 = ((PostDetailBinding5) this.fragment.getBinding()).submitButton;
                    if (textView2 != null) {
                        FeedCreatePostDialogFragment feedCreatePostDialogFragment2 = this.fragment;
                        textView2.setText(feedCreatePostDialogFragment2.getString(2132021540));
                    }
                    break;
                case 2:
                    TextView textView3 = ((PostDetailBinding5) this.fragment.getBinding()).submitButton;
                    if (textView3 != null) {
                        FeedCreatePostDialogFragment feedCreatePostDialogFragment3 = this.fragment;
                        textView3.setText(feedCreatePostDialogFragment3.getString(2132023547));
                    }
                    break;
                case 3:
                    TextView textView4 = ((PostDetailBinding5) this.fragment.getBinding()).submitButton;
                    if (textView4 != null) {
                        FeedCreatePostDialogFragment feedCreatePostDialogFragment4 = this.fragment;
                        textView4.setText(feedCreatePostDialogFragment4.getString(2132023544));
                    }
                    break;
                case 4:
                    TextView textView5 = ((PostDetailBinding5) this.fragment.getBinding()).submitButton;
                    if (textView5 != null) {
                        FeedCreatePostDialogFragment feedCreatePostDialogFragment5 = this.fragment;
                        textView5.setText(feedCreatePostDialogFragment5.getString(2132023545));
                    }
                    break;
                // Case 5 is the last one; any higher ordinal matches nothing and leaves the label
                // as it was.
                case 5:
                    TextView textView6 = ((PostDetailBinding5) this.fragment.getBinding()).submitButton;
                    if (textView6 != null) {
                        FeedCreatePostDialogFragment feedCreatePostDialogFragment6 = this.fragment;
                        textView6.setText(feedCreatePostDialogFragment6.getString(2132023556));
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
