/*
 * A two-argument callback for options picked from popup menus on the post detail screen, and for a
 * result callback, with mode choosing which. Modes 0 and 1 take a popup option and a reply: they
 * copy the reply text to the clipboard, open a message dialog, or report the reply. Mode 2 takes
 * an option and a post and either reports the post or launches a background job with the post's
 * channel slug. Any other mode takes a flag and a message and shows a snackbar when the flag is
 * false.
 */
package app.post3;

import androidx.core.os.BundleKt;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.PostReplyModel;
import com.drasavio.commoncomponents.popup.PopupOptionModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import analytics.AnalyticsTracker;
import app.base.BaseFragment2;
import app.snackbar.MessageType;
import app.base.BaseViewModel;
import app.util.ClassTags;
import app.ui.helpers.AppUtils;
import app.ui.binding.FeedScreenBinding;
import app.callback.DialogFactory;
import app.dialogs2.ReportPostFragment;
import app.dialog3.MessageBottomDialog;
import app.webview.ErrorCallback;

public final class PopupOptionHandler implements Function2<Object, Object, Unit> {
    public final int mode;
    public final PostDetailFragment fragment;

    public PopupOptionHandler(PostDetailFragment postDetailFragment, int i) {
        this.mode = i;
        this.fragment = postDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object obj, Object obj2) {
        String replyId;
        String postId;
        View activationRoot;
        // Shared fallback for missing ids and text; it is also passed as the first argument when
        // the reply report sheet is built.
        String empty = "";
        // Starts null and serves each branch as a holder for reply text or id; the mode 2 report
        // passes it as the id when the post is null.
        String value = null;
        PostDetailFragment postDetailFragment = this.fragment;
        switch (this.mode) {
            case 0:
                PopupOptionModel popupOption = (PopupOptionModel) obj;
                PostReplyModel postReply = (PostReplyModel) obj2;
                int initialState = PostDetailFragment.INITIAL_STATE;
                int optionId = popupOption.getId();
                // Mode 0: option 2 copies the reply text, option 3 opens a message dialog, and any
                // other id does nothing.
                if (optionId != 2) {
                    if (optionId == 3) {
                        int dialogFlags = MessageBottomDialog.DEFAULT_STYLE;
                        String title = postDetailFragment.getString(2132021717);
                        String buttonText = postDetailFragment.getString(2132017948);
                        // The dialog's negative button is wired below to a ReplyActionFunction for
                        // this reply; 58 is forwarded to createMessageDialog as given.
                        MessageBottomDialog dialog = DialogFactory.createMessageDialog(title, null, buttonText, null, null, null, 58);
                        dialog.onNegativeClick = new ReplyActionFunction(postDetailFragment, postReply, 0);
                        // Shown on the child fragment manager, so the dialog belongs to the detail
                        // fragment.
                        FragmentManager childFragmentManager = postDetailFragment.getChildFragmentManager();
                        dialog.showSafely(childFragmentManager, ClassTags.tagOf(Reflection.getOrCreateKotlinClass(MessageBottomDialog.class)));
                    }
                } else {
                    Context context = postDetailFragment.getContext();
                    // Without an attached context nothing is copied and no toast appears.
                    if (context != null) {
                        if (postReply != null) {
                            value = postReply.getText();
                        }
                        // A null reply or null text copies an empty string rather than skipping
                        // the copy.
                        String copied = value != null ? value : empty;
                        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Tex", copied));
                        AppUtils.showToast(postDetailFragment, postDetailFragment.getString(2132021867), 0);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                PopupOptionModel popupOption2 = (PopupOptionModel) obj;
                PostReplyModel postReply2 = (PostReplyModel) obj2;
                int initialState2 = PostDetailFragment.INITIAL_STATE;
                int optionId2 = popupOption2.getId();
                // Mode 1: option 1 reports the reply, option 2 copies its text, and other ids are
                // ignored.
                if (optionId2 != 1) {
                    if (optionId2 == 2) {
                        Context context2 = postDetailFragment.getContext();
                        if (context2 != null) {
                            if (postReply2 != null) {
                                value = postReply2.getText();
                            }
                            String copied2 = value != null ? value : empty;
                            ((ClipboardManager) context2.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Tex", copied2));
                            AppUtils.showToast(postDetailFragment, postDetailFragment.getString(2132021867), 0);
                            Unit unit2 = Unit.INSTANCE;
                        }
                    }
                } else {
                    Map utmParams = AnalyticsTracker.utmParams;
                    if (postReply2 != null) {
                        replyId = postReply2.getId();
                    } else {
                        replyId = null;
                    }
                    // The engagement event is logged with an empty id when the reply or its id is
                    // missing.
                    AnalyticsTracker.INSTANCE.trackPostEngagement("report", replyId == null ? "" : replyId);
                    int replyFlags = ReportPostFragment.DEFAULT_FLAGS;
                    if (postReply2 != null) {
                        value = postReply2.getId();
                    }
                    // A null reply yields an empty comment id, and the sheet still opens.
                    String argumentId = value != null ? value : empty;
                    // The report sheet reports the reply when it gets the reply id as its comment id.
                    ReportPostFragment replyFragment = ReportPostFragment.newInstance(empty, null, argumentId);
                    FragmentManager childFragmentManager2 = postDetailFragment.getChildFragmentManager();
                    replyFragment.showDialog(childFragmentManager2, ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ReportPostFragment.class)));
                }
                return Unit.INSTANCE;
            case 2:
                PopupOptionModel popupOption3 = (PopupOptionModel) obj;
                PostModel postModel = (PostModel) obj2;
                int initialState3 = PostDetailFragment.INITIAL_STATE;
                ChannelPostModel channel;
                String postSlug;
                // The slug falls back to empty when the post, its channel or the slug is null;
                // only option 1 uses it.
                if (postModel == null || (channel = postModel.getChannel()) == null || (postSlug = channel.getSlug()) == null) {
                    postSlug = empty;
                }
                int optionId3 = popupOption3.getId();
                // Mode 2: option 1 starts the background job, option 2 reports the post, and other
                // ids do nothing.
                if (optionId3 != 1) {
                    if (optionId3 == 2) {
                        Map utmParams2 = AnalyticsTracker.utmParams;
                        if (postModel != null) {
                            postId = postModel.getId();
                        } else {
                            postId = null;
                        }
                        AnalyticsTracker.INSTANCE.trackPostEngagement("report", postId == null ? "" : postId);
                        int reportFlags = ReportPostFragment.DEFAULT_FLAGS;
                        ChannelPostModel channel2 = postModel != null ? postModel.getChannel() : null;
                        String slug = channel2 != null ? channel2.getSlug() : null;
                        // The post report gets the channel slug and the post id, and it is shown
                        // with showSafely, not with showDialog as the reply report is.
                        ReportPostFragment reportDialog = ReportPostFragment.newInstance(slug != null ? slug : empty, postModel != null ? postModel.getId() : value);
                        FragmentManager childFragmentManager3 = postDetailFragment.getChildFragmentManager();
                        reportDialog.showSafely(childFragmentManager3, ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ReportPostFragment.class)));
                    }
                } else {
                    PostDetailViewModel viewModel = postDetailFragment.getViewModel();
                    PostDetailCallback deletePostCallback = new PostDetailCallback(postDetailFragment, 7);
                    // The same PostDetailCallback is given both to the ErrorCallback of the new
                    // scope and to PostFetchHandler, which also receives the view model and the
                    // slug.
                    BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, new IgnoreErrorThree(2, null), new ErrorCallback(10, deletePostCallback), 15), null, new PostFetchHandler(viewModel, postSlug, deletePostCallback, null), 3);
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String errorMsg = (String) obj2;
                int initialState4 = PostDetailFragment.INITIAL_STATE;
                // Has the same (Boolean, String) shape that FirstErrorContinuation calls with
                // false and the first error text; the snackbar appears only for false and only
                // when the binding has a snackbar container.
                if (!booleanValue && (activationRoot = ((FeedScreenBinding) postDetailFragment.getBinding()).snackBarContainer) != null) {
                    // Shown with MessageType.SUCCESS on the fragment's snackbar container.
                    BaseFragment2.Companion.showSnackbar(postDetailFragment, activationRoot, errorMsg, MessageType.SUCCESS, -1);
                }
                return Unit.INSTANCE;
        }
    }
}
