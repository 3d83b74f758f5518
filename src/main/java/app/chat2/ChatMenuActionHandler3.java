/*
 * Single-argument callbacks for the DM chat screen, where kind decides how the argument is read.
 * Kind 0 dispatches a chat item menu's action string to a banner, a link opener, a view-model
 * callback or the message input. Kind 1 sends typed text through sendWithCallbacks and hands this
 * class's kind 3 back as the result callback. Kind 2 and above prepend the delivered message to
 * the adapter and post a scroll to the top of the list. Instances built here in kind 1, and in
 * ChatSendAction and PhotoPickerCallback, lead back into those prepend branches.
 */
package app.chat2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.drasavio.android.model.ChatItemMenuModel;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.UUID;

import app.base.BaseViewModel;
import app.callback.AnalyticsLogger;
import app.ui.binding.PostDetailBinding4;
import app.lifecycle.ViewModelUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/**
 * Function1 callbacks for a DmChatFragment, chosen by kind; kind 0 takes a menu model, kind 1 a
 * String, and the others a LocalChatMessageModel.
 */
public final class ChatMenuActionHandler3 implements Function1 {
    public final int kind;
    public final DmChatFragment fragment;
    /**
     * The chat screen binding, used to fill the message input and to reach feedList for scrolling.
     */
    public final PostDetailBinding4 binding;

