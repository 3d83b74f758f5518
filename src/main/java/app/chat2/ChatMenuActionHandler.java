/*
 * A one-argument callback tied to a direct-message fragment and its binding, with behaviour picked
 * by mode. Mode 0 takes a chat menu item and acts on its action string: show a success or info
 * banner, open a URL, send callback data through a background job, or put the target into the
 * message input. Mode 1 refreshes, launches CopyConversationLambda and schedules a delayed
 * SwitchAction with the menu item. Any other mode takes a new message, prepends it to the adapter,
 * refreshes and scrolls the list a moment later.
 */
package app.chat2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleKt;

import com.drasavio.android.model.ChatItemMenuModel;
import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import app.contest.SwitchAction;
import kotlinx.coroutines.BuildersKt;
import app.media.DelayedRunner;
import app.lifecycle.ViewModelUtils;
import kotlinx.coroutines.sync.Mutex;
import app.ui.binding.DmFragmentBinding;

public final class ChatMenuActionHandler implements Function1 {
	public final DmFragmentBinding binding;
	public final DirectMessageFragment fragment;
	public final int mode;

	public ChatMenuActionHandler(int i, DirectMessageFragment directMessageFragment, DmFragmentBinding dmFragmentBinding) {
		this.mode = i;
		this.fragment = directMessageFragment;
		this.binding = dmFragmentBinding;
	}

	@Override
	public final Object invoke(Object obj) {
		String target;
		DmFragmentBinding dmFragmentBinding = this.binding;
		DirectMessageFragment directMessageFragment = this.fragment;
		switch (this.mode) {
			case 0:
				ChatItemMenuModel chatItemMenuModel = (ChatItemMenuModel) obj;
				int i = DirectMessageFragment.DEFAULT_OFFSET;
				String action = chatItemMenuModel.getAction();
				if (action != null) {
					// Switching on the hash and then confirming with equals matches the action
					// text exactly; a null or unknown action does nothing and still returns Unit.
					switch (action.hashCode()) {
						case -1652998935:
							// Both banner actions need a non-null target as the banner text;
							// without one nothing is shown.
							if (action.equals("SHOW_SUCCESS_TOAST") &&
									(target = chatItemMenuModel.getTarget()) != null) {
								String text = target;
								// The banner runs as a coroutine bound to the fragment's
								// lifecycle, with a fixed resource id that differs between the
								// success and info cases.
								ViewModelUtils.launchInLifecycle(directMessageFragment, (scope, continuation) -> ShowBannerCoroutineKt.showBannerCoroutine(directMessageFragment, 2131232465, text, continuation));
							}
							break;
						case 279273946:
							if (action.equals("OPEN_URL")) {
								String str2 = chatItemMenuModel.getTarget();
								if (str2 != null) {
									Context context = directMessageFragment.requireActivity();
									try {
										// The first attempt limits the VIEW intent to this app's
										// own package, so only a screen inside the app can take
										// the link.
										Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str2));
										intent.setPackage(context.getPackageName());
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										context.startActivity(intent);
									} catch (Exception e) {
										// Fall back to any app that can open the link
										Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(str2));
										intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										try {
											context.startActivity(intent2);
										} catch (ActivityNotFoundException e2) {
											e2.printStackTrace();
										}
										e.printStackTrace();
									}
								}
								break;
							}
							break;
						case 293663588:
							if (action.equals("CALLBACK_DATA")) {
								ChatViewModel viewModel = directMessageFragment.getViewModel();
								DirectMessageAction function1 = new DirectMessageAction(directMessageFragment, 1);
								String str = chatItemMenuModel.getMessageId();
								// Nothing is launched unless both the message id and the target
								// are present, though the job receives the whole menu item.
								if (str != null) {
									String str2x = chatItemMenuModel.getTarget();
									if (str2x != null) {
										// FetchSenderAvatarLambda runs in the background on a
										// view-model scope, with DirectMessageAction in mode 1 as
										// its callback.
										BaseViewModel.launchInBackground(viewModel,BaseViewModel.createViewModelScope(viewModel, false, null, new app.post4.ResultHandler(25), 31), null,new FetchSenderAvatarLambda(viewModel, chatItemMenuModel, function1, null), 3);
									}
								}
								break;
							}
							break;
						case 834410418:
							if (action.equals("SET_TEXT_MESSAGE")) {
								// A null target is passed straight to setText.
								dmFragmentBinding.messageInput.setText(chatItemMenuModel.getTarget());
								break;
							}
							break;
						case 1484477880:
							if (action.equals("SHOW_INFO_TOAST") &&
									(target = chatItemMenuModel.getTarget()) != null) {
								String text = target;
								ViewModelUtils.launchInLifecycle(directMessageFragment, (scope, continuation) -> ShowBannerCoroutineKt.showBannerCoroutine(directMessageFragment, 2131232722, text, continuation));
							}
							break;
					}
				}
				return Unit.INSTANCE;
			case 1:
				ChatItemMenuModel chatItemMenuModel2 = (ChatItemMenuModel) obj;
				int i2 = DirectMessageFragment.DEFAULT_OFFSET;
				// The refresh is requested before the copy job is launched on a view-model scope
				// with a no-op error handler.
				directMessageFragment.requestRefresh(false);
				ChatViewModel viewModel2 = directMessageFragment.getViewModel();
				BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel2,false,null, new NoOpErrorHandler(1),31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,new CopyConversationLambda(viewModel2, (Continuation) null));
				Mutex lockHandle = DelayedRunner.scope;
				// The follow-up runs on the view lifecycle's scope, so it is bound to the
				// fragment's view rather than to the fragment.
				DelayedRunner.launchDelayed(LifecycleKt.getCoroutineScope(directMessageFragment.getViewLifecycleOwner().getLifecycle()), (kotlin.jvm.functions.Function0) new SwitchAction(directMessageFragment, 9, chatItemMenuModel2, dmFragmentBinding));
				return Unit.INSTANCE;
			default:
				LocalChatMessageModel localChatMessageModel = (LocalChatMessageModel) obj;
				MessageAdapter messageAdapter = directMessageFragment.messageAdapter;
				// With no adapter yet, the message is not added, but the refresh and scroll still
				// run.
				if (messageAdapter != null) {
					messageAdapter.prependMessage(localChatMessageModel);
				}
				directMessageFragment.requestRefresh(false);
				// The scroll is posted 150 ms later, giving the list time to lay out the prepended
				// row.
				dmFragmentBinding.listView.postDelayed(new ScrollToTopRunnable(dmFragmentBinding, 4), 150L);
				return Unit.INSTANCE;
		}
	}
}
