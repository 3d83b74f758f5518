/*
 * Click handler for the tag dialog's buttons. Type 0 launches a ListSender run for the
 * SocialLinkViewModel on the IO dispatcher and then dismisses. Other types call syncSelectedItems
 * on the view model and then dismiss.
 */
package app.tags;

import android.view.View;

import app.base.BaseViewModel;
import app.space.edit.ListSender;
import app.space.edit.SocialLinkViewModel;

public final class TagDialogClickListener implements View.OnClickListener {
    public final int type;
    public final TagDialogFragment owner;

    public TagDialogClickListener(TagDialogFragment tagDialogFragment, int type) {
        this.type = type;
        this.owner = tagDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TagDialogFragment tagDialogFragment = this.owner;
        switch (this.type) {
            case 0: {
                int defaultValue = TagDialogFragment.defaultValue;
                SocialLinkViewModel viewModel = tagDialogFragment.getViewModel();
                // The lambda ignores the scope argument and passes only the continuation to
                // ListSender, which is built with the same view model instance.
                BaseViewModel.launchOnIoDispatcher(viewModel, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new ListSender(viewModel).invoke((kotlin.coroutines.Continuation) continuation));
                tagDialogFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                int defaultValue = TagDialogFragment.defaultValue;
                // This is a direct call, so it returns before the dialog's dismissal starts.
                tagDialogFragment.getViewModel().syncSelectedItems();
                tagDialogFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
