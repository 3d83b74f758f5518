/*
 * Binds a SpaceModel to an avatar. setSpace stores the model under variable id 5 and sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, then
 * passes the thumbnail of the model's images to the avatar view. The constructor also looks up
 * four extra views on the root by resource id. No observables are registered, so only these two
 * paths cause a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.base.BaseViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public final class SpaceItemBinding3 extends ChannelHeaderBinding {

    /**
     * Four view ids mapped to slots 2 to 5.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362725, 2);
        VIEW_ID_MAP.put(2131363586, 3);
        VIEW_ID_MAP.put(2131362498, 4);
        VIEW_ID_MAP.put(2131365987, 5);
    }

    /**
     * Bit 0x1 means a new space model and bit 0x2 a full invalidation; the 0x3 mask tests both
     * together.
     */
    public long dirtyFlags;

    @Override
    public final void setSpace(SpaceModel Space) {
        this.mSpace = Space;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 5, the same id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public SpaceItemBinding3(Object bindingComponent, View root, ChannelNameCommonView channelName,
            LinearLayoutCompat layout, TeviStatusAvatarViewV2 avatar, ShapeableImageView image, MaterialTextView text) {
        super(bindingComponent, root, channelName, layout, avatar, image, text);
        // Each lookup uses findViewById on the root, which yields null when the layout has no view
        // with that id. The four final fields are set only here.
        this.container = root.findViewById(com.drasavio.android.R.id.container);
        this.nsfwLabel = root.findViewById(com.drasavio.android.R.id.nsfwLabel);
        this.moreButton = root.findViewById(com.drasavio.android.R.id.moreButton);
        this.slugText = root.findViewById(com.drasavio.android.R.id.slugText);
    }

    /** The row (MultiViewAdapter opens the space on a click). */
    public final View container;
    /** Shown only for an NSFW space. */
    public final android.widget.TextView nsfwLabel;
    public final android.widget.ImageView moreButton;
    /** The space's "@slug". */
    public final android.widget.TextView slugText;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2 and replaces any pending 0x1, but the 0x3 mask still covers it, so the
            // avatar is bound again from the current model.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localIndex, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 5 is rejected and leaves the model unchanged.
        if (5 == variableId) {
            setSpace((SpaceModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpaceModel item = mSpace;
        String itemBannerThumb = null;
        BannerModel itemSpaceImages = null;

        // Example: a model whose getImages() returns null leaves itemBannerThumb null, and so does
        // a null model; either way setAvatar receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read itemSpace.getImages()
                itemSpaceImages = item.getImages();
            }

            if (itemSpaceImages != null) {
                // read itemSpace.getImages().getThumb()
                itemBannerThumb = itemSpaceImages.getThumb();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every pass where either bit is set, even when the thumbnail has not
            // changed.
            this.mAvatar.setAvatar(itemBannerThumb);
        }
    }
}
