/*
 * Keeps the chat's messages in a plain list and gives each one a view type from two facts: whose
 * side the message is on, and which card or image-grid row its type and image count call for.
 * onCreateViewHolder decodes that number back into a holder. Rows whose holder is a
 * MessageViewHolder bind themselves. The plain text Holder gets its text, a long-press menu and a
 * tap that resends a failed message. Updates find a row by server id or local id, so a message can
 * be changed both before and after the server confirms it, and each update notifies only the
 * affected row or range.
 */
package app.chat2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.R;
import com.drasavio.android.model.LocalChatMessageModel;

import app.chat3.CollectionMessageViewHolder;
import app.chat3.LinkPreviewViewHolder;
import app.chat3.LiveStreamViewHolder;
import app.chat3.MembershipMessageViewHolder;
import app.chat3.MessageViewHolder;
import app.chat3.ProductionMessageViewHolder;
import app.chat.listener.CollectionMessageHolder;
import app.chat.listener.LinkPreviewHolder;
import app.chat.listener.LiveSpaceViewHolder;
import app.chat.listener.MemberMessageHolder;
import app.chat.listener.ProductionViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The message list of the chat screen, newest first (the list is laid out reversed). The screen's
 * collectors change it one message at a time: sent, seen, reactions, a bound id, an upload's
 * progress, an edit or a removal; each change redraws only its row.
 */
