/*
 * A RecyclerView adapter whose behaviour is chosen by adapterType, which each constructor fixes.
 * Type 0 lists media files as photo or video cells, type 1 shows one card describing the current
 * PostFilter, and type 2 lists channel panels. The items and filter fields change meaning with the
 * type. For type 0, items is an ArrayList of MediaFile and filter a PurchaseErrorHandler. For type
 * 1, items is a FragmentManager and filter a PostFilter. For type 2, items is an ArrayList of
 * panel models and filter a Function2. View holders keep a reference back to the adapter so they
 * can read showSelection and wire clicks.
 */
package app.post2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.ChannelPanelModel;
import com.drasavio.commoncomponents.easyphotopicker.MediaFile;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import adapters.BindingAdapters;
import affiliate.ButtonClickDispatcher;
import app.ui.binding.AvatarFrameBinding;
import app.ui.binding.AvatarInfoBinding;
import app.ui.binding.BaseTwoTextBinding;
import app.ui.binding.FramedImagesBinding;
import app.fragment.DispatchRunnable;
import kotlin.NoWhenBranchMatchedException;
import app.effect.DispatchingClickListener;
import app.outline.BaseBindingAdapter;
import app.outline.BaseViewHolder2;
import app.post3.CardViewHolder;
import app.post3.PostFilter;
import app.premium.PurchaseErrorHandler;
import app.space.ChannelHeaderViewHolder;
import app.space.ChannelPanelClickListener;
import v4.TextResolver;

public final class EditPostMultiAdapter extends BaseBindingAdapter {
    // Selects which of the three list variants this adapter serves
    public int adapterType;
    /**
     * Typed as Object because its content depends on adapterType. The casts in the methods below
     * assume the matching type.
     */
    public final Object items;
    /**
     * In type 0, true makes every cell a video holder. In type 1 it shows the card's right text,
     * and in type 2 true hides the info container.
     */
    public final boolean showSelection;
    /**
     * Not final: in type 1 it holds the PostFilter the card describes, and it can be changed
     * later.
     */
    public Object filter;
    /** Type 0: a tap on a photo hands its file on (the post composer makes it the cover). */
    public Function1<? super MediaFile, Unit> onItemClick;

