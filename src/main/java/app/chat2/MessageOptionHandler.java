/*
 * A two-argument callback on a direct-message fragment; the mode decides how the two arguments are
 * read. Mode 0 takes a Boolean and a Long and launches SetFlagDelayedContinuation on the view
 * model. Mode 1 takes a message and an int and launches SubmitMessageCoroutine with a
 * ChatCallbackAction carrying that int. Any other mode handles a popup option chosen for a
 * message: id 1 copies its text, and id 2 asks to confirm deleting one of the user's own messages.
 */
package app.chat2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.drasavio.android.R;
import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.commoncomponents.popup.PopupOptionModel;

import app.base.BaseFragment2;
import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageOptionHandler implements Function2
{
	public final DirectMessageFragment fragment;
	public final int mode;

	public MessageOptionHandler(DirectMessageFragment fragment, int mode)
	{
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object message, Object messageModel)
	{
		String str2 = null;
		DirectMessageFragment directMessageFragment = this.fragment;
		Unit unit = Unit.INSTANCE;
		switch(this.mode)
		{
			case 0:
			{
				// Arguments arrive boxed; other types throw ClassCastException at these casts.
				boolean booleanValue = ((Boolean) message).booleanValue();
				long lValue = ((Long) messageModel).longValue();
				int DEFAULT_OFFSET = DirectMessageFragment.DEFAULT_OFFSET;
				ChatViewModel viewModel = directMessageFragment.getViewModel();
				BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new SetFlagDelayedContinuation(lValue, viewModel, (Continuation)null, booleanValue));
				return unit;
			}
			case 1:
			{
				LocalChatMessageModel newMessageModel = (LocalChatMessageModel) message;
				int newMode = ((Integer) messageModel).intValue();
				int DEFAULT_OFFSET = DirectMessageFragment.DEFAULT_OFFSET;
				ChatViewModel viewModel = directMessageFragment.getViewModel();
				ChatCallbackAction callbackAction = new ChatCallbackAction(directMessageFragment,newMode,0);
				BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel,false, null,null,63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,new SubmitMessageCoroutine(viewModel, newMessageModel, callbackAction, null));
				return unit;
			}
			default:
			{
				PopupOptionModel optionModel =  (PopupOptionModel) message;
				LocalChatMessageModel chatModel = (LocalChatMessageModel) messageModel;
				int DEFAULT_OFFSET = DirectMessageFragment.DEFAULT_OFFSET;
				int newId = optionModel.getId();
				// Any option id other than 1 or 2 does nothing.
				if (newId == 1) {
					Context context2 = directMessageFragment.getContext();
					// Without an attached context nothing is copied and no toast appears.
					if (context2 != null) {
						Object systemService = context2.getSystemService(Context.CLIPBOARD_SERVICE);
						ClipboardManager clipboardManager = (ClipboardManager) systemService;
						String text = chatModel != null ? chatModel.getText() : null;
						// A missing message or null text copies an empty string, so the clipboard
						// is still overwritten.
						if (text == null) {
							text = "";
						}
						clipboardManager.setPrimaryClip(ClipData.newPlainText("Tex", text));
						int i = DirectMessageFragment.DEFAULT_OFFSET;
						// The copy toast is shown through the view model rather than directly by
						// the fragment.
						directMessageFragment.getViewModel().showToast(R.string.message_copy, R.drawable.ic_copy);
					}
				}
				else if (newId == 2 && chatModel != null && chatModel.isMyMessage()) {
					ChatViewModel viewModel = directMessageFragment.getViewModel();
					// The confirm title embeds the current conversation's name, or null when no
					// conversation is loaded.
					LocalConversationsModel selectedChat = (LocalConversationsModel) viewModel.getConversation().getValue();
					String str2x = selectedChat != null ? selectedChat.getName() : str2;
					// Deletion itself happens only when the user confirms, through
					// ChatMessageAction in mode 0 for this message.
					BaseFragment2.Companion.showConfirmDialog(directMessageFragment, directMessageFragment.getString(R.string.label_delete, new Object[]{str2x}), directMessageFragment.getString(R.string.delete_message_desc), new ChatMessageAction(directMessageFragment, chatModel, 0));
				}
			}
		}
		// Mode 2 branches and unmatched option ids all reach this shared return.
		return unit;
	}
}
