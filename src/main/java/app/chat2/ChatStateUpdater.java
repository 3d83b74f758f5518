/*
 * Applies a chat screen state, given as a pair of a state code and a flag, to the views of a post
 * detail binding and to the fragment's view model and message adapter. Code 7 shows the side
 * layout and turns input on. Every other code hides the side layout, chooses between the content
 * layout and the stats row, and then fills the texts and the action button by the flag or by the
 * code. The run never suspends: it sets the views and returns Unit at once.
 */
package app.chat2;

import android.view.View;
import android.widget.TextView;

import adapters.BindingAdapters;
import app.callbacks.ViewHelpers;
import app.prefs.SharedPrefsStore;
import app.ui.binding.PostDetailBinding4;

import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.commoncomponents.button.TeviButton;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body with two parameters: the pair of state code and flag, and the continuation. Each
 * invoke makes a fresh instance and runs it.
 */
public final class ChatStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the pair passed to create. invokeSuspend reads it back as an Integer code and a
     * Boolean flag, so arguments of other types fail the casts.
     */
    public Object state;
    public final PostDetailBinding4 binding;
    public final DmChatFragment fragment;

    public ChatStateUpdater(DmChatFragment dmChatFragment, PostDetailBinding4 postDetailBinding4, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = postDetailBinding4;
        this.fragment = dmChatFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        PostDetailBinding4 postDetailBinding4 = this.binding;
        ChatStateUpdater chatStateUpdater = new ChatStateUpdater(this.fragment, postDetailBinding4, coroutineContinuation);
        chatStateUpdater.state = obj;
        return chatStateUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Pair before create, then runs the body with Unit as the
        // resume value.
        return ((ChatStateUpdater) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String name;
        int i = 0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure; on the normal path it is Unit.
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.state;
        int intValue = ((Number) pair.getFirst()).intValue();
        boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
        String str = null;
        DmChatFragment dmChatFragment = this.fragment;
        PostDetailBinding4 postDetailBinding4 = this.binding;
        if (intValue == 7) {
            BindingAdapters.setVisible(postDetailBinding4.sideLayout, Boolean.TRUE);
            BindingAdapters.setVisible(postDetailBinding4.contentLayout, Boolean.FALSE);
            postDetailBinding4.statsRow.setVisibility(View.GONE);
            // Input and the adapter menu are both switched on here, the same result the other
            // branch gives through z for codes other than 8.
            dmChatFragment.getViewModel().inputEnabled.setValue(true);
            LocalConversationsModel localConversationsModel = (LocalConversationsModel) dmChatFragment.getViewModel().selectedModelFlow.getValue();
            if (localConversationsModel != null) {
                str = localConversationsModel.getName();
            }
            // A missing conversation or name becomes an empty string, so the format argument is
            // never null.
            postDetailBinding4.titleText.setText(dmChatFragment.getString(2132020653, str == null ? "" : str));
            MessageAdapter messageAdapter = dmChatFragment.adapter;
            if (messageAdapter != null) {
                messageAdapter.menuEnabled = true;
            }
            // Listener kinds 6 and 7 are attached only in this branch; the other branch leaves the
            // listeners on these views as they were.
            postDetailBinding4.bylineText.setOnClickListener(new ChatClickListener(dmChatFragment, 6));
            postDetailBinding4.timeText.setOnClickListener(new ChatClickListener(dmChatFragment, 7));
        } else {
            BindingAdapters.setVisible(postDetailBinding4.sideLayout, Boolean.FALSE);
            boolean z = false;
            // z is false only for code 8 with the flag off. In that case the content layout shows,
            // the stats row hides, and input and the menu are turned off. Example: code 8 with the
            // flag on gives z true, so the stats row shows and input stays on.
            if (intValue != 8 || booleanValue) {
                z = true;
            }
            BindingAdapters.setVisible(postDetailBinding4.contentLayout, Boolean.valueOf(!z));
            BindingAdapters.setVisible(postDetailBinding4.statsRow, Boolean.valueOf(z));
            dmChatFragment.getViewModel().inputEnabled.setValue(z);
            MessageAdapter messageAdapter2 = dmChatFragment.adapter;
            if (messageAdapter2 != null) {
                messageAdapter2.menuEnabled = z;
            }
            View tagRow = postDetailBinding4.tagRow;
            TextView captionText = postDetailBinding4.captionText;
            TextView hashtagText = postDetailBinding4.hashtagText;
            TeviButton leftButton = postDetailBinding4.leftButton;
            // A set flag overrides the code: the texts and button are the same for every code, and
            // tagRow keeps the visibility it already had.
            if (booleanValue) {
                hashtagText.setText(dmChatFragment.getString(2132020635));
                captionText.setText(dmChatFragment.getString(2132020603));
                leftButton.setText(dmChatFragment.getString(2132020614));
                leftButton.setOnClickListener(new ChatClickListener(dmChatFragment, 8));
                leftButton.setVisibility(View.VISIBLE);
            } else {
                switch (intValue) {
                    case 1:
                        hashtagText.setText(dmChatFragment.getString(2132020601));
                        captionText.setText(dmChatFragment.getString(2132020602));
                        leftButton.setText(dmChatFragment.getString(2132020555));
                        leftButton.setVisibility(View.VISIBLE);
                        // Codes 1 to 6 hide the keyboard from the message input; the default case
                        // does not.
                        ViewHelpers.hideKeyboard(postDetailBinding4.messageInput);
                        SpaceModel value = (SpaceModel) dmChatFragment.getViewModel().spaceState.getValue();
                        // The listener keeps the space read at this point, so a later change to
                        // spaceState does not reach it.
                        leftButton.setOnClickListener(new SpaceActionClickListener(value, dmChatFragment, 0));
                        SpaceModel spaceModel = (SpaceModel) dmChatFragment.getViewModel().spaceState.getValue();
                        // tagRow shows only when a space is present and public; a null space hides
                        // it.
                        tagRow.setVisibility((spaceModel == null || !spaceModel.isPublic()) ? View.GONE : View.VISIBLE);
                        break;
                    case 2:
                        SpaceModel value2 = (SpaceModel) dmChatFragment.getViewModel().spaceState.getValue();
                        hashtagText.setText(dmChatFragment.getString(2132020572));
                        captionText.setText(dmChatFragment.getString(2132020530));
                        // The alternate button text is used only when the space is verified and
                        // the account is VIP; a null space takes the first text.
                        if (value2 == null || !value2.isVerified() || !SharedPrefsStore.INSTANCE.isVipAccount()) {
                            leftButton.setText(dmChatFragment.getString(2132020529));
                        } else {
                            leftButton.setText(dmChatFragment.getString(2132020531));
                        }
                        ViewHelpers.hideKeyboard(postDetailBinding4.messageInput);
                        leftButton.setOnClickListener(new SpaceActionClickListener(value2, dmChatFragment, 1));
                        leftButton.setVisibility(View.VISIBLE);
                        SpaceModel spaceModel2 = (SpaceModel) dmChatFragment.getViewModel().spaceState.getValue();
                        // Here only a null or unpublished space hides tagRow, so unlike code 1, a
                        // published space that is not public still shows it.
                        tagRow.setVisibility((spaceModel2 == null || spaceModel2.isUnpublished()) ? View.GONE : View.VISIBLE);
                        break;
                    case 3:
                        hashtagText.setText(dmChatFragment.getString(2132020578));
                        captionText.setText(dmChatFragment.getString(2132020655));
                        leftButton.setVisibility(View.GONE);
                        ViewHelpers.hideKeyboard(postDetailBinding4.messageInput);
                        tagRow.setVisibility(View.GONE);
                        break;
                    case 4:
                        hashtagText.setText(dmChatFragment.getString(2132020578));
                        captionText.setText(dmChatFragment.getString(2132020656));
                        leftButton.setVisibility(View.GONE);
                        ViewHelpers.hideKeyboard(postDetailBinding4.messageInput);
                        tagRow.setVisibility(View.GONE);
                        break;
                    case 5:
                        hashtagText.setText(dmChatFragment.getString(2132020634));
                        SpaceModel spaceModel3 = (SpaceModel) dmChatFragment.getViewModel().spaceState.getValue();
                        // Prefer the space name, fall back to the conversation name
                        if (spaceModel3 != null && (name = spaceModel3.getName()) != null && name.length() > 0) {
                            SpaceModel spaceModel4 = (SpaceModel) dmChatFragment.getViewModel().spaceState.getValue();
                            if (spaceModel4 != null) {
                                str = spaceModel4.getName();
                            }
                        } else {
                            LocalConversationsModel localConversationsModel2 = (LocalConversationsModel) dmChatFragment.getViewModel().selectedModelFlow.getValue();
                            if (localConversationsModel2 != null) {
                                str = localConversationsModel2.getName();
                            }
                        }
                        // Unlike the title in the code 7 branch, str is passed on as it is, so it
                        // stays null when neither name is found.
                        captionText.setText(dmChatFragment.getString(2132020652, str));
                        leftButton.setVisibility(View.GONE);
                        ViewHelpers.hideKeyboard(postDetailBinding4.messageInput);
                        tagRow.setVisibility(View.GONE);
                        break;
                    case 6:
                        hashtagText.setText(dmChatFragment.getString(2132020593));
                        // The same inner string resource is formatted into both the caption and
                        // the button text.
                        captionText.setText(dmChatFragment.getString(2132020630, dmChatFragment.getString(2132020564)));
                        leftButton.setText(dmChatFragment.getString(2132020562, dmChatFragment.getString(2132020564)));
                        ViewHelpers.hideKeyboard(postDetailBinding4.messageInput);
                        // This listener also receives the binding, unlike the ChatClickListener
                        // ones.
                        leftButton.setOnClickListener(new ChatDetailClickListener(dmChatFragment, postDetailBinding4, 6));
                        leftButton.setVisibility(View.VISIBLE);
                        tagRow.setVisibility(View.GONE);
                        break;
                    default:
                        tagRow.setVisibility(View.GONE);
                        break;
                }
            }
            // The visibility of tagRow now decides the rest. When tagRow is visible, the app bar's
            // more item hides and the feed list is gone. Otherwise the more item shows and the
            // feed list is visible, since i is 0, which is View.VISIBLE.
            int visibility = tagRow.getVisibility();
            postDetailBinding4.appBar.setChatDetailMoreVisible(visibility != View.VISIBLE);
            postDetailBinding4.feedList.setVisibility(visibility == View.VISIBLE ? View.GONE : i);
        }
        // Returned directly, because no branch ever returns the suspended marker.
        return Unit.INSTANCE;
    }
}
