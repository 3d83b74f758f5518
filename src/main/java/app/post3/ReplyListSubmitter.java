/*
 * Collects lists of replies and hands each one to the fragment's reply adapter. create stores the
 * emitted list in a new instance, and invokeSuspend logs a fixed debug line before submitting.
 * When the adapter is not set, the list is dropped.
 */
package app.post3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.media.AppLogger;
import app.outline.BaseListAdapter;

public final class ReplyListSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Holds the list passed to create; invoke casts it to List first.
         */
        public Object replies;
        public final PostDetailFragment fragment;

        public ReplyListSubmitter(PostDetailFragment postDetailFragment, Continuation continuation) {
            super(2, continuation);
            this.fragment = postDetailFragment;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // A value that is not a List fails this cast with ClassCastException.
            return ((ReplyListSubmitter) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            List list = (List) this.replies;
            // The message is a fixed string; the list contents are not logged.
            AppLogger.debug("onClickReactReply ----viewModelX.listData $", "", new Object[0]);
            BaseListAdapter bookmarkHelper = this.fragment.replyAdapter;
            // No adapter means this emission is ignored; a later emission will be submitted once
            // the adapter exists.
            if (bookmarkHelper != null) {
                bookmarkHelper.submitData(list);
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            ReplyListSubmitter replyListSubmitter = new ReplyListSubmitter(this.fragment, continuation);
            replyListSubmitter.replies = obj;
            return replyListSubmitter;
        }
}
