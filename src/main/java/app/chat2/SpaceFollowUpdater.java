/*
 * Coroutine step that receives a SpaceModel, writes it into the two channel name views of the
 * captured binding and, for a protected space, adjusts the fragment's layout to match the follow
 * state. A followed space hides the stats row and shows the content layout. Otherwise the follow
 * button is styled for either a pending request or a plain follow, the stats row is shown and a
 * caption is set. A null or unprotected space only updates the channel names.
 */
package app.chat2;

import android.view.View;

import adapters.BindingAdapters;
import app.callback.DmChatFragmentCompanion;
import app.callbacks.ViewHelpers;
import app.ui.binding.PostDetailBinding4;

import com.drasavio.android.model.SpaceModel;
import com.drasavio.commoncomponents.button.TeviButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpaceFollowUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PostDetailBinding4 $this_with;
    /**
     * Holds the SpaceModel handed to create so invokeSuspend can read it; invoke always sets it
     * through create first.
     */
    public Object L$0;
    public final DmChatFragment this$0;

    public SpaceFollowUpdater(DmChatFragment fragment, PostDetailBinding4 binding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_with = binding;
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object space, kotlin.coroutines.Continuation continuation) {
        SpaceFollowUpdater updater = new SpaceFollowUpdater(this.this$0, this.$this_with, continuation);
        updater.L$0 = space;
        return updater;
    }

    @Override
    public final Object invoke(Object space, Object continuation) {
        // Casting to SpaceModel throws ClassCastException for any other type; null passes and
        // skips the protected branch.
        return ((SpaceFollowUpdater)this.create(((SpaceModel)space), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        SpaceModel space = (SpaceModel)this.L$0;
        // Both name views are bound before the protection check, even when the space is null.
        ViewHelpers.bindSpace(this.$this_with.secondChannelNameView, space, false, null, 6);
        ViewHelpers.bindSpace(this.$this_with.channelNameView, space, false, null, 6);
        // A protected space hides its content until the user follows it.
        if(space != null && space.isProtected()) {
            DmChatFragmentCompanion companion = DmChatFragment.COMPANION;
            DmChatFragment fragment = this.this$0;
            // The layout is read from the fragment's binding at run time, not from the captured
            // $this_with.
            PostDetailBinding4 binding = (PostDetailBinding4)fragment.getBinding();
            boolean followed = space.isFollowed();
            View statsRow = binding.statsRow;
            if(followed) {
                statsRow.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
            else {
                TeviButton followButton = binding.leftButton;
                // A pending follow request gets one set of text, stroke colour, tint, stroke width
                // and text colour; the plain branch sets a different text, text colour, tint and
                // stroke width but no stroke colour. The numbers are resource IDs.
                if(space.getFollowRequested()) {
                    followButton.setText(followButton.getContext().getString(2132020615));
                    followButton.setStrokeColor(androidx.core.content.ContextCompat.getColorStateList(followButton.getContext(), 2131099766));
                    followButton.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(followButton.getContext(), 2131099789));
                    followButton.setStrokeWidth(followButton.getResources().getDimensionPixelSize(2131165397));
                    followButton.setTextColor(androidx.core.content.ContextCompat.getColor(followButton.getContext(), 2131099668));
                }
                else {
                    followButton.setText(fragment.getString(2132020614));
                    followButton.setTextColor(androidx.core.content.ContextCompat.getColor(followButton.getContext(), 2131099955));
                    followButton.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(followButton.getContext(), 2131099705));
                    followButton.setStrokeWidth(followButton.getResources().getDimensionPixelSize(2131165396));
                }
                // This branch leaves the content layout's visibility unchanged; it only shows the
                // stats row and sets the caption.
                BindingAdapters.setVisible(statsRow, Boolean.TRUE);
                String caption = fragment.getString(2132020603);
                binding.captionText.setText(caption);
            }
        }
        return Unit.INSTANCE;
    }
}
