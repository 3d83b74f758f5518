/*
 * Handles clicks on the direct-message screen, with kind choosing the action. Kind 0 hides the
 * footer and clears the fragment's pending local message. Kind 1 hides the footer, empties the
 * input and launches a BooleanFlagEmitter on the view model. Any other kind requests a refresh and
 * schedules a DeferredAction.
 */
package app.chat2;

import android.view.View;

import app.base.BaseViewModel;
import app.media.DelayedRunner;
import app.ui.binding.DmFragmentBinding;
import app.callbacks.ViewHelpers;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final DmFragmentBinding binding;
    public final DirectMessageFragment fragment;

    public ClickListener(int i, DirectMessageFragment dmFragment, DmFragmentBinding dmFragBinding) {
        this.kind = i;
        this.binding = dmFragBinding;
        this.fragment = dmFragment;
    }

    @Override
    public final void onClick(View v) {

    switch (this.kind) {
    case 0:
        ViewHelpers.setVisible(binding.footerLayout, Boolean.FALSE);
        fragment.localChatMessage = null;
        return;

    case 1: {
        ViewHelpers.setVisible(binding.footerLayout, Boolean.FALSE);
        binding.messageInput.setText("");
        ChatViewModel vm = fragment.getViewModel();
        // The view model is passed both as the launcher and as the first argument of
        // launchInLifecycleScope.
        BaseViewModel.launchInLifecycleScope(vm, vm, new BooleanFlagEmitter(vm, false, null));
        return;
    }

    default:
        fragment.requestRefresh(false);
        // The scope comes from the view lifecycle, so the delayed action is cancelled when that
        // view's lifecycle is destroyed.
        DelayedRunner.launchDelayed(androidx.lifecycle.LifecycleKt.getCoroutineScope(fragment.getViewLifecycleOwner().getLifecycle()), new DeferredAction(fragment, binding));
        return;
    }
}

    /**
     * Shorthand constructor that always selects the default branch, through kind 2.
     */
    public ClickListener(DirectMessageFragment dmFragment, DmFragmentBinding dmFragBinding) {
        this.kind = 2;
        this.fragment = dmFragment;
        this.binding = dmFragBinding;
    }
}
