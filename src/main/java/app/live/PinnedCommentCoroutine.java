/*
 * Suspend block that shows a pinned message. It adds the message to the chat fragment when one
 * exists. When the wheel game is enabled and its spun view is present, it fills that view with the
 * sender's avatar, name, verified badge and spun option, fades it in over 200 ms, and starts a
 * FadeOutAction job with 5000L in the fragment's lifecycle scope. Each pin cancels the job stored
 * on the spun view and stores its own, so only the latest pin's job stays alive. Nothing suspends,
 * and it returns Unit.
 */
package app.live;

import app.ui.binding.ChannelItemBinding7;
import app.ui.binding.LiveInfoManageBinding;
import com.drasavio.android.game.wheelfortune.GameWheelOfFortuneUserSpunView;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.socket.model.MessageBodyPinCommentModel;
import com.drasavio.socket.model.MessageDetailModel;
import com.drasavio.socket.model.MessageMetaData;
import com.drasavio.socket.model.VerifiedTickBadge;

import adapters.BindingAdapters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.lifecycle.ViewModelUtils;
import wheel.FadeOutAction;

public final class PinnedCommentCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public final LiveInfoManageFragment fragment;
    public final MessageDetailModel model;

    public PinnedCommentCoroutine(LiveInfoManageFragment liveInfoManageFragment, MessageDetailModel messageDetailModel, Continuation continuation) {
        super(1, continuation);
        this.fragment = liveInfoManageFragment;
        this.model = messageDetailModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new PinnedCommentCoroutine(fragment, model, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((PinnedCommentCoroutine) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VerifiedTickBadge verifiedTickBadge;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The chat fragment may be absent, and the wheel view is still updated in that case.
        ChatVisibleContentFragment chatFragment = fragment.getChatFragment();
        MessageDetailModel messageDetailModel = model;
        if (chatFragment != null) {
            chatFragment.addMessage(messageDetailModel);
        }
        // When the game is off, the whole wheel branch is skipped, leaving any current spun view
        // and its job untouched.
        if (fragment.getViewModel().isWheelEnabled()) {
            GameWheelOfFortuneUserSpunView wheelSpunView = ((LiveInfoManageBinding) fragment.getBinding2()).wheelSpunView;
            if (wheelSpunView != null) {
                // The pin model may be null, in which case the avatar, name, badge and spun option
                // are all set to null rather than skipped.
                MessageBodyPinCommentModel messagePinModel = messageDetailModel.toMessagePinModel();
                // With no lifecycle scope the subscription becomes null, so the next pin finds no
                // job to cancel.
                androidx.lifecycle.LifecycleCoroutineScope coroutineScopeLifecycleScope = ViewModelUtils.lifecycleScope(fragment);
                kotlinx.coroutines.Job job = wheelSpunView.getSubscription();
                if (job != null) {
                    job.cancel(null);
                }
                String spunOption = null;
                ChannelItemBinding7 binding = wheelSpunView.getBinding();
                // The new job is stored before the fade-in starts, replacing the one cancelled
                // just above.
                wheelSpunView.setSubscription(coroutineScopeLifecycleScope != null ? ViewModelUtils.launch(coroutineScopeLifecycleScope, 5000L, new FadeOutAction(binding, null)) : null);
                // Resetting alpha to 0 first makes every pin restart the 200 ms fade-in, even if
                // the view was already fully visible.
                binding.rootLayout.setAlpha(0.0f);
                binding.rootLayout.animate().alpha(1.0f).setDuration(200L).start();
                BindingAdapters.loadImage(binding.avatarImage, messagePinModel != null ? messagePinModel.getUserAvatar() : null);
                String userName = messagePinModel != null ? messagePinModel.getUserName() : null;
                ChannelNameCommonView channelNameView = binding.channelName;
                channelNameView.setTitle(userName);
                String image;
                // The badge image is read only when both the pin model and its badge exist.
                if (messagePinModel != null && (verifiedTickBadge = messagePinModel.getVerifiedTickBadge()) != null) {
                    image = verifiedTickBadge.getImage();
                } else {
                    image = null;
                }
                channelNameView.setVerifyTick(image);
                if (messagePinModel != null) {
                    MessageMetaData metadata = messagePinModel.getMetadata();
                    if (metadata != null) {
                        spunOption = metadata.getSpunOption();
                    }
                }
                binding.nameText.setText(spunOption);
            }
        }
        return Unit.INSTANCE;
    }
}
