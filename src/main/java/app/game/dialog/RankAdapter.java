/*
 * A RecyclerView adapter that renders one of five row kinds, chosen once by the viewType given to
 * the constructor rather than per position. Types 0 to 3 treat data as an ArrayList of users, gift
 * bag packages, top sponsors or ranking entries. Any other type shows a single text row whose data
 * is a String. onCreateViewHolder and onBindViewHolder both switch on the same field, so the
 * holder created for a type is the one the bind step casts to, and the list contents must match
 * that type. ListUpdateContinuation refills the list in place and then notifies.
 */
package app.game.dialog;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.balance.TopSponsorViewHolder;
import app.outline.BaseViewHolder;
import app.gift.GiftBagViewHolder;
import app.image.ImageLoader;
import app.gamebet.PkModeViewHolder;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.ProfileCardBinding6;
import app.ui.binding.TopSponsorItemBinding2;
import app.ui.binding.UserChannelItemBinding;
import app.ui.helpers.AppUtils;
import app.util.StringUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.GiftBagPackageModel;
import com.drasavio.android.model.ProductImages;
import com.drasavio.android.model.ProductSubModel;
import com.drasavio.android.model.TopSponsorModel;
import com.drasavio.android.model.UserDefaultModel;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.socket.model.RankingModel;
import com.drasavio.socket.model.VerifiedTickBadge;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed for the adapter's lifetime; it selects layout, holder and binding, and the viewType
     * argument RecyclerView passes in is ignored.
     */
    public final int viewType;
    /**
     * Typed as Serializable so one field can hold either the ArrayList for list types or the
     * String for the text type.
     */
    public Serializable data;

    public RankAdapter(int type) {
        this.viewType = type;
        // Type 4 shows a single text item and gets its data assigned separately
        if (type != 4) {
            this.data = new ArrayList<>();
        }
    }

    /**
     * Always produces a gift bag list (type 1) that uses the caller's list as its data, so later
     * changes to that list appear after a notify.
     */
    public RankAdapter(ArrayList data) {
        this.viewType = 1;
        this.data = data;
    }

    @Override
    public final int getItemCount() {
        // Types outside 0 to 3 always report exactly one row, the text row; list types report the
        // list size.
        if (viewType < 0 || viewType > 3) return 1;
        return ((ArrayList<?>) data).size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                return new UserViewHolder(parent);
            case 1:
                {
                    parent.getContext();
                    return new GiftBagViewHolder(StringUtils.inflate(parent, 2131559620, parent, false));
                }
            case 2:
                return new TopSponsorViewHolder(parent);
            case 3:
                return new PkModeViewHolder(parent);
            default:
                // Any type other than 0 to 3 gets a BaseViewHolder whose binding the default bind
                // case casts to FrameTextBinding.
                return new BaseViewHolder(parent, 2131559677);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                {
                    UserViewHolder userHolder = (UserViewHolder) holder;
                    // getOrNull returns null for an out-of-range position, so a stale position
                    // leaves the row as it was instead of throwing.
                    UserDefaultModel user = (UserDefaultModel) CollectionsKt.getOrNull((ArrayList<?>) data, position);
                    if (user != null) {
                        UserChannelItemBinding binding = userHolder.binding;
                        binding.setUser(user);
                        String nameText = user.getName();
                        ChannelNameCommonView channelName = binding.channelName;
                        channelName.setTitle(nameText);
                        channelName.setTextAppearance(2132082996);
                        VerifiedTickBadge tick = user.getVerifiedTickBadge();
                        channelName.setVerifyTick(tick != null ? tick.getImage() : null);
                        // Prepends "@" to the slug for the status line, so the slug "abc" shows as
                        // "@abc".
                        String slug = StringUtils.prefix("@", user.getSlug());
                        binding.statusText.setText(slug);
                        // Applies the binding changes immediately rather than on the next frame,
                        // so the row is fully filled before RecyclerView measures it.
                        binding.executePendingBindings();
                    }
                    return;
                }
            case 1:
                {
                    GiftBagViewHolder giftHolder = (GiftBagViewHolder) holder;
                    // Uses get rather than getOrNull, so here the position must lie within the
                    // list.
                    GiftBagPackageModel gift = (GiftBagPackageModel) ((ArrayList<?>) data).get(position);
                    TextView nameText = giftHolder.nameText;
                    ProductSubModel productSub = gift.getProductPackageModel().getProductSub();
                    nameText.setText(productSub != null ? productSub.getName() : null);
                    ProductSubModel thumbnailSub = gift.getProductPackageModel().getProductSub();
                    ProductImages images;
                    String thumb;
                    // A null sub-model or null images both give a null thumbnail, which becomes an
                    // empty string for the loader.
                    if (thumbnailSub != null && (images = thumbnailSub.getImages()) != null) {
                        thumb = images.getThumb();
                    } else {
                        thumb = null;
                    }
                    ImageLoader.load(giftHolder.thumbnail, thumb == null ? "" : thumb);
                    // The background is resolved the same way from the same sub-model, so both
                    // images load the same thumbnail.
                    ProductSubModel backgroundSub = gift.getProductPackageModel().getProductSub();
                    ProductImages backgroundImages;
                    String backgroundThumb;
                    if (backgroundSub != null && (backgroundImages = backgroundSub.getImages()) != null) {
                        backgroundThumb = backgroundImages.getThumb();
                    } else {
                        backgroundThumb = null;
                    }
                    ImageLoader.load(giftHolder.backgroundThumbnail, backgroundThumb != null ? backgroundThumb : "");
                    String quantity = androidx.camera.core.CodeMessageFormatter.format(gift.getQuantity(), "x");
                    giftHolder.quantityText.setText(quantity);
                    String price = gift.getProductPackageModel().getPrice();
                    // A null price leaves the price text empty; otherwise the numeric string is
                    // formatted for display.
                    String priceText = price != null ? AppUtils.formatNumberString(price) : null;
                    giftHolder.priceText.setText(priceText);
                    return;
                }
            case 2:
                {
                    TopSponsorViewHolder sponsorHolder = (TopSponsorViewHolder) holder;
                    TopSponsorModel sponsor = (TopSponsorModel) CollectionsKt.getOrNull((ArrayList<?>) data, position);
                    if (sponsor != null) {
                        TopSponsorItemBinding2 binding = sponsorHolder.binding;
                        binding.setSponsor(sponsor);
                        // Uses the holder's absolute adapter position rather than the bind
                        // position argument.
                        int rankPosition = sponsorHolder.getAbsoluteAdapterPosition();
                        // Every position shows position plus 4, so position 0 shows rank 4
                        // and each following row shows the next rank.
                        binding.setName(String.valueOf(rankPosition + 4));
                        binding.executePendingBindings();
                    }
                    return;
                }
            case 3:
                {
                    PkModeViewHolder rankingHolder = (PkModeViewHolder) holder;
                    RankingModel ranking = (RankingModel) CollectionsKt.getOrNull((ArrayList<?>) data, position);
                    if (ranking != null) {
                        ProfileCardBinding6 binding = (ProfileCardBinding6) rankingHolder.binding;
                        // Shows the raw index; a null index shows as "null" because String.valueOf
                        // receives the Integer object.
                        binding.titleText.setText(String.valueOf(ranking.getIndex()));
                        Integer index = ranking.getIndex();
                        TextView rankText = binding.titleText;
                        ShapeableImageView avatarImage = binding.imageView;
                        // Indexes 1, 2 and 3 each get their own colour on both the rank text and
                        // the avatar stroke; a null index or any other value uses the shared
                        // default colour.
                        if (index == null || index.intValue() != 1) {
                            if (index == null || index.intValue() != 2) {
                                if (index == null || index.intValue() != 3) {
                                    rankText.setTextColor(androidx.core.content.ContextCompat.getColor(rankingHolder.itemView.getContext(), 2131099724));
                                    avatarImage.setStrokeColorResource(2131099724);
                                } else {
                                    rankText.setTextColor(androidx.core.content.ContextCompat.getColor(rankingHolder.itemView.getContext(), 2131099688));
                                    avatarImage.setStrokeColorResource(2131099688);
                                }
                            } else {
                                rankText.setTextColor(androidx.core.content.ContextCompat.getColor(rankingHolder.itemView.getContext(), 2131099728));
                                avatarImage.setStrokeColorResource(2131099728);
                            }
                        } else {
                            rankText.setTextColor(androidx.core.content.ContextCompat.getColor(rankingHolder.itemView.getContext(), 2131099758));
                            avatarImage.setStrokeColorResource(2131099758);
                        }
                        String avatar = ranking.getAvatar();
                        // A null avatar becomes an empty string before loading.
                        ImageLoader.load(avatarImage, avatar == null ? "" : avatar);
                        binding.subtitleText.setText(ranking.getName());
                        Integer score = ranking.getScore();
                        // A null score leaves the count text blank; otherwise the int is formatted
                        // with digit grouping.
                        String scoreText = score != null ? AppUtils.formatGroupedNumber(score.intValue()) : null;
                        binding.countText.setText(scoreText);
                    }
                    return;
                }
            default:
                ((FrameTextBinding) ((BaseViewHolder) holder).binding).titleView.setText((String) data);
                return;
        }
    }

}
