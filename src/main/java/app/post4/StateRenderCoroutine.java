/*
 * Coroutine body that renders one ListItem state into the reply list's binding, choosing the
 * branch by the item's subtype. A placeholder shows the empty container with a progress indicator
 * and no banner. A post item passes any comments to the view model, shows the banner without
 * progress and launches HideAfterDelayJob. An end item hides the container, and a text item hides
 * it and shows the text as an error snackbar. State, binding and fragment are fixed at
 * construction, and create copies them into each new instance.
 */
package app.post4;

import android.view.View;
import java.util.Collection;

import app.base.BaseFragment;
import app.ui.binding.FragmentChannelListBinding;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.post2.EndListItem;
import app.post2.ListItem;
import app.post2.PlaceholderListItem;
import app.post2.PostListItem;
import app.post2.TextListItem;
import app.snackbar.MessageType;
import app.lifecycle.ViewModelUtils;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateRenderCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ListItem state;
    public final FragmentChannelListBinding binding;
    public final ReplyChildDialogFragment fragment;


    public StateRenderCoroutine(ListItem state, FragmentChannelListBinding binding, ReplyChildDialogFragment fragment, Continuation completion) {
        super(1, completion);
        this.state = state;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation completion) {
        ReplyChildDialogFragment fragment = this.fragment;
        FragmentChannelListBinding binding = this.binding;
        StateRenderCoroutine coroutine = new StateRenderCoroutine(state, binding, fragment, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1) {
        return ((StateRenderCoroutine) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ListItem state = this.state;
        // The placeholder and post branches set footerText from different string resources and
        // swap which of the banner and the progress indicator is visible.
        if (state instanceof PlaceholderListItem) {
            binding.emptyContainer.setVisibility(View.VISIBLE);
            String infoState = fragment.getString(2132017962);
            binding.footerText.setText(infoState);
            binding.bannerImage.setVisibility(View.GONE);
            binding.progressIndicator.setVisibility(View.VISIBLE);
        } else if (state instanceof PostListItem model) {
            Collection comments = (Collection) model.comments;
            // A null or empty comment collection skips addReplies, but the rest of the branch
            // still runs.
            if (comments != null && !comments.isEmpty()) {
                // ResultHandler index 0 casts its argument to PostModel and returns Unit.
                fragment.getViewModel().addReplies(model.comments, new ResultHandler(0));
            }
            binding.emptyContainer.setVisibility(View.VISIBLE);
            String infoState = fragment.getString(2132017961);
            binding.footerText.setText(infoState);
            binding.bannerImage.setVisibility(View.VISIBLE);
            binding.progressIndicator.setVisibility(View.GONE);
            // The job is launched only after the views above have been set, and it receives the
            // same fragment and binding.
            ViewModelUtils.launchInScope(fragment, (scope, continuation) -> HideAfterDelayJobKt.HideAfterDelayJob(fragment, binding, continuation));
        } else if (state instanceof EndListItem) {
            // Only the container is hidden; footer text, banner and progress indicator keep
            // whatever the previous state left.
            binding.emptyContainer.setVisibility(View.GONE);
        } else {
            // Any other subtype throws NoWhenBranchMatchedException, so new ListItem kinds need a branch
            // here.
            if (!(state instanceof TextListItem)) {
                throw new NoWhenBranchMatchedException();
            }
            binding.emptyContainer.setVisibility(View.GONE);
            String text = ((TextListItem) state).text;
            MessageType messageType = MessageType.ERROR;
            app.base.BaseFragment2.Companion.showSnackbar(fragment, binding.anchorView, text, messageType, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