public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These statuses are written by the mark methods. A text row tapped while its message holds
     * STATUS_ERROR calls onRetry.
     */
    public static final String STATUS_SENT = "SENT";
    public static final String STATUS_SEEN = "SEEN";
    public static final String STATUS_ERROR = "ERROR";

    /**
     * The message types with a card row of their own (app.model.MessageType names; the layouts
     * item_my_msg_* and item_pn_msg_* and the metadata the holders read): space, link, live
     * event, collection, membership, and the premium gift (item_*_premium, metadata.productionName).
     * Any other type shows the plain text row.
     */
    private static final List<String> CARD_TYPES = Arrays.asList("SPACE", "LINK", "LIVE", "COLLECTION", "BECOME_MEMBER", "PREMIUM_GIFT");

    /**
     * The list is public and mutable. Code that changes it directly must send its own notify call,
     * or the list and the rows fall out of step.
     */
    public final List<LocalChatMessageModel> messages = new ArrayList<>();
    /** Whether a long press opens the message menu; the chat state turns it off for closed chats. */
    public boolean menuEnabled = true;
    /** Resend of a message that failed: (message, position). */
    public final Function2 onRetry;
    /** Tap on a reaction: (position, reaction type, message). */
    public final Function3 onReaction;
    /** Long press of a row: (enabled, view, message). */
    public final Function3 onLongPress;
    /** A chosen menu action: (position, action, message). */
    public final Function3 onAction;
    /**
     * These start out as the long-press handler. They are public and not final, so a caller can
     * replace them after construction.
     */
    public Function3 onItemClick;
    public Function3 onImageClick;
    public Function3 onRetryClick;

    public MessageAdapter(Function2 onRetry, Function3 onReaction, Function3 onLongPress, Function3 onAction) {
        this.onRetry = onRetry;
        this.onReaction = onReaction;
        this.onLongPress = onLongPress;
        this.onAction = onAction;
        this.onItemClick = onLongPress;
        this.onImageClick = onLongPress;
        // The menu kinds open the menu through showMessageMenu; this one must not open it again.
        this.onRetryClick = (enabled, view, message) -> kotlin.Unit.INSTANCE;
    }

    /**
     * The plain text row. textView is null when the inflated layout has no TextView under
     * description_view, and binding then leaves the text alone.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public Holder(View view) {
            super(view);
            View text = view.findViewById(R.id.description_view);
            this.textView = text instanceof TextView ? (TextView) text : null;
        }
    }

    private static boolean isMine(LocalChatMessageModel message) {
        return message.isMyMessage();
    }

    @Override
    public int getItemViewType(int position) {
        LocalChatMessageModel message = messages.get(position);
        // 0 for the user's own message and 1 for the partner's. Every view type keeps this as its
        // parity, which onCreateViewHolder reads as even or odd.
        int side = isMine(message) ? 0 : 1;
        // The index in CARD_TYPES fixes the view type. Reordering that list renumbers the card
        // rows, and the switch in onCreateViewHolder must change with it.
        int card = CARD_TYPES.indexOf(message.getType());
        // An image message with 2 to 9 images takes the grid row for its count (item_*_msg_image_N).
        int images = message.getImagesUrl() == null ? 0 : message.getImagesUrl().size();
        // Example: a partner's IMAGE message with 4 URLs gives 14 + 2*2 + 1 = 19. With 1 image or
        // 10 images it is out of range and falls back to the plain text type.
        if (card < 0 && "IMAGE".equals(message.getType()) && images >= 2 && images <= 9) {
            return 14 + 2 * (images - 2) + side;
        }
        // Cards: a LINK (index 1) from the user gives 2 + 2*1 + 0 = 4, so types 2 to 13 cover the
        // six cards on both sides.
        return card < 0 ? side : 2 + 2 * card + side;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each card holder gets the long press (menu), the resend and the card's own tap.
        switch (viewType) {
            // Even types 2 to 12 are the user's cards and odd types 3 to 13 the partner's. The two
            // sides use different holder classes and callbacks.
            case 2:
                return new app.chat3.SpaceCardViewHolder(parent, new MessageClickCallback(this, 4), new MessageClickCallback(this, 2), new MessageClickCallback(this, 0));
            case 3:
                return new app.chat.listener.SpaceCardViewHolder(parent, new ChatMessageMenuHandler(this, 2), new ChatMessageMenuHandler(this, 0), new ChatMessageMenuHandler(this, 0), null);
            case 4:
                return new LinkPreviewViewHolder(parent, new ChatMessageMenuHandler(this, 2), new ChatMessageMenuHandler(this, 0), new ChatMessageActionInvoker(this, 1));
            case 5:
                return new LinkPreviewHolder(parent, new ChatMessageMenuHandler(this, 2), new ChatMessageMenuHandler(this, 0), new ChatMessageMenuHandler(this, 0), null);
            case 6:
                return new LiveStreamViewHolder(parent, new ChatMessageActionInvoker(this, 2), new ChatMessageActionInvoker(this, 8), new ChatMessageActionInvoker(this, 1));
            case 7:
                return new LiveSpaceViewHolder(parent, new ChatMessageMenuHandler(this, 2), new ChatMessageMenuHandler(this, 0), new ChatMessageMenuHandler(this, 0), null);
            case 8:
                return new CollectionMessageViewHolder(parent, new MessageClickCallback(this, 4), new ChatMessageActionHandler(this, 1), new ChatMessageActionHandler(this, 2));
            case 9:
                return new CollectionMessageHolder(parent, new ChatMessageMenuHandler(this, 2), new ChatMessageMenuHandler(this, 0), new ChatMessageMenuHandler(this, 0), null);
            case 10:
                return new MembershipMessageViewHolder(parent, new MessageClickCallback(this, 4), new ChatMessageActionHandler(this, 1), new ChatMessageMenuHandler(this, 0));
            case 11:
                return new MemberMessageHolder(parent, new ChatMessageMenuHandler(this, 2), new ChatMessageMenuHandler(this, 0), new ChatMessageMenuHandler(this, 0), null);
            case 12:
                return new ProductionMessageViewHolder(parent, 2131559205, new MessageClickCallback(this, 4), new MessageClickCallback(this, 2), null, null, null, 112);
            case 13:
                return new ProductionViewHolder(parent, 2131559240, new ChatMessageMenuHandler(this, 2), new ChatMessageMenuHandler(this, 0), null, null, null, 48);
            default:
                break;
        }
        // On the user's side the image count is recovered as (viewType - 14) / 2 + 2. For example,
        // type 18 gives 4, and the layout is that count added to the base resource id.
        if (viewType >= 14 && viewType % 2 == 0) {
            // item_my_msg_image_N, N = 2..9
            int layout = 2131559190 + (viewType - 14) / 2 + 2;
            MessageClickCallback menu = new MessageClickCallback(this, 4);
            MessageClickCallback resend = new MessageClickCallback(this, 2);
            switch ((viewType - 14) / 2 + 2) {
                case 2: return new app.chat3.ShapeImageViewHolder(parent, layout, menu, resend, null, null, null, 112);
                case 3: return new app.chat3.ThreeSlotViewHolder(parent, layout, menu, resend, null, null, null, 112);
                case 4: return new app.chat3.FourSlotViewHolder(parent, layout, menu, resend, null, null, null, 112);
                case 5: return new app.chat3.FiveSlotViewHolder(parent, layout, menu, resend, null, null, null, 112);
                case 6: return new app.chat3.SixSlotViewHolder(parent, layout, menu, resend, null, null, null, 112);
                case 7: return new app.chat3.SevenSlotViewHolder(parent, layout, menu, resend, null, null, null, 112);
                case 8: return new app.chat3.EightSlotViewHolder(parent, layout, menu, resend, null, null, null, 112);
                // Only type 28 (9 images) reaches this default, because even types from 14 come
                // from counts 2 to 9 alone.
                default: return new app.chat3.NineSlotViewHolder(parent, layout, menu, resend, null, null, null, 112);
            }
        }
        // Odd types: the offset of 15 removes the side bit, so type 19 gives (19 - 15) / 2 + 2 = 4
        // and the layout is the base plus 4.
        if (viewType >= 14) {
            // item_pn_msg_image_N; the 2- and 5-image holders' bindings are not those layouts' ones,
            // so those counts keep the text row.
            int layout = 2131559226 + (viewType - 15) / 2 + 2;
            ChatMessageMenuHandler menu = new ChatMessageMenuHandler(this, 2);
            ChatMessageMenuHandler tap = new ChatMessageMenuHandler(this, 0);
            switch ((viewType - 15) / 2 + 2) {
                case 3: return new app.chat.listener.ThreeImageMessageHolder(parent, layout, menu, tap, null, null, null, 48);
                case 4: return new app.chat.listener.FourImagesHolder(parent, layout, menu, tap, null, null, null, 48);
                case 6: return new app.chat.listener.SixImagesHolder(parent, layout, menu, tap, null, null, null, 48);
                case 7: return new app.chat.listener.SevenImagesHolder(parent, layout, menu, tap, null, null, null, 48);
                case 8: return new app.chat.listener.EightImagesHolder(parent, layout, menu, tap, null, null, null, 48);
                case 9: return new app.chat.listener.NineImagesHolder(parent, layout, menu, tap, null, null, null, 48);
                default: break;
            }
        }
        // Reached by types 0 and 1 and by partner image types 15 and 21. Any type other than 0
        // inflates the partner text layout.
        int layout = viewType == 0 ? R.layout.item_chat_my_msg_text_only : R.layout.item_chat_partner_text_only;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder row, int position) {
        LocalChatMessageModel message = messages.get(position);
        // A MessageViewHolder binds the whole message itself and gets none of the listeners below.
        // Every other row is cast to Holder.
        if (row instanceof MessageViewHolder) {
            ((MessageViewHolder) row).bindMessage(message);
            return;
        }
        Holder holder = (Holder) row;
        if (holder.textView != null) {
            holder.textView.setText(message.getText());
        }
        // menuEnabled is read at press time, not bind time, so switching it off affects rows
        // already on screen. The press is always consumed, even with the menu off.
        holder.itemView.setOnLongClickListener(v -> {
            if (menuEnabled) {
                showMessageMenu(v, message, holder.getBindingAdapterPosition());
            }
            return true;
        });
        holder.itemView.setOnClickListener(v -> {
            // The status is checked at tap time on the message captured at bind. markAsError sets
            // it on that same stored object. The position passed may be NO_POSITION if the row is
            // being removed.
            if (STATUS_ERROR.equals(message.getStatus())) {
                onRetry.invoke(message, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * index is unused. From the text row's long press, menuEnabled is already true when it is
     * passed on.
     */
    public void showMessageMenu(View view, LocalChatMessageModel message, int index) {
        onLongPress.invoke(menuEnabled, view, message);
    }

    /**
     * enabled becomes the action number, 1 or 0, and the view is dropped.
     */
    public void invokeAction(boolean enabled, View view, LocalChatMessageModel message, int index) {
        onAction.invoke(index, enabled ? 1 : 0, message);
    }

    /**
     * A linear scan that compares each row's id and local id and returns the first match. A null
     * or unknown id gives -1, which every caller here treats as no row.
     */
    private int indexOf(String id) {
        if (id == null) {
            return -1;
        }
        for (int i = 0; i < messages.size(); i++) {
            LocalChatMessageModel m = messages.get(i);
            if (id.equals(m.getId()) || id.equals(m.getLocalId())) {
                return i;
            }
        }
        return -1;
    }

    /** The row of a message, by its id or, for one not yet confirmed, its local id. */
    private int rowOf(LocalChatMessageModel message) {
        // Example: a stored row with local id t1 and no id, and an incoming copy with local id t1
        // and id s9. The first lookup finds the row. A copy without a local id goes straight to
        // the id lookup.
        int index = indexOf(message.getLocalId());
        return index >= 0 ? index : indexOf(message.getId());
    }

    /**
     * addAll copies the references into the adapter's own list, so later changes to the list
     * passed in do not show. Every row is redrawn.
     */
    public void submitList(List<LocalChatMessageModel> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    /** A page of older messages goes at the end (the top of the reversed list). */
    public void appendMessages(List<LocalChatMessageModel> list) {
        // Example: with 20 rows and a page of 10, rows 20 to 29 are announced as inserted.
        int start = messages.size();
        messages.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Index 0 is the bottom of the reversed list, so the new message appears below the others and
     * every older row's position shifts by one.
     */
    public void prependMessage(LocalChatMessageModel message) {
        messages.add(0, message);
        notifyItemInserted(0);
    }

    /**
     * Stores the given object in place of the old one, so later lookups see the new instance. A
     * payload lets a holder redraw part of the row, and null redraws all of it.
     */
    private void replaceAt(int index, LocalChatMessageModel message, Object payload) {
        if (index < 0) {
            return;
        }
        messages.set(index, message);
        notifyItemChanged(index, payload);
    }

    public void updateEditedMessage(LocalChatMessageModel message) {
        replaceAt(rowOf(message), message, null);
    }

    public void updateMessage(LocalChatMessageModel message) {
        replaceAt(rowOf(message), message, null);
    }

    /**
     * The caller's message is changed (status SENT, uploading off) before it replaces the row, so
     * the caller and the list share that state.
     */
    public void markAsSent(LocalChatMessageModel message) {
        message.setStatus(STATUS_SENT);
        message.setUploading(false);
        replaceAt(rowOf(message), message, null);
    }

    /**
     * Unlike markAsSent, only the stored row's status changes. Nothing else from the passed
     * message is copied in.
     */
    public void markAsSeen(LocalChatMessageModel message) {
        int index = rowOf(message);
        if (index >= 0) {
            messages.get(index).setStatus(STATUS_SEEN);
            notifyItemChanged(index);
        }
    }

    /**
     * Takes a bare id matched against both id and local id, so the temporary id of a failed send
     * still finds its row.
     */
    public void markAsError(String messageId) {
        int index = indexOf(messageId);
        if (index >= 0) {
            messages.get(index).setStatus(STATUS_ERROR);
            notifyItemChanged(index);
        }
    }

    /**
     * Copies only the reactions onto the stored message and redraws the row with the
     * update_reactions payload.
     */
    public void updateReactions(LocalChatMessageModel message) {
        int index = rowOf(message);
        if (index >= 0) {
            messages.get(index).setReactions(message.getReactions());
            notifyItemChanged(index, "update_reactions");
        }
    }

    /** The server's id for a message sent here: the row keeps its place and takes the new id. */
    public void updateMessageId(LocalChatMessageModel message) {
        replaceAt(rowOf(message), message, null);
    }

    /**
     * The same replacement as updateMessage, but with the update_upload payload for progress
     * redraws.
     */
    public void updateUploadingMessage(LocalChatMessageModel message) {
        replaceAt(rowOf(message), message, "update_upload");
    }

    public void removeMessageById(String messageId) {
        removeMessageAt(indexOf(messageId));
    }

    /**
     * The bounds check here means removeMessageById with an unknown id, which gives -1, does
     * nothing.
     */
    public void removeMessageAt(int index) {
        if (index < 0 || index >= messages.size()) {
            return;
        }
        messages.remove(index);
        notifyItemRemoved(index);
    }
}
