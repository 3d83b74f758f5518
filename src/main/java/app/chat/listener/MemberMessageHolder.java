/*
 * Renders a membership offer message. After the base binding, bindMessage writes the membership
 * title, price and description into the layout's views, along with the space name, slug, verified
 * icon and avatar from the message metadata. It then attaches a click handler to the content area.
 * Each field checks metadata for null on its own, so missing metadata leaves the texts null
 * instead of failing.
 */
package app.chat.listener;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function4;
import app.ui.binding.MessageItemBinding;
import app.chat3.MessageViewHolder;
import app.chat2.ChatMessageMenuHandler;

import com.drasavio.android.R;
import com.drasavio.android.model.LocalChatMessageModel;

import textutils.StringUtils;

import app.contest.ClickHandler;

import kotlin.jvm.functions.Function1;

public final class MemberMessageHolder extends MessageViewHolder {
    public final Function4 memberListener;

    public MemberMessageHolder(
            ViewGroup parent,
            ChatMessageMenuHandler clickListener,
            ChatMessageMenuHandler longClickListener,
            ChatMessageMenuHandler memberListener,
            Function1 reactionListener) {
        // Uses the fixed layout item_pn_msg_become_a_member with a null action callback and touch
        // handler; the final 48 goes to the base unchanged.
        super(
                parent,
                R.layout.item_pn_msg_become_a_member,
                clickListener,
                longClickListener,
                null,
                null,
                reactionListener, 48);
        this.memberListener = memberListener;
    }

    @Override
    public final void bindMessage(LocalChatMessageModel message) {
        super.bindMessage(message);
        MessageItemBinding binding =
                (MessageItemBinding) this.binding;
        // timeView shows the membership title, and subtitleView below shows the price.
        binding.timeView.setText(message.getMetadata() == null ? null : message.getMetadata().getMemberTitle());
        String installmentPrice = message.getMetadata() == null ? null : message.getMetadata().getMemberPrice();
        String str0 = installmentPrice;
        binding.subtitleView.setText(str0);
        // Requires a non-null, non-empty description; short-circuiting keeps length() from being
        // called on null.
        boolean isDesc = !(message.getMetadata() == null || message.getMetadata().getMemberDes() == null)
                && message.getMetadata().getMemberDes().length() > 0;

        binding.titleView.setVisibility(isDesc ? View.VISIBLE : View.GONE);
        String str3 = message.getMetadata() == null ? null : message.getMetadata().getMemberDes();
        // The text is written whether the view is shown or not; when hidden, it is null or empty.
        binding.titleView.setText(str3);
        String spaceName = message.getMetadata() == null ? null : message.getMetadata().getSpaceName();
        String str4 = spaceName;
        binding.countView.setText(str4);

        String defaultStr = "@";
        String spaceSlug = message.getMetadata() == null ? null : message.getMetadata().getSpaceSlug();
        String str5 = spaceSlug;
        // The status line is "@" joined with the slug by StringUtils.concat; a null slug is passed
        // through when metadata is missing.
        String statusTxt = StringUtils.concat(defaultStr, str5);
        String str7 = statusTxt;
        binding.statusView.setText(str7);

        String spaceVerified = message.getMetadata() == null ? null : message.getMetadata().getSpaceVerified();
        String str8 = spaceVerified;
        // Unlike the description check, an empty verified string still shows the icon; only null
        // hides it.
        binding.iconView.setVisibility(str8 == null ? View.GONE : View.VISIBLE);
        String spacenVerifiedUrl = message.getMetadata() == null ? null : message.getMetadata().getSpaceVerified();
        // Null becomes the empty string so loadImageUrl always gets a string, and the load runs
        // even when the icon is gone.
        String imagesUrl = spacenVerifiedUrl == null ? "" : spacenVerifiedUrl;
        this.loadImageUrl(imagesUrl, binding.iconView,false,false);
        String spacenAvatarUrl = message.getMetadata() == null ? null : message.getMetadata().getSpaceAvatar();
        String imagesUrl0 = spacenAvatarUrl == null ? "" : spacenAvatarUrl;
        this.loadImageUrl(imagesUrl0, binding.avatarView,false,false);

        // Replaced on every bind so a recycled row never keeps the previous message's handler;
        // ClickHandler gets this holder, the number 27, the binding and the message.
        ClickHandler binder = new ClickHandler(this, 27, binding, message);
        binding.contentLayout.setOnClickListener(binder);
    }
}