    public ChatMenuActionHandler3(DmChatFragment chatFragment, PostDetailBinding4 postDetailBinding4, int i) {
        this.kind = i;
        this.fragment = chatFragment;
        this.binding = postDetailBinding4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final PostDetailBinding4 postDetailBinding4 = this.binding;
        final DmChatFragment chatFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ChatItemMenuModel chatItemMenuModel = (ChatItemMenuModel) obj;
                AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
                // A null action is ignored, and an action matching no case leaves the switch with
                // no effect. Each hash case is confirmed with equals, so a string that only shares
                // a hash does nothing.
                String action = chatItemMenuModel.getAction();
                if (action != null) {
                    switch (action.hashCode()) {
                        case -1652998935:
                            if (!action.equals("SHOW_SUCCESS_TOAST")) {
                                break;
                            } else {
                                // With a null target no banner is shown; otherwise
                                // showTemporaryBanner runs as a suspend call in the fragment's
                                // scope, using the target string and a drawable resource id.
                                String target = chatItemMenuModel.getTarget();
                                if (target != null) {
                                    chatFragment.getClass();
                                    ViewModelUtils.launchInScope(chatFragment, (scope, continuation) -> ShowTemporaryBannerJobKt.showTemporaryBanner(chatFragment, 2131232465, target, continuation));
                                    break;
                                } else {
                                    break;
                                }
                            }
                        case 279273946:
                            if (!action.equals("OPEN_URL")) {
                                break;
                            } else {
                                // A null target makes OPEN_URL a no-op.
                                if (chatItemMenuModel.getTarget() != null) {
                                    final Context requireActivity = chatFragment.requireActivity();
                                    String target2 = chatItemMenuModel.getTarget();
                                    // Try to open the link inside the app first, then with any matching app
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target2));
                                        // setPackage limits resolution to this app's own
                                        // activities, so a URL the app cannot handle throws and
                                        // falls to the catch block.
                                        intent.setPackage(requireActivity.getPackageName());
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        requireActivity.startActivity(intent);
                                    } catch (Exception e) {
                                        // The second attempt has no package, so any installed app
                                        // may take the URL. If none can, the error is only printed
                                        // and the tap has no visible effect.
                                        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(target2));
                                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        try {
                                            requireActivity.startActivity(intent2);
                                        } catch (ActivityNotFoundException e2) {
                                            e2.printStackTrace();
                                        }
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        case 293663588:
                            if (!action.equals("CALLBACK_DATA")) {
                                break;
                            } else {
                                ChatViewModel2 viewModel = chatFragment.getViewModel();
                                ChatMenuActionHandler2 chatMenuActionHandler2 = new ChatMenuActionHandler2(chatFragment, 2);
                                viewModel.getClass();
                                // Both messageId and target must be non-null; otherwise no
                                // coroutine starts. FetchMessageSenderLambda receives the whole
                                // menu model plus ChatMenuActionHandler2 kind 2 as its callback.
                                if (chatItemMenuModel.getMessageId() != null && chatItemMenuModel.getTarget() != null) {
                                    BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, new NoOpErrorHandler(6), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchMessageSenderLambda(viewModel, chatItemMenuModel, chatMenuActionHandler2, null));
                                    break;
                                }
                            }
                            break;
                        case 834410418:
                            if (!action.equals("SET_TEXT_MESSAGE")) {
                                break;
                            } else {
                                // A null target empties the input, since TextView.setText treats
                                // null as empty text.
                                postDetailBinding4.messageInput.setText(chatItemMenuModel.getTarget());
                                break;
                            }
                        case 1484477880:
                            if (!action.equals("SHOW_INFO_TOAST")) {
                                break;
                            } else {
                                String target3 = chatItemMenuModel.getTarget();
                                if (target3 != null) {
                                    chatFragment.getClass();
                                    // Same as the success banner, with a different drawable
                                    // resource id.
                                    ViewModelUtils.launchInScope(chatFragment, (scope, continuation) -> ShowTemporaryBannerJobKt.showTemporaryBanner(chatFragment, 2131232722, target3, continuation));
                                    break;
                                } else {
                                    break;
                                }
                            }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String messageText = (String) obj;
                AnalyticsLogger analyticsLogger2 = DmChatFragment.sharedConfig;
                // A fresh random UUID is made on every send, so two sends of the same text still
                // get distinct ids.
                String uuid = UUID.randomUUID().toString();
                // chatFragment.message is read at call time and passed along with the text. This
                // class's kind 3 receives the resulting message, and ChatMenuActionHandler2 kinds
                // 9 and 10 fill the two remaining callback slots.
                chatFragment.getViewModel().sendWithCallbacks(uuid, messageText, chatFragment.message, new ChatMenuActionHandler3(chatFragment, postDetailBinding4, 3), new ChatMenuActionHandler2(chatFragment, 9), new ChatMenuActionHandler2(chatFragment, 10));
                return Unit.INSTANCE;
            case 2:
                LocalChatMessageModel localChatMessageModel = (LocalChatMessageModel) obj;
                MessageAdapter messageAdapter = chatFragment.adapter;
                // adapter can be null; nothing is then prepended, but the scroll is still posted.
                if (messageAdapter != null) {
                    messageAdapter.prependMessage(localChatMessageModel);
                }
                // The scroll is posted on the list 150 ms later instead of run at once, so it
                // follows the prepend. ScrollRunnable kinds 3, 4, 6 and 7 each smooth-scroll
                // feedList to position 0.
                postDetailBinding4.feedList.postDelayed(new ScrollRunnable(postDetailBinding4, 3), 150L);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 4 and the default repeat kind 2 and differ only in the ScrollRunnable
                // kind they post.
                LocalChatMessageModel localChatMessageModel2 = (LocalChatMessageModel) obj;
                MessageAdapter messageAdapter2 = chatFragment.adapter;
                if (messageAdapter2 != null) {
                    messageAdapter2.prependMessage(localChatMessageModel2);
                }
                postDetailBinding4.feedList.postDelayed(new ScrollRunnable(postDetailBinding4, 4), 150L);
                return Unit.INSTANCE;
            case 4:
                LocalChatMessageModel localChatMessageModel3 = (LocalChatMessageModel) obj;
                MessageAdapter messageAdapter3 = chatFragment.adapter;
                if (messageAdapter3 != null) {
                    messageAdapter3.prependMessage(localChatMessageModel3);
                }
                postDetailBinding4.feedList.postDelayed(new ScrollRunnable(postDetailBinding4, 6), 150L);
                return Unit.INSTANCE;
            default:
                LocalChatMessageModel localChatMessageModel4 = (LocalChatMessageModel) obj;
                MessageAdapter messageAdapter4 = chatFragment.adapter;
                if (messageAdapter4 != null) {
                    messageAdapter4.prependMessage(localChatMessageModel4);
                }
                postDetailBinding4.feedList.postDelayed(new ScrollRunnable(postDetailBinding4, 7), 150L);
                return Unit.INSTANCE;
        }
    }
}
