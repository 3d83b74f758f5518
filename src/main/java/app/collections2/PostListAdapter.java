/*
 * Shows a list of posts, one row each, with a date, text, a cover image, a media badge and a price
 * or access label. Rows are read by position from the base class's list data. Changes go through
 * the base class's differ, so updateItemListData replaces one item by submitting a new list. The
 * selectionEnabled flag decides whether each row shows its avatar view or its thumb view, and the
 * click listeners on those two views hand the post to PostClickListener with modes 0 and 1.
 */
package app.collections2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.data.remote.body.ImagePostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.PostVideoModel;

import java.util.Collection;
import java.util.List;

import app.action.UiActionCallback;
import adapters.BindingAdapters;
import app.contest.MultiCallback;
import app.creator.earnings.ActionClickListener;
import app.date.DateTextFormatter;
import app.feed.DiffCallbackComparator;
import app.format.DateFormatter;
import app.outline.BaseListAdapter;
import app.ui.binding.ButtonImageBinding;
import app.ui.helpers.AppUtils;
import utils.TimeUtils2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PostListAdapter extends BaseListAdapter
{
    public final Function2 contentsTheSameCallback;
    public final boolean selectionEnabled;
    public final Function2 itemsTheSameCallback;

    /**
     * The mask n picks default callbacks. Bit 0x2 swaps in DiffCallbackComparator(22) for the
     * items callback, and bit 0x4 swaps in DiffCallbackComparator(23) for the contents callback.
     * For example, n = 6 replaces both, while n = 0 keeps the two that were passed in.
     */
    public PostListAdapter(final boolean selectionEnabled, final Function2<Object, Object, Object> itemsCallback, final Function2<Object, Object, Object> contentsCallback, final int n) {
        Function2 itemsTheSameCallback = itemsCallback;
        if ((n & 0x2) != 0x0) {
            itemsTheSameCallback = new DiffCallbackComparator(22);
        }
        Function2 contentsTheSameCallback = contentsCallback;
        if ((n & 0x4) != 0x0) {
            contentsTheSameCallback = new DiffCallbackComparator(23);
        }
        this.selectionEnabled = selectionEnabled;
        this.itemsTheSameCallback = itemsTheSameCallback;
        this.contentsTheSameCallback = contentsTheSameCallback;
    }

    @Override
    public final Function2 getAreContentsTheSame() {
        // A new comparator is built on every call.
        return new DiffCallbackComparator(24);
    }

    @Override
    public final Function2 getAreItemsTheSame() {
        return new DiffCallbackComparator(21);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final PostViewHolder holder = (PostViewHolder) viewHolder;
        // getOrNull returns null for a position outside the list, in which case the holder keeps
        // whatever it was last bound with.
        final PostModel postModel = (PostModel) CollectionsKt.getOrNull(this.getListDataV2(), position);
        if (postModel != null) {
            final ButtonImageBinding buttonImageBinding = (ButtonImageBinding) holder.binding;
            final Long createdAt = postModel.getCreatedAt();
            // A missing creation time falls back to the current time, so the row then shows
            // today's date.
            buttonImageBinding.titleText.setText(DateTextFormatter.INSTANCE.format((createdAt != null) ? createdAt.longValue() : TimeUtils2.currentTime(), "MMM dd, yyyy", java.util.Collections.emptyMap()));
            holder.itemView.setOnClickListener(new ActionClickListener(buttonImageBinding, 5));
            final PostListAdapter adapter = holder.adapter;
            final View avatarImage = buttonImageBinding.avatarImage;
            avatarImage.setOnClickListener(new PostClickListener(adapter, holder, postModel, 0));
            avatarImage.setSelected(postModel.isChecked());
            // The avatar shows only when selection is disabled, and the thumb view takes the
            // opposite state, so exactly one of the two is visible.
            avatarImage.setVisibility(!adapter.selectionEnabled ? View.VISIBLE : View.GONE);
            final View thumbImage = buttonImageBinding.thumbImage;
            thumbImage.setVisibility((avatarImage.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            final MaterialTextView subtitleText = buttonImageBinding.subtitleText;
            final String text = postModel.getText();
            // The view is hidden for null or empty text, but setText still runs with the same
            // value.
            subtitleText.setVisibility((text != null && text.length() != 0) ? View.VISIBLE : View.GONE);
            subtitleText.setText(postModel.getText());
            final PostVideoModel video = postModel.getVideo();
            String thumbnail;
            if (video != null) {
                thumbnail = video.getThumbnail();
            }
            else {
                thumbnail = null;
            }
            // The cover is shown when the video has a non-empty thumbnail, or otherwise when the
            // post has at least one image. A post with neither stays GONE.
            int visibility2 = View.GONE;
            if (thumbnail == null || thumbnail.length() == 0) {
                final Collection collection = (Collection) postModel.getImages();
                if (collection != null && !collection.isEmpty()) {
                    visibility2 = View.VISIBLE;
                }
            }
            else {
                visibility2 = View.VISIBLE;
            }
            final ShapeableImageView coverImage = buttonImageBinding.coverImage;
            coverImage.setVisibility(visibility2);
            // This reads back the visibility that was just set, so it is true exactly when
            // visibility2 is VISIBLE.
            if (coverImage.getVisibility() == View.VISIBLE) {
                final PostVideoModel video2 = postModel.getVideo();
                String imageUri;
                // A non-empty video thumbnail wins; otherwise the first image's uri is used, and
                // null when neither exists.
                if (video2 == null || (imageUri = video2.getThumbnail()) == null || imageUri.length() == 0) {
                    final List<ImagePostModel> images = postModel.getImages();
                    if (images != null) {
                        final ImagePostModel imagePostModel = (ImagePostModel) CollectionsKt.getOrNull(images, 0);
                        if (imagePostModel != null) {
                            imageUri = imagePostModel.getUri();
                        }
                        else {
                            imageUri = null;
                        }
                    }
                    else {
                        imageUri = null;
                    }
                }
                BindingAdapters.loadImage(coverImage, imageUri);
            }
            final PostVideoModel video3 = postModel.getVideo();
            Long durationSeconds;
            if (video3 != null) {
                durationSeconds = video3.getDurationSeconds();
            }
            else {
                durationSeconds = null;
            }
            // Badge priority: a video duration wins, then an image count, then a plain icon with
            // no text and no padding.
            if (durationSeconds != null) {
                // Seconds are converted to milliseconds before formatting, so 75 becomes 75000.
                buttonImageBinding.primaryButton.setText(DateFormatter.formatDuration(postModel.getVideo().getDurationSeconds().longValue() * 1000));
                buttonImageBinding.primaryButton.setIconResource(2131233215);
                buttonImageBinding.primaryButton.setIconPadding(BindingAdapters.getDimenPx(holder.itemView.getContext(), 2131165512));
            }
            else {
                final Collection collection2 = (Collection) postModel.getImages();
                if (collection2 != null && !collection2.isEmpty()) {
                    // For example, a post with three images shows "3".
                    buttonImageBinding.primaryButton.setText(String.valueOf(postModel.getImages().size()));
                    buttonImageBinding.primaryButton.setIconResource(2131232716);
                    buttonImageBinding.primaryButton.setIconPadding(BindingAdapters.getDimenPx(holder.itemView.getContext(), 2131165512));
                }
                else {
                    buttonImageBinding.primaryButton.setIconResource(2131232413);
                    buttonImageBinding.primaryButton.setIconPadding(0);
                    buttonImageBinding.primaryButton.setText(null);
                }
            }
            final Long price = postModel.getPrice();
            String string;
            // A null price counts as 0, so only a positive price shows the formatted amount.
            // Otherwise the label depends on whether the post lists required packages.
            if (((price != null) ? price.longValue() : 0L) > 0L) {
                final Context context = holder.itemView.getContext();
                final Long price1 = postModel.getPrice();
                String formattedPrice;
                // If formatting returns null, the formatted 0.0 is shown instead.
                if (price1 == null || (formattedPrice = AppUtils.formatGroupedNumber(price1.longValue())) == null) {
                    formattedPrice = AppUtils.formatGroupedDecimal(0.0);
                }
                string = context.getString(2132021439, formattedPrice);
            }
            else {
                final Collection collection3 = (Collection) postModel.getRequiredPackages();
                if (collection3 == null || collection3.isEmpty()) {
                    string = holder.itemView.getContext().getString(2132021423);
                }
                else {
                    string = holder.itemView.getContext().getString(2132022879);
                }
            }
            buttonImageBinding.secondaryButton.setText(string);
            thumbImage.setOnClickListener(new PostClickListener(adapter, holder, postModel, 1));
            // Flushes the binding's pending changes immediately.
            buttonImageBinding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The view type n is ignored, and every row uses PostViewHolder.
        return new PostViewHolder(this, viewGroup);
    }

    /** Replaces the item at [position]; a null item or a position outside the list is ignored. */
    public final void updateItemListData(final int position, final Object item) {
        // Works on a new list so the list the differ currently holds is not modified in place.
        final List list = new java.util.ArrayList(getListDataV2());
        if (item == null || position < 0 || position >= list.size()) return;
        list.set(position, item);
        getDiffer().submitList(list);
    }
}
