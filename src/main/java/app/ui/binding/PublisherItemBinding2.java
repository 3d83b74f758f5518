/*
 * Binds one publisher entry: name, order text, logo image, spotlight and host visibility, and one
 * of two icons with a matching background color chosen by the audio flag. setPublisher, or
 * setVariable with id 5, stores the model, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the flags under the lock and reads the model
 * once. It applies the publisher values when either bit is set and the frame margins only on a
 * full rebind.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.socket.model.PublisherModel;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import resources.ResourceUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import drawables.DrawableUtils;

public final class PublisherItemBinding2 extends PublisherItemBinding {

    /**
     * Maps layout view ids to slots in the bindings array built by mapBindings(); the slot numbers must
     * match the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 9 and 10 come from this id table.
        sViewsWithIds.put(2131363569, 9);
        sViewsWithIds.put(2131362802, 10);
    }
    /**
     * Slot 3 is not among the views handed to the superclass, so it gets its own field here.
     */
    public final MaterialTextView tvOrder;
    /**
     * Slot 6 is likewise not passed to the superclass and is kept here.
     */
    public final ShapeableImageView ivAvatar;

    /**
     * Slot 0 is the root ConstraintLayout; slots 1 to 10 are child views, so mapBindings() is asked for 11
     * slots.
     */
    public PublisherItemBinding2(View root) {
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private PublisherItemBinding2(View root, Object[] bindings) {
        // The superclass receives the views from slots 8, 5, 2, 1, 4, 9 and 7, in that order,
        // matching its parameter types.
        super(null, root, (TeviButton) bindings[8]
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[2]
        , (ShapeableImageView) bindings[1]
        , (ShapeableImageView) bindings[4]
        , (ShapeableImageView) bindings[9]
        , (MaterialTextView) bindings[7]
        );
        TeviButton button = (TeviButton) bindings[8];
        TeviDivider divider = (TeviDivider) bindings[10];
        // Clears the tags on each bound view before the root is tagged.
        this.followButton.setTag(null);
        this.avatarFrame.setTag(null);
        this.badgeFrame.setTag(null);
        this.avatarImage.setTag(null);
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvOrder = (MaterialTextView) bindings[3];
        this.tvOrder.setTag(null);
        this.ivAvatar = (ShapeableImageView) bindings[6];
        this.ivAvatar.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The constructor ends by setting the full-rebind bit, so the first pass also applies the
        // margins.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, which executeBindings treats as dirty for both the publisher
                // block (mask 0x3) and the margin block (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the publisher variable. A value of another type throws ClassCastException at the
        // cast, and any other id is left alone and reported as not set.
        if (5 == variableId) {
            setPublisher((PublisherModel) (Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPublisher(PublisherModel Publisher) {
        // The model is stored before the bit is set, so a rebind caused by this change reads the
        // new model.
        this.publisher = Publisher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 5 before the rebind is scheduled.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and reset happen together under the lock, so bits set by another thread
            // afterwards wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublisherModel publisher = this.publisher;
        // Non-zero when the publisher changed (0x1) or a full rebind is pending (0x2).
        long publisherDirty = dirtyFlags & 0x3L;
        // These two stay null when the model is null, unlike the others, which are assigned in
        // both branches.
        Boolean publisherAudio = null;
        Boolean publisherSpotlight = null;
        String publisherOrderString;
        Boolean publisherIsHost;
        String publisherAvatar;
        String publisherName;
        int avatarBackgroundColor;
        boolean isNotHost;
        Drawable avatarDrawable;

        if (publisherDirty != 0) {
            if (publisher != null) {
                publisherAudio = publisher.getAudio();
                publisherOrderString = publisher.orderString();
                publisherIsHost = publisher.isHost();
                publisherAvatar = publisher.getAvatar();
                publisherName = publisher.getName();
                publisherSpotlight = publisher.getSpotlight();
            } else {
                publisherOrderString = null;
                publisherIsHost = null;
                publisherAvatar = null;
                publisherName = null;
            }

            // safeUnbox turns null into false. With a null model, isAudio and isHost are both
            // false, so the second color and icon are chosen and isNotHost becomes true.
            boolean isAudio = ViewDataBinding.safeUnbox(publisherAudio);
            boolean isHost = ViewDataBinding.safeUnbox(publisherIsHost);
            if (publisherDirty != 0) {
                // Adds 0x28 for audio or 0x14 otherwise to the local copy only, and mDirtyFlags is
                // left as it is.
                dirtyFlags |= isAudio ? 0x28L : 0x14L;
            }

            // The color and the drawable follow the same audio flag, so the background and the
            // icon always change together.
            avatarBackgroundColor = getColorFromResource(ivAvatar, isAudio ? 2131100230 : 2131100238);

            Context context;
            int drawableId;
            if (isAudio) {
                context = ivAvatar.getContext();
                drawableId = 2131232776;
            } else {
                context = ivAvatar.getContext();
                drawableId = 2131232840;
            }
            avatarDrawable = DrawableUtils.getDrawable(context, drawableId);
            // Derived from the unboxed flag, so a null host value gives isNotHost true, while
            // badgeFrame below gets the raw Boolean.
            isNotHost = !isHost;
        } else {
            // In this branch the low two bits are clear, so the block guarded by mask 0x3 below
            // cannot run, and these fallbacks are never applied to a view.
            avatarBackgroundColor = 0;
            isNotHost = false;
            avatarDrawable = null;
            publisherOrderString = null;
            publisherIsHost = null;
            publisherAvatar = null;
            publisherName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the follow button follows the spotlight flag
            ViewHelpers.setVisibleIfTrue(this.followButton, publisherSpotlight);
            ViewHelpers.setVisibleIfFalse(this.badgeFrame, publisherIsHost);
            ViewHelpers.setVisibleIfFalse(this.avatarImage, isNotHost);
            BindingAdapters.setImageUrl(this.logoImage, publisherAvatar);
            TextViewBindingAdapter.setText(this.tvOrder, publisherOrderString);
            // A new ColorDrawable is created on each pass through this block.
            this.ivAvatar.setBackground(new ColorDrawable(avatarBackgroundColor));
            this.ivAvatar.setImageDrawable(avatarDrawable);
            TextViewBindingAdapter.setText(this.nameText, publisherName);
        }
        // Only bit 0x2, set by invalidateAll, reapplies the frame margins. A publisher change
        // alone (0x1) skips this block.
        if ((dirtyFlags & 0x2) != 0) {
            BindingAdapters.setMargins(this.avatarFrame, ResourceUtils.getDimension(this.avatarFrame, 2131165608), null, null, null, null);
            BindingAdapters.setMargins(this.badgeFrame, ResourceUtils.getDimension(this.badgeFrame, 2131165398), null, null, null, null);
        }
    }
    // 0x1: publisher changed, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
