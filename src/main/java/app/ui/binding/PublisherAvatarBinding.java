/*
 * Binds a publisher's views to three variables, title, publisher and selected; each setter stores
 * its value and marks its bit in dirtyFlags. executeBindings takes and clears the flags under the
 * lock, derives audio, host and selection state, and writes only the views whose inputs changed.
 * Those views include the mic icon and color on avatarView, the host frame and avatar visibility,
 * the cover image, the name and title text, and the button's visibility and name color. Bit 8
 * comes from invalidateAll and is part of every mask, so a full pass refreshes everything; it is
 * also the only time the frame corner radii are applied.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

import adapters.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.socket.model.PublisherModel;

import drawables.DrawableUtils;

import resources.ResourceResolver;

public final class PublisherAvatarBinding extends PublisherItemBinding8 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 title, 2 publisher, 4 selected, 8 full refresh; all access happens under
     * synchronized(this).
     */
    public long dirtyFlags;
    /**
     * titleView and avatarView belong to this class rather than the parent and are filled from
     * slots 3 and 6.
     */
    public final MaterialTextView titleView;
    public final ShapeableImageView avatarView;

    static {
        viewIds.put(2131362802, 9);
    }

    public PublisherAvatarBinding(View root) {
        // Maps the root into 10 slots; slot 9, a divider, is found by id through viewIds and is
        // not kept.
        this(root, mapBindings(null, root, 10, null, viewIds));
    }

    private PublisherAvatarBinding(View view, Object[] objectArr) {
        // Slots passed to the parent: 8 is the button, 5 and 2 the frames, 1 and 4 the images, and
        // 7 the name text; slot 0 is the root layout.
        super(null, view, (TeviButton) objectArr[8], (FrameLayout) objectArr[5], (FrameLayout) objectArr[2], (ShapeableImageView) objectArr[1], (ShapeableImageView) objectArr[4], (MaterialTextView) objectArr[7]);
        TeviDivider divider = (TeviDivider) objectArr[9];
        // -1 covers the interval until invalidateAll replaces it with 8.
        this.dirtyFlags = -1;
        this.button.setTag(null);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArr[0];
        constraintLayout.setTag(null);
        this.titleView = (MaterialTextView) objectArr[3];
        this.titleView.setTag(null);
        this.avatarView = (ShapeableImageView) objectArr[6];
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setPublisher(PublisherModel publisher) {
        this.publisher = publisher;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        PublisherModel publisher = this.publisher;
        boolean selected = this.selected;
        long j = 10 & dirtyFlags;
        Boolean isHost = null;
        String avatar;
        int micColor;
        boolean notHost;
        String name;
        Drawable micDrawable;
        // Mask 10 means the publisher changed or a full pass is running. A null publisher leaves
        // audio and isHost null, and both unbox to false: the second color and drawable resource
        // of each pair are used, and notHost is true.
        if (j != 0) {
            Boolean audio = null;
            if (publisher != null) {
                audio = publisher.getAudio();
                isHost = publisher.isHost();
                avatar = publisher.getAvatar();
                name = publisher.getName();
            } else {
                name = null;
                avatar = null;
            }
            boolean hasAudio = safeUnbox(audio);
            boolean w = safeUnbox(isHost);
            if (j != 0) {
                dirtyFlags |= hasAudio ? 640 : 320;
            }
            // Example: audio true picks the first resource of each pair for both the color and the
            // icon; false or null picks the second.
            micColor = getColorFromResource(this.avatarView, hasAudio ? 2131099769 : 2131099669);
            micDrawable = DrawableUtils.getDrawable(this.avatarView.getContext(), hasAudio ? 2131232776 : 2131232840);
            notHost = !w;
        } else {
            micDrawable = null;
            name = null;
            avatar = null;
            micColor = 0;
            notHost = false;
        }
        // Mask 12 means selected changed or a full pass is running; the name color comes from one
        // of two color resources depending on selected.
        long j2 = dirtyFlags & 12;
        int textColor;
        if (j2 != 0) {
            if (j2 != 0) {
                dirtyFlags |= selected ? 32 : 16;
            }
            textColor = selected ? getColorFromResource(this.nameText, 2131099713) : getColorFromResource(this.nameText, 2131100238);
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 12) != 0) {
            ViewHelpers.setVisible(this.button, selected);
            this.nameText.setTextColor(textColor);
        }
        // The corner radii depend on no variable, so they are applied only when bit 8 is set.
        if ((dirtyFlags & 8) != 0) {
            FrameLayout leftFrame = this.leftFrame;
            BindingAdapters.setCornerRadius(leftFrame, ResourceResolver.getDimension(leftFrame, 2131165563), null, null, null, null);
            FrameLayout rightFrame = this.rightFrame;
            BindingAdapters.setCornerRadius(rightFrame, ResourceResolver.getDimension(rightFrame, 2131165398), null, null, null, null);
        }
        // isHost goes in as a Boolean and is null when there is no publisher; notHost is its
        // unboxed opposite, so rightFrame and avatarImage are driven by complementary flags.
        if ((dirtyFlags & 10) != 0) {
            ViewHelpers.setShown(this.rightFrame, isHost);
            ViewHelpers.setShown(this.avatarImage, notHost);
            BindingAdapters.loadImage(this.coverImage, avatar);
            this.avatarView.setBackground(new ColorDrawable(micColor));
            this.avatarView.setImageDrawable(micDrawable);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        // Example: setTitle alone leaves dirtyFlags at 1; 1 & 9 is nonzero, so titleView changes,
        // while masks 12, 8 and 10 test zero and nothing else is touched.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z = true;
        if (43 == variableId) {
            setTitle((String) (Object) value);
        } else if (5 == variableId) {
            setPublisher((PublisherModel) (Object) value);
        } else if (23 == variableId) {
            setSelected((Boolean) (Object) value);
        } else {
            z = false;
        }
        return z;
    }
}
