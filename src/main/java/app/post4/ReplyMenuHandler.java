/*
 * Two-argument callback for a ReplyChildDialogFragment whose meaning depends on the index fixed at
 * construction. Indexes 0 and 1 handle a popup option chosen for a reply, and both copy the reply
 * text to the clipboard for option id 2. Beyond that, index 0 tracks an event and opens a
 * ReportPostFragment for option 1. Index 1 shows a MessageBottomDialog for option 3 that reports
 * the reply through ReplyActionTask. Any other index treats its arguments as a Boolean and a
 * message.
 */
package app.post4;

import androidx.core.os.BundleKt;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.model.PostReplyModel;
import com.drasavio.commoncomponents.popup.PopupOptionModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import analytics.AnalyticsTracker;
import app.base.BaseFragment;
import app.ui.binding.FragmentChannelListBinding;
import app.dialog3.MessageBottomDialog;
import app.callback.DialogFactory;
import app.dialogs2.ReportPostFragment;
import app.ui.helpers.AppUtils;
import app.util.ClassTags;

public final class ReplyMenuHandler implements Function2<Object, Object, Unit> {
    public final int index;
    public final ReplyChildDialogFragment fragment;

    public ReplyMenuHandler(ReplyChildDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p1, Object p2) {
        ReplyChildDialogFragment fragment = this.fragment;
        int i = this.index;
        switch (i) {
            case 0: {
                // p1 must be a PopupOptionModel and p2 a PostReplyModel or null; other types throw
                // ClassCastException.
                final PopupOptionModel option = (PopupOptionModel) p1;
                final PostReplyModel reply = (PostReplyModel) p2;
                final int initialState = ReplyChildDialogFragment.INITIAL_STATE;
                int id = option.getId();
                // Option 1 reports, option 2 copies, and any other id does nothing.
                if (id != 1) {
                    if (id == 2) {
                        Context context = fragment.getContext();
                        // With no attached context there is no clipboard service to reach, so both
                        // the copy and its toast are skipped.
                        if (context != null) {
                            String text;
                            if (reply != null) {
                                text = reply.getText();
                            } else {
                                text = null;
                            }
                            // A null reply or null text copies an empty string instead of failing.
                            if (text == null) {
                                text = "";
                            }
                            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Tex", text));
                            AppUtils.showToast(fragment, fragment.getString(2132021867), 0);
                        }
                    }
                } else {
                    Map eventParams = AnalyticsTracker.utmParams;
                    String replyId;
                    if (reply != null) {
                        replyId = reply.getId();
                    } else {
                        replyId = null;
                    }
                    // The engagement event is tracked before the sheet is built, with an empty id
                    // when the reply or its id is null.
                    AnalyticsTracker.INSTANCE.trackPostEngagement("report", replyId == null ? "" : replyId);
                    int replyFragmentState = ReportPostFragment.DEFAULT_FLAGS;
                    String argumentId = reply != null ? reply.getId() : null;
                    // The report sheet reports the reply given as its comment id, empty if no id is known.
                    ReportPostFragment base = ReportPostFragment.newInstance("", null, argumentId != null ? argumentId : "");
                    FragmentManager fm = fragment.getChildFragmentManager();
                    // Tag is derived from the ReportPostFragment class, so repeated shows share one
                    // tag.
                    String tag = ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ReportPostFragment.class));
                    base.showDialog(fm, tag);


                }
                break;
            }
            case 1: {
                final PopupOptionModel option = (PopupOptionModel) p1;
                final PostReplyModel reply = (PostReplyModel) p2;
                final int initialState = ReplyChildDialogFragment.INITIAL_STATE;
                int opt = option.getId();
                // In this handler option 2 copies and option 3 shows a dialog; other ids do
                // nothing.
                if (opt != 2) {
                    if (opt == 3) {
                        final int style = MessageBottomDialog.DEFAULT_STYLE;
                        MessageBottomDialog dialogInstance = DialogFactory.createDialog(fragment.getString(2132021717), null, fragment.getString(2132017948), null, null, null, 58);
                        // Only the negative click is wired, and it runs ReplyActionTask index 0,
                        // which reports the reply. This dialog goes to the parent fragment
                        // manager, whereas the report sheet in index 0 uses the child manager.
                        dialogInstance.onNegativeClick = new ReplyActionTask(fragment, reply, 0);
                        FragmentManager fm = fragment.getParentFragmentManager();
                        // As with the report sheet, the tag is taken from the dialog class, so
                        // every such dialog shows under one tag.
                        String tag = ClassTags.tagOf(Reflection.getOrCreateKotlinClass(MessageBottomDialog.class));
                        dialogInstance.showDialog(fm, tag);

                    }
                } else {


                    Context context = fragment.getContext();
                    if (context != null) {
                        String text;
                        if (reply != null) {
                            text = reply.getText();
                        } else {
                            text = null;
                        }
                        if (text == null) {
                            text = "";
                        }
                        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Tex", text));
                        AppUtils.showToast(fragment, fragment.getString(2132021867), 0);
                    }
                }
                break;
            }
            default: {
                // ReplyActionTask passes this handler, with index 2, to reportPost. p1 must be a
                // non-null Boolean, since unboxing null throws, and p2 a String or null.
                final boolean success = ((Boolean) p1).booleanValue();
                final String message = (String) p2;
                final int initialState = ReplyChildDialogFragment.INITIAL_STATE;
                // Only a false result shows anything, and only when the binding has an anchor view
                // to attach the snackbar to.
                if (!success) {
                    // getBinding is cast to FragmentChannelListBinding, so the fragment's binding
                    // must be of that type.
                    View anchor = ((FragmentChannelListBinding) fragment.getBinding()).anchorView;
                    if (anchor != null) {
                        app.base.BaseFragment2.Companion.showSnackbar(fragment, anchor, message, app.snackbar.MessageType.SUCCESS, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
                    }
                }
                break;
            }
        }


        return Unit.INSTANCE;
    }
}
