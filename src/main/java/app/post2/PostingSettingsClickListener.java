/*
 * One click listener class serves the buttons of FeedCreatePostDialogFragment, with the action
 * code fixed at construction choosing one of ten branches. Most branches open another dialog on
 * the fragment's child fragment manager, and the exclusive-post and edit branches first save the
 * view model's input state. Codes 1 and 6 pass a PostCreateActionCallback to
 * ViewModelUtils.runWithPermissions, and code 7 hides the keyboard and submits the post with
 * callbacks for its outcomes. Code 8 opens a support web page, and the default branch shows a
 * message dialog.
 */
package app.post2;

import androidx.core.os.BundleKt;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.drasavio.android.ui.webview.SupportWebViewActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import app.base.BaseFragment2;
import app.callback.DialogFactory;
import app.dialog3.MessageBottomDialog;
import app.dialogs2.ScreenCallback;
import app.helpers.DialogArgs;
import app.util.ClassTags;
import app.ui.helpers.AppUtils;
import app.lifecycle.ViewModelUtils;
import app.wallet.WalletUtils;

public final class PostingSettingsClickListener implements View.OnClickListener {

    public final int action;
    public final FeedCreatePostDialogFragment fragment;

    public PostingSettingsClickListener(FeedCreatePostDialogFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FeedCreatePostDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                int entry = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                new PostsListFragment().showDialog(fragment.getChildFragmentManager(), "WhoCanReplyDialogFragment");
                return;
            }
            case 1: {
                int entry = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                // The callback's own code, 6 here, decides what runs afterwards, not this
                // listener.
                ViewModelUtils.runWithPermissions(fragment, new PostCreateActionCallback(fragment, 6));
                return;
            }
            case 2: {
                int entry = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                new CollectionsDialogFragment().show(fragment.getChildFragmentManager(),
                        ClassTags.tagOf(Reflection.getOrCreateKotlinClass(CollectionsDialogFragment.class)));
                return;
            }
            case 3: {
                int entry = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                // The view model's input state is saved before the child dialog opens; the edit
                // branch does the same.
                fragment.getViewModel().saveInputState();
                PostCreateActionCallback callback = new PostCreateActionCallback(fragment, 4);
                ExclusivePostDialog exclusiveDialog = new ExclusivePostDialog();
                Pair[] pairs = new Pair[1];
                Boolean edit = Boolean.FALSE;
                pairs[0] = new Pair<>("KEY_EDIT", edit);
                exclusiveDialog.setArguments(BundleKt.bundleOf(pairs));
                // ExclusiveOptionClickListener's commit path calls this defaultCallback after
                // applying settings, so callback code 4 runs before the exclusive dialog
                // dismisses.
                exclusiveDialog.defaultCallback = callback;
                exclusiveDialog.showDialog(fragment.getChildFragmentManager(),
                        ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ExclusivePostDialog.class)));
                return;
            }
            case 4: {
                int entry = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                fragment.getViewModel().saveInputState();
                new EditPostFragment2().showDialog(fragment.getChildFragmentManager(),
                        ClassTags.tagOf(Reflection.getOrCreateKotlinClass(EditPostFragment2.class)));
                return;
            }
            case 5: {
                int entry = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                int style = MessageBottomDialog.DEFAULT_STYLE;
                MessageBottomDialog messageDialog = DialogFactory.createMessageDialog(fragment.getString(2132017936),
                        fragment.getString(2132017981), fragment.getString(2132017948), null, null, null, 56);
                // Only the negative button gets an extra action, callback code 1.
                messageDialog.onNegativeClick = new PostCreateActionCallback(fragment, 1);
                messageDialog.showDialog(fragment.getChildFragmentManager(), "e");
                return;
            }
            case 6: {
                int entry = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                ViewModelUtils.runWithPermissions(fragment, new PostCreateActionCallback(fragment, 7));
                return;
            }
            case 7: {
                int entry = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                // Hiding the keyboard is best effort: any exception, such as requireContext
                // failing when the fragment is detached, is swallowed so the submission still
                // runs.
                try {
                    Context context = fragment.requireContext();
                    Window window = AppUtils.getDialogWindow(fragment);
                    // With no dialog window, null is passed as the focused view.
                    DialogArgs.hideKeyboard(context, window != null ? window.getCurrentFocus() : null);
                } catch (Exception e) {
                }

                // Submits the post's picked media (submitPost takes the files to upload).
                fragment.getViewModel().submitPost(fragment.getViewModel().getPostBody().getImageFiles(),
                        new PostCreateActionCallback(fragment, 2), false, new ScreenCallback(4),
                        new PostCreateActionCallback(fragment, 3));
                return;
            }
            case 8: {
                int entry = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                int flags = SupportWebViewActivity.DEFAULT_FLAGS;
                // The intent is built by WalletUtils.createSupportIntent from the hosting
                // activity; requireActivity throws if the fragment is not attached.
                fragment.startActivity(WalletUtils.createSupportIntent(fragment.requireActivity(),
                        "https://support.example/hc/en-us/articles/10125908905103-Video-Posting-Guidelines"));
                return;
            }
            default: {
                int entry = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                FeedCreatePostDialogFragment target = this.fragment;
                // Any unlisted action code lands here and shows a message dialog whose action runs
                // callback code 5.
                BaseFragment2.Companion.showMessageDialog(target, target.getString(2132017926), target.getString(2132017980), null,
                        new PostCreateActionCallback(target, 5), false);
                return;
            }
        }
    }
}
