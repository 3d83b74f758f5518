/*
 * Composer actions for the DM chat screen, chosen by kind. Kind 0 hides the keyboard and opens
 * ChatSheetDialog, sending its text result to ChatMenuActionHandler3 kind 1 and its selection
 * result to PhotoPickerCallback. Kind 1 sends the current input text, and any other kind sends a
 * fixed emoji string. Both send branches then clear the input, hide the footer and reset the
 * fragment's message field to null. The default branch also clears typingIndicator.
 */
package app.chat2;

import android.text.Editable;
import android.view.View;

import java.util.UUID;

import app.callback.AnalyticsLogger;
import app.ui.binding.PostDetailBinding4;
import adapters.BindingAdapters;
import app.helpers.DialogArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatSendAction implements Function0 {
    public final int kind;
    public final DmChatFragment fragment;
    public final PostDetailBinding4 binding;

    public ChatSendAction(DmChatFragment chatFragment, PostDetailBinding4 postDetailBinding4, int i) {
        this.kind = i;
        this.fragment = chatFragment;
        this.binding = postDetailBinding4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final PostDetailBinding4 postDetailBinding4 = this.binding;
        final DmChatFragment chatFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
                // The keyboard is hidden and focus cleared first, so the sheet opens over a
                // collapsed keyboard.
                DialogArgs.hideKeyboard(chatFragment.requireContext(), postDetailBinding4.messageInput);
                postDetailBinding4.messageInput.clearFocus();
                ChatSheetDialog chatSheetDialog = new ChatSheetDialog();
                ChatMenuActionHandler3 chatMenuActionHandler3 = new ChatMenuActionHandler3(chatFragment, postDetailBinding4, 1);
                chatSheetDialog.onResult = chatMenuActionHandler3;
                PhotoPickerCallback photoPickerCallback = new PhotoPickerCallback(chatFragment, chatSheetDialog, postDetailBinding4);
                chatSheetDialog.onSelectionChanged = photoPickerCallback;
                // The sheet is added to the child fragment manager under the tag "j".
                chatSheetDialog.showSheet(chatFragment.getChildFragmentManager(), "j");
                return Unit.INSTANCE;
            case 1:
                String uuid = UUID.randomUUID().toString();
                // String.valueOf turns the Editable into a String before the call; a null Editable
                // would be sent as the text "null".
                chatFragment.getViewModel().sendWithCallbacks(uuid, String.valueOf(postDetailBinding4.messageInput.getText()), chatFragment.message, new ChatMenuActionHandler3(chatFragment, postDetailBinding4, 4), new ChatMenuActionHandler2(chatFragment, 11), new ChatMenuActionHandler2(chatFragment, 12));
                // The input is cleared only after its text has been copied into the send call;
                // clearing first would send an empty message.
                Editable text = postDetailBinding4.messageInput.getText();
                if (text != null) {
                    text.clear();
                }
                PostDetailBinding4 currentBinding = (PostDetailBinding4) chatFragment.getBinding();
                final View footerLayout = postDetailBinding4.footerLayout;
                // The footer is hidden only when visible. message is then set to null, so the next
                // send passes null in that slot.
                if (footerLayout.getVisibility() == View.VISIBLE) {
                    BindingAdapters.setVisibleOrGone(footerLayout, false);
                }
                chatFragment.message = null;
                return Unit.INSTANCE;
            default:
                String uuid2 = UUID.randomUUID().toString();
                chatFragment.getViewModel().sendWithCallbacks(uuid2, "👋👋👋", chatFragment.message, new ChatMenuActionHandler3(chatFragment, postDetailBinding4, 5), new ChatMenuActionHandler2(chatFragment, 14), new ChatMenuActionHandler2(chatFragment, 15));
                Editable text2 = postDetailBinding4.messageInput.getText();
                if (text2 != null) {
                    text2.clear();
                }
                PostDetailBinding4 currentBinding2 = (PostDetailBinding4) chatFragment.getBinding();
                final View footerLayout2 = postDetailBinding4.footerLayout;
                if (footerLayout2.getVisibility() == View.VISIBLE) {
                    BindingAdapters.setVisibleOrGone(footerLayout2, false);
                }
                chatFragment.message = null;
                // Only this branch sets typingIndicator to null after sending.
                chatFragment.getViewModel().typingIndicator.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