    /**
     * Defaults to a type 2 adapter with selection shown, whose panel clicks do nothing.
     */
    public EditPostMultiAdapter() {
        // Delegates to the two-argument constructor with a handler that ignores both arguments and
        // returns Unit.
        this(true, (Function2) (action, channel) -> kotlin.Unit.INSTANCE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Type 1 always reports exactly one row and never touches items, which is not a list for
        // that type.
        switch (this.adapterType) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return 1;
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        // Types 0 and 2 use the position as the id, so an item keeps its id only while it stays at
        // the same position. Type 1 uses the superclass's id.
        switch (this.adapterType) {
            case 0:
                return i;
            case 2:
                return i;
            default:
                return super.getItemId(i);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Returning the position gives each row of types 0 and 2 its own view type, so a holder
        // made for position 3 is reused only at position 3.
        switch (this.adapterType) {
            case 0:
            case 2:
                return i;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.adapterType) {
            case 0:
                BaseViewHolder2 baseViewHolder2 = (BaseViewHolder2) viewHolder;
                // Type 0 binds according to the holder's class. Image work for both kinds is
                // posted to the root view, so it runs later from the view's message queue rather
                // than inside this bind call.
                boolean z = baseViewHolder2 instanceof PhotoViewHolder;
                Object obj = this.items;
                if (z) {
                    PhotoViewHolder photoViewHolder = (PhotoViewHolder) baseViewHolder2;
                    MediaFile mediaFile = (MediaFile) ((ArrayList) obj).get(i);
                    FramedImagesBinding framedImagesBinding = (FramedImagesBinding) photoViewHolder.binding;
                    framedImagesBinding.getRoot().post(new DispatchRunnable(8, framedImagesBinding, mediaFile));
                    EditPostMultiAdapter editPostMultiAdapter = photoViewHolder.adapter;
                    // imageTwo's click goes to MultiClickListener with id 1 for photos; video
                    // holders use id 2 on secondaryImage.
                    framedImagesBinding.imageTwo.setOnClickListener(new MultiClickListener(1, editPostMultiAdapter, photoViewHolder));
                    framedImagesBinding.imageOne.setOnClickListener(v -> {
                        // onItemClick may be null, and then a tap does nothing. The file is
                        // captured at bind time, so the listener sends that file until the row is
                        // bound again.
                        if (onItemClick != null) onItemClick.invoke(mediaFile);
                    });
                    return;
                }
                if (baseViewHolder2 instanceof VideoViewHolder) {
                    VideoViewHolder videoViewHolder = (VideoViewHolder) baseViewHolder2;
                    MediaFile mediaFile2 = (MediaFile) ((ArrayList) obj).get(i);
                    AvatarFrameBinding avatarFrameBinding = (AvatarFrameBinding) videoViewHolder.binding;
                    avatarFrameBinding.getRoot().post(new DispatchRunnable(9, avatarFrameBinding, mediaFile2));
                    EditPostMultiAdapter editPostMultiAdapter2 = videoViewHolder.adapter;
                    avatarFrameBinding.secondaryImage.setOnClickListener(new MultiClickListener(2, editPostMultiAdapter2, videoViewHolder));
                    return;
                }
                // Any other holder class is left unbound.
                return;
            case 1:
                CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
                // The filter is read on every bind, so changing filter and notifying the adapter
                // refreshes the card's texts.
                PostFilter postFilter = (PostFilter) this.filter;
                BaseTwoTextBinding baseTwoTextBinding = (BaseTwoTextBinding) cardViewHolder.binding;
                EditPostMultiAdapter editPostMultiAdapter3 = cardViewHolder.adapter;
                baseTwoTextBinding.rightText.setVisibility(editPostMultiAdapter3.showSelection ? View.VISIBLE : View.GONE);
                // A tap anywhere on the card goes to a ButtonClickDispatcher holding this adapter
                // with id 1.
                cardViewHolder.itemView.setOnClickListener(new ButtonClickDispatcher(editPostMultiAdapter3, 1));
                int ordinal = postFilter.ordinal();
                MaterialTextView materialTextView = baseTwoTextBinding.rightText;
                MaterialTextView materialTextView2 = baseTwoTextBinding.leftText;
                // Each of the three filter ordinals picks its own pair of left and right strings,
                // and any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal == 0) {
                    View itemView = cardViewHolder.itemView;
                    TextResolver.setTextRes(itemView, 2132021995, materialTextView2);
                    TextResolver.setTextRes(cardViewHolder.itemView, 2132021998, materialTextView);
                } else if (ordinal == 1) {
                    View itemView2 = cardViewHolder.itemView;
                    TextResolver.setTextRes(itemView2, 2132021997, materialTextView2);
                    TextResolver.setTextRes(cardViewHolder.itemView, 2132021999, materialTextView);
                } else if (ordinal == 2) {
                    View itemView3 = cardViewHolder.itemView;
                    TextResolver.setTextRes(itemView3, 2132021996, materialTextView2);
                    TextResolver.setTextRes(cardViewHolder.itemView, 2132022000, materialTextView);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Applies pending binding changes now instead of waiting for the next frame.
                baseTwoTextBinding.executePendingBindings();
                return;
            default:
                ChannelHeaderViewHolder channelHeaderViewHolder = (ChannelHeaderViewHolder) viewHolder;
                // getOrNull gives null for a position outside the list, and the row is then left
                // unchanged.
                ChannelPanelModel channelPanelModel = (ChannelPanelModel) CollectionsKt.getOrNull((ArrayList) this.items, i);
                if (channelPanelModel != null) {
                    AvatarInfoBinding avatarInfoBinding = (AvatarInfoBinding) channelHeaderViewHolder.binding;
                    View infoContainer = avatarInfoBinding.infoContainer;
                    EditPostMultiAdapter editPostMultiAdapter4 = channelHeaderViewHolder.adapter;
                    infoContainer.setVisibility(!editPostMultiAdapter4.showSelection ? View.VISIBLE : View.GONE);
                    MaterialTextView materialTextView3 = avatarInfoBinding.subtitleText;
                    materialTextView3.setText(channelPanelModel.getTitle());
                    String title = channelPanelModel.getTitle();
                    // Title, description and avatar are each hidden when their value is null or
                    // empty. For example, a panel with a title but no image shows subtitleText and
                    // hides avatarOne. The title fills subtitleText and the description fills
                    // titleText.
                    materialTextView3.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
                    String description = channelPanelModel.getDescription();
                    MaterialTextView materialTextView4 = avatarInfoBinding.titleText;
                    materialTextView4.setVisibility(description == null || description.length() == 0 ? View.GONE : View.VISIBLE);
                    materialTextView4.setText(channelPanelModel.getDescription());
                    String image = channelPanelModel.getImage();
                    ShapeableImageView shapeableImageView2 = avatarInfoBinding.avatarOne;
                    shapeableImageView2.setVisibility(image == null || image.length() == 0 ? View.GONE : View.VISIBLE);
                    // The image is loaded only when the avatar is visible, that is, when the image
                    // string is non-empty.
                    if (shapeableImageView2.getVisibility() == View.VISIBLE) {
                        BindingAdapters.loadImage(shapeableImageView2, channelPanelModel.getImage());
                    }
                    String url = channelPanelModel.getUrl();
                    // The avatar click handler is set only when the panel has a non-empty URL.
                    if (!(url == null || url.length() == 0)) {
                        shapeableImageView2.setOnClickListener(new DispatchingClickListener(24, channelPanelModel, channelHeaderViewHolder));
                    }
                    // avatarTwo and avatarThree both use ChannelPanelClickListener, told apart by
                    // the last argument, 0 or 1.
                    avatarInfoBinding.avatarTwo.setOnClickListener(new ChannelPanelClickListener(editPostMultiAdapter4, channelPanelModel, 0));
                    avatarInfoBinding.avatarThree.setOnClickListener(new ChannelPanelClickListener(editPostMultiAdapter4, channelPanelModel, 1));
                    avatarInfoBinding.executePendingBindings();
                    return;
                }
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.adapterType) {
            case 0:
                return this.showSelection ? new VideoViewHolder(this, viewGroup) : new PhotoViewHolder(this, viewGroup);
            case 1:
                return new CardViewHolder(this, viewGroup);
            default:
                return new ChannelHeaderViewHolder(this, viewGroup);
        }
    }

    /**
     * Callable only on types 0 and 2, where items is an ArrayList. The current contents are
     * replaced by a copy of the given list's elements.
     */
    public void submitData(List list) {
        switch (this.adapterType) {
            case 0:
                ((ArrayList) this.items).clear();
                ((ArrayList) this.items).addAll(list);
                // Every row is rebound, because no per-item difference is computed.
                notifyDataSetChanged();
                return;
            default:
                ((ArrayList) this.items).clear();
                ((ArrayList) this.items).addAll(list);
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Type 1 constructor: items holds the given FragmentManager instead of a list, and the card
     * starts at FILTER_MOST.
     */
    public EditPostMultiAdapter(androidx.fragment.app.FragmentManager k0Var, boolean z) {
        super();
        this.adapterType = 1;
        this.items = k0Var;
        this.showSelection = z;
        this.filter = PostFilter.FILTER_MOST;
    }

    /**
     * Type 0 constructor with an empty list. Passing true here makes every cell a video holder.
     */
    public EditPostMultiAdapter(boolean z) {
        super();
        this.adapterType = 0;
        this.showSelection = z;
        this.items = new ArrayList();
        this.filter = new PurchaseErrorHandler(20);
    }

    /**
     * Type 2 constructor: the given Function2 is kept in filter, and the list starts empty.
     */
    public EditPostMultiAdapter(boolean z, Function2 function2) {
        super();
        this.adapterType = 2;
        this.showSelection = z;
        this.filter = function2;
        this.items = new ArrayList();
    }
}
