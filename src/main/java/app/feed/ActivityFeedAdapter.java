/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor. Kind 0 shows at most one
 * button row whose left or right container depends on count. Any other kind binds
 * ActivityFeedModel entries from the content list, each with avatar, name, action text and date.
 * In both modes the row count comes from the public count field, not from the list size, so count
 * and content must be kept in step by whoever sets them; ActivityFeedCountCollector is one such
 * setter.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.ActivityFeedActorModel;
import com.drasavio.android.model.ActivityFeedModel;
import com.drasavio.android.model.AvatarModel;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.contest.ClickDispatcher2;
import app.outline.BaseBindingAdapter;
import app.space.PlaylistViewHolder;
import app.ui.binding.ButtonRowBinding2;
import app.ui.binding.ChannelBannerBinding2;
import app.date.DateTextFormatter;
import adapters.BindingAdapters;
import app.util5.DateFormatter;
import app.time.TimeUtils;

public final class ActivityFeedAdapter extends BaseBindingAdapter {
    /**
     * In kind 0, 0 means no row, 1 shows the left container, 2 shows the right one, and any other
     * non-zero value such as 3 shows one row with both containers hidden.
     */
    public int count;
    // 0: single state row driven by count, any other value: list of activity feed entries
    public final int kind;
    // Function0 for kind 0, ArrayList of ActivityFeedModel otherwise
    public final Object content;

    public ActivityFeedAdapter() {
        super();
        kind = 1;
        content = new ArrayList<>();
    }

    /**
     * The function is only stored in content. Binding in this mode reads count and the holder's
     * adapter, not content.
     */
    public ActivityFeedAdapter(Function0 showActionBinding) {
        super();
        kind = 0;
        this.content = showActionBinding;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (kind) {
            case 0:
                // Any non-zero count, for example 5, still yields exactly one row.
                return this.count == 0 ? 0 : 1;
            default:
                // Rows follow count, so a count larger than the list produces positions with no
                // entry.
                return this.count;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0:
                return new EventViewHolder(this, parent);
            default:
                return new PlaylistViewHolder(parent, 2131559615);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0:
                {
                    EventViewHolder eventViewHolder = (EventViewHolder) holder;
                    int count = this.count;
                    // For count 2 the right container is visible and the left is GONE. For count 1
                    // it is the reverse.
                    boolean showSecondState = count == 2;
                    int visibility = View.VISIBLE;
                    ((ButtonRowBinding2) eventViewHolder.binding).rightContainer.setVisibility(showSecondState ? View.VISIBLE : View.GONE);
                    if (count != 1) {
                        visibility = View.GONE;
                    }
                    ((ButtonRowBinding2) eventViewHolder.binding).leftContainer.setVisibility(visibility);
                    ((ButtonRowBinding2) eventViewHolder.binding).actionButton.setOnClickListener(new ClickDispatcher2(eventViewHolder.adapter, 2));
                    ((ButtonRowBinding2) eventViewHolder.binding).executePendingBindings();
                    return;
                }
            default:
                {
                    PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
                    // getOrNull returns null for a position beyond the list, and such a row is
                    // left with whatever a recycled holder last showed.
                    ActivityFeedModel model = (ActivityFeedModel) CollectionsKt.getOrNull((ArrayList) content, position);
                    if (model != null) {
                        ChannelBannerBinding2 binding = (ChannelBannerBinding2) playlistViewHolder.binding;
                        ShapeableImageView avatarImage = binding.avatar;
                        ActivityFeedActorModel actor = model.getActor();
                        AvatarModel avatar;
                        String thumb;
                        // The thumbnail falls back to null when either the actor or its avatar is
                        // missing, and loadImage receives that null.
                        if (actor != null && (avatar = actor.getAvatar()) != null) {
                            thumb = avatar.getThumb();
                        } else {
                            thumb = null;
                        }
                        BindingAdapters.loadImage(avatarImage, thumb);
                        ActivityFeedActorModel nameActor = model.getActor();
                        String displayName = nameActor != null ? nameActor.getDisplayName() : null;
                        binding.nameText.setText(displayName);
                        // Donation entries get one string resource and every other type gets the
                        // other.
                        String typeText = model.isTypeDonate() ? playlistViewHolder.itemView.getContext().getString(2132020851)
                                : playlistViewHolder.itemView.getContext().getString(2132020814);
                        binding.actionText.setText(typeText);
                        DateFormatter dateFormatter = DateTextFormatter.DEFAULT;
                        Long createdAt = model.getCreatedAt();
                        // A missing createdAt is shown as the current time. The default pattern is
                        // used unless the formatter picks the alternative mapped under the key
                        // "CN".
                        String dateText = dateFormatter.format(createdAt != null ? createdAt.longValue() : TimeUtils.currentTimeMillis(),
                                "MMM dd, yyyy - HH:mm",
                                Collections.singletonMap("CN", "yyyy\u5e74MM\u6708dd\u65e5 - HH:mm"));
                        binding.subtitleText.setText(dateText);
                        binding.executePendingBindings();
                    }
                    return;
                }
        }
    }
}
