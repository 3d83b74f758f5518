/*
 * Coroutine body that removes a text fragment from the composer's input field and, when channel
 * information is present, attaches that channel to the draft post and shows it in the header card.
 * create copies the four captured values into a fresh instance bound to the given continuation,
 * and invoke runs that copy with Unit. invokeSuspend does all the work in one pass with no
 * suspension point, so it returns Unit on the first call.
 */
package app.post2;

import android.view.View;
import kotlin.text.StringsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.drasavio.android.data.remote.body.CreatePostBody;
import com.drasavio.android.model.ChannelInformModel;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import adapters.BindingAdapters;
import app.ui.binding.CardBinding;
import app.ui.binding.PostDetailBinding5;

public final class ChannelInfoApplier extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    public final FeedCreatePostDialogFragment fragment;
    public final ChannelInformModel channelInfo;
    /**
     * Text removed from the input; when it is null, replacementText is removed instead.
     */
    public final String previousText;
    public final String replacementText;

    public ChannelInfoApplier(FeedCreatePostDialogFragment feedCreatePostDialogFragment, ChannelInformModel channelInformModel, String str, String str2, kotlin.coroutines.Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = feedCreatePostDialogFragment;
        this.channelInfo = channelInformModel;
        this.previousText = str;
        this.replacementText = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation coroutineContinuation) {
        return new ChannelInfoApplier(this.fragment, this.channelInfo, this.previousText, this.replacementText, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ChannelInfoApplier) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; a normal start passes Unit,
        // which is otherwise ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
        FeedCreatePostDialogFragment feedCreatePostDialogFragment = this.fragment;
        TextInputEditText textInputEditText = ((PostDetailBinding5) feedCreatePostDialogFragment.getBinding()).inputField;
        String obj2 = String.valueOf(textInputEditText.getText());
        String str = this.previousText;
        if (str == null) {
            str = this.replacementText;
        }
        // Removes every case-sensitive occurrence. For example, "hello abc abc" with fragment
        // "abc" becomes "hello  ", and the spaces around the removed parts are kept.
        textInputEditText.setText(StringsKt.replace(obj2, str, "", false));
        ChannelInformModel channelInformModel = this.channelInfo;
        if (channelInformModel != null) {
            PostDetailBinding5 postDetailBinding5 = (PostDetailBinding5) feedCreatePostDialogFragment.getBinding();
            CreatePostBody createPostBody = feedCreatePostDialogFragment.getViewModel().getCreateBody();
            // The links list is replaced by a single-element list holding only the channel's
            // shareable link, so any links already on the body are dropped.
            createPostBody.setLinks(Collections.singletonList(channelInformModel.getShareableLink()));
            createPostBody.setMiniApp(channelInformModel);
            CardBinding cardBinding = postDetailBinding5.headerBinding;
            // The header card is made visible before it is filled; its subtitle gets the channel
            // name and its title gets the description.
            cardBinding.cardView.setVisibility(View.VISIBLE);
            cardBinding.subtitleText.setText(channelInformModel.getName());
            cardBinding.titleText.setText(channelInformModel.getDescription());
            String thumb = channelInformModel.getImages().getThumb();
            BindingAdapters.loadImage(cardBinding.iconImage, thumb);
        }
        return Unit.INSTANCE;
    }
}
