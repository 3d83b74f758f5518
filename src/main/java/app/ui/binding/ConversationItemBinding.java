/*
 * Binds a conversation row whose views are passed up to ChannelItemBaseBinding, and tracks pending
 * work in a bit mask. invalidateAll sets the mask and asks for a rebind. executeBindings later
 * takes and clears the mask under the object's lock and, when bit 0x2 is set, applies a drawable
 * to iconView through ImageBinder. setVariable accepts only variable id 2, and field-change
 * callbacks never report a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ConversationItemBinding extends ChannelItemBaseBinding {
    /**
     * Maps layout view ids to indexes 2 through 11, filled once in the static block when the class
     * loads.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Bit mask of pending work; every read and write of it in this class happens inside
     * synchronized(this), so threads calling invalidateAll and executeBindings see a consistent
     * value.
     */
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.detailView, 2);
        viewIdIndex.put(R.id.statusView, 3);
        viewIdIndex.put(R.id.titleContainer, 4);
        viewIdIndex.put(R.id.titleView, 5);
        viewIdIndex.put(R.id.subtitleContainer, 6);
        viewIdIndex.put(R.id.captionContainer, 7);
        viewIdIndex.put(R.id.rightContainer, 8);
        viewIdIndex.put(R.id.tagView, 9);
        viewIdIndex.put(R.id.textView4, 10);
        viewIdIndex.put(R.id.coverView, 11);
    }

    public ConversationItemBinding(final Object bindingComponent, final View root,
            final ChannelNameCommonView displayView, final TeviStatusAvatarViewV2 imageView,
            final AppCompatImageView statusView, final AppCompatImageView countView,
            final ShapeableImageView imageView2, final ConstraintLayout selectView,
            final AppCompatTextView titleView, final AppCompatTextView subtitleView,
            final AppCompatTextView captionView, final MaterialTextView timeView,
            final MaterialTextView countView2) {
        super(bindingComponent, root, displayView, imageView, statusView, countView,
                imageView2, selectView, titleView, subtitleView, captionView, timeView,
                countView2);
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        // Copies and clears the mask in one locked step, so an invalidateAll that runs after this
        // block leaves its bit set for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With the mask at 2 from invalidateAll, 2 & 0x2 is 2, so the drawable is applied; a mask
        // of 0 skips the call.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            ImageBinder.setCornerRadius(this.iconView,
                    ResourceResolver.getDrawable(this.iconView, 2131165456),
                    null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 2 here means the next executeBindings() will load the icon.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always returns false, so no observed field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object observableValue) {
        // Any other id returns false; a value of the wrong type for id 2 throws ClassCastException
        // at the cast.
        if (2 == n) {
            // Variable 2 is the conversation model; it is accepted but not stored.
            final LocalConversationsModel model = (LocalConversationsModel) observableValue;
            return true;
        }
        return false;
    }
}
