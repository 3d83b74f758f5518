/*
 * Runs as a one-shot coroutine body that takes a chosen channel into the post being edited. It
 * first removes the marker text from the composer's input field. When a channel model is present,
 * it then records the channel's shareable link and the model itself on the view model's edit body,
 * and fills in and shows the overlay card. The fragment, channel, text and fallback text are
 * captured at construction, and create copies them into each new instance.
 */
package app.post2;

import android.view.View;
import com.google.android.material.textfield.TextInputEditText;
import com.drasavio.android.data.remote.body.EditPostBody;
import com.drasavio.android.model.ChannelInformModel;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import adapters.BindingAdapters;
import app.ui.binding.CardBinding;
import app.ui.binding.MediaComposerBinding;

public final class ApplyChannelInformAction extends SuspendLambda implements Function1<Object, Object> {
    public final ChannelInformModel $channel;
    public final String $text;
    public final String $textDefault;
    public final EditPostFragment this$0;

    /**
     * Arity 1 matches Function1, whose single argument is the continuation. The channel may be
     * null, and then only the text is removed.
     */
    public ApplyChannelInformAction(EditPostFragment editPostFragment, ChannelInformModel channelInformModel, String str, String str2, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = editPostFragment;
        this.$channel = channelInformModel;
        this.$text = str;
        this.$textDefault = str2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation coroutineContinuation) {
        return new ApplyChannelInformAction(this.this$0, this.$channel, this.$text, this.$textDefault, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh instance bound to the caller's continuation and runs it at
        // once with Unit, so no state carries over between runs.
        return ((ApplyChannelInformAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result holds a failure. The body has no suspension point, so it
        // runs from start to finish in this one call.
        ResultKt.throwOnFailure(obj);
        int i = EditPostFragment.INITIAL_STATE;
        EditPostFragment editPostFragment = this.this$0;
        MediaComposerBinding fragmentEditPostBinding = (MediaComposerBinding) editPostFragment.getBinding();
        TextInputEditText textInputEditText = fragmentEditPostBinding.inputField;
        String valueOf = String.valueOf(fragmentEditPostBinding.inputField.getText());
        String str = this.$text;
        // $text wins, and $textDefault is used only when $text is null.
        if (str == null) {
            str = this.$textDefault;
        }
        // Removes every occurrence, matching case because ignoreCase is false; for example, input
        // "hi @chan there" with str "@chan" becomes "hi  there".
        textInputEditText.setText(StringsKt.replace(valueOf, str, "", false));
        ChannelInformModel channelInformModel = this.$channel;
        if (channelInformModel != null) {
            MediaComposerBinding fragmentEditPostBinding2 = (MediaComposerBinding) editPostFragment.getBinding();
            EditPostBody body = editPostFragment.getViewModel().getEditBody();
            // Replaces the links list with a single entry, the channel's shareable link.
            body.setLinks(Collections.singletonList(channelInformModel.getShareableLink()));
            body.setMiniApp(channelInformModel);
            CardBinding cardBinding = fragmentEditPostBinding2.overlayView;
            cardBinding.cardView.setVisibility(View.VISIBLE);
            // The channel name goes into subtitleText and its description into titleText, then the
            // thumbnail from its images is loaded into the icon.
            cardBinding.subtitleText.setText(channelInformModel.getName());
            cardBinding.titleText.setText(channelInformModel.getDescription());
            BindingAdapters.loadImage(cardBinding.iconImage, channelInformModel.getImages().getThumb());
        }
        return Unit.INSTANCE;
    }
}
