/*
 * Click handler for the pinned-message area of the chat. Type 0 cancels the fragment's pending pin
 * jobs, starts a new AutoCollapsePinJob and cycles the pinned text's line limit. Any other type
 * opens a PinnedMessageDialog with unpin and close actions when the viewer is the host and a
 * message is pinned. For anyone else it cancels the pin jobs and hides the pinned layout.
 */
package app.live;

import kotlinx.coroutines.BuildersKt;
import android.view.View;
import android.widget.TextView;

import app.contest.SwitchAction;
import app.helpers.DialogArgs;
import app.live.ui.PinnedMessageDialog;
import app.media.AppLogger;
import app.ui.binding.MessageDetailBinding;

import com.drasavio.socket.model.MessageBodyPinCommentModel;

public final class PinMessageClickListener implements View.OnClickListener {
    public final int type;
    public final ChatVisibleContentFragment fragment;
    public final MessageDetailBinding binding;

    public PinMessageClickListener(ChatVisibleContentFragment chatVisibleContentFragment, MessageDetailBinding messageDetailBinding, int i11) {
        this.type = i11;
        this.fragment = chatVisibleContentFragment;
        this.binding = messageDetailBinding;
    }

    @Override
    public final void onClick(View view) {
        ChatVisibleContentFragment chatVisibleContentFragment = this.fragment;
        MessageDetailBinding messageDetailBinding = this.binding;
        // 8 is the limit used when the text is collapsed to 2 lines and the screen is not in
        // portrait.
        int i11 = 8;
        switch (this.type) {
            case 0:
                int i12 = ChatVisibleContentFragment.DEFAULT_INDEX;
                try {
                    kotlinx.coroutines.Job job3 = chatVisibleContentFragment.getCoroutineScope();
                    // The earlier children are cancelled first, so only one AutoCollapsePinJob
                    // runs under this job at a time.
                    kotlinx.coroutines.JobKt.cancelChildren(job3, null);
                    // Passing job3 in the context makes it the parent of the new coroutine, so the
                    // next cancelChildren call also stops this one.
                    BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(chatVisibleContentFragment.getViewLifecycleOwner().getLifecycle()), job3, kotlinx.coroutines.CoroutineStart.DEFAULT, new AutoCollapsePinJob(chatVisibleContentFragment, null));
                    TextView textView = messageDetailBinding.pinMessageText;
                    // Cycle: a limit above 2 (8 or unlimited) collapses to 2. From 2, portrait
                    // (orientation 1) expands to unlimited, and any other orientation gives 8.
                    if (textView.getMaxLines() > 2) {
                        i11 = 2;
                    } else if (chatVisibleContentFragment.getResources().getConfiguration().orientation == 1) {
                        i11 = Integer.MAX_VALUE;
                    }
                    textView.setMaxLines(i11);
                    return;
                } catch (Exception e11) {
                    e11.printStackTrace();
                    return;
                }
            default:
                int i13 = ChatVisibleContentFragment.DEFAULT_INDEX;
                // Only the host gets the dialog; other viewers fall through to hiding the pinned
                // area.
                if (chatVisibleContentFragment.getViewModel().isHost()) {
                    MessageBodyPinCommentModel messageBodyPinCommentModel = (MessageBodyPinCommentModel) chatVisibleContentFragment.getViewModel().getPinnedMessage().getValue();
                    // With no pinned message the click does nothing.
                    if (messageBodyPinCommentModel != null) {
                        try {
                            int i14 = PinnedMessageDialog.DEFAULT_VALUE;
                            PinnedMessageDialog dialog = DialogArgs.INSTANCE.newCommentDialog(messageBodyPinCommentModel, "pinedMessage");
                            dialog.setOnMuteClick(new UnpinAction(chatVisibleContentFragment, 2));
                            dialog.setOnCloseClick((kotlin.jvm.functions.Function0) new SwitchAction(messageBodyPinCommentModel, 5, dialog, chatVisibleContentFragment));
                            dialog.showSafely(chatVisibleContentFragment.getChildFragmentManager(), "PinnedMessageDialog");
                            return;
                        } catch (Exception e12) {
                            e12.printStackTrace();
                            // Failures are printed and also logged with the fragment's tag, so a
                            // failing dialog leaves the screen unchanged.
                            AppLogger.error(chatVisibleContentFragment.getTAG(), "imgPinMessageMore.setOnClickListener", e12);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    try {
                        // The jobs are cancelled before hiding, so no pending collapse job runs
                        // against the hidden layout.
                        kotlinx.coroutines.JobKt.cancelChildren(chatVisibleContentFragment.getCoroutineScope(), null);
                        messageDetailBinding.pinMessageLayout.setVisibility(View.GONE);
                        return;
                    } catch (Exception e13) {
                        e13.printStackTrace();
                        return;
                    }
                }
        }
    }
}
