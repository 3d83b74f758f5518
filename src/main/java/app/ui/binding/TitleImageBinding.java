/*
 * Binds four variables into two text views and an image view: a title, a subtitle, an image URL
 * and an all-caps flag. Each setter stores its value, ORs in its own bit (title 1, allCaps 2,
 * subtitle 4, imageUrl 8) and requests a rebind, while invalidateAll() sets bit 16.
 * executeBindings() takes the flags under the lock and updates only the views whose bit or bit 16
 * is set, loading the image with Glide. setVariable() routes variable ids to the matching setters.
 */
package app.ui.binding;

import com.bumptech.glide.Glide;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;

public final class TitleImageBinding extends n_2 {

    /**
     * Bits 1, 2, 4 and 8 stand for the four variables, and 16 stands for a full rebind. Each mask
     * in executeBindings() is one or two variable bits plus 16.
     */
    public long pendingFlags;
    /**
     * The variables start null, so the first pass binds null texts and a null URL, and allCaps
     * unboxes to false.
     */
    public String title;
    public Boolean allCaps;
    public String subtitle;
    public String imageUrl;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final ShapeableImageView avatarView;

    public TitleImageBinding(View view) {
        super(0, view, null);

        // Slot 0 is the root, slot 1 the title, slot 2 the image and slot 3 the subtitle, matching
        // the casts below.
        Object[] root = mapBindings(null, view, 4, null, null);
        AppCompatTextView subtitleView = (AppCompatTextView) root[3];
        this.subtitleView = subtitleView;
        // The -1 is replaced by 16 when invalidateAll() runs at the end of the constructor.
        this.pendingFlags = -1L;

        ((ConstraintLayout) root[0]).setTag(null);
        this.titleView = (AppCompatTextView) root[1];
        this.titleView.setTag(null);
        this.avatarView = (ShapeableImageView) root[2];
        this.avatarView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public void setImageUrl(String value) {
        this.imageUrl = value;
        synchronized (this) {
            this.pendingFlags |= 8L;
        }
        // Each setter flags its own bit, notifies its variable id, then schedules a rebind; the
        // ids 17, 27, 37 and 38 must match those in setVariable().
        notifyPropertyChanged(17);
        requestRebind();
    }

    public void setAllCaps(Boolean value) {
        this.allCaps = value;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    public void setSubtitle(String value) {
        this.subtitle = value;
        synchronized (this) {
            this.pendingFlags |= 4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    public void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        String title;
        Boolean allCaps;
        String subtitle;
        String imageUrl;
        boolean allCapsValue;

        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter called during the pass
            // sets a fresh bit and is handled on the next pass.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        title = this.title;
        allCaps = this.allCaps;
        subtitle = this.subtitle;
        imageUrl = this.imageUrl;
        allCapsValue = false;

        // Mask 18 is 2 | 16, so it matches when allCaps changed or a full rebind is pending.
        if ((18L & pendingFlags) != 0L) {
            // A null allCaps becomes false through safeUnbox().
            allCapsValue = safeUnbox(allCaps);
        }

        // Mask 17 is 1 | 16. For example, after only setSubtitle() the flags are 4, and 4 & 17 is
        // 0, so the title view is left alone.
        if ((17L & pendingFlags) != 0L) {
            TextBindingAdapters.bindText(this.titleView, title);
        }

        // Mask 24 is 8 | 16. The URL is passed to Glide as stored, null included, and the image is
        // center-cropped into the avatar view.
        if ((24L & pendingFlags) != 0L) {
            ((com.bumptech.glide.RequestBuilder) Glide.with(this.avatarView.getContext()).load(imageUrl).centerCrop())
                    .into(this.avatarView);
        }

        // Mask 20 is 4 | 16.
        if ((20L & pendingFlags) != 0L) {
            TextBindingAdapters.bindText(this.subtitleView, subtitle);
        }

        // This test uses the same mask 18 as the unboxing above, so allCapsValue is applied only
        // after it has been computed. It is applied after the subtitle text, and only on build SDK
        // 14 or later.
        if ((pendingFlags & 18L) != 0L && getBuildSdkInt() >= 14) {
            this.subtitleView.setAllCaps(allCapsValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces any pending variable bits rather than adding to them. Because
            // every mask includes 16, all views are still rebound.
            this.pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        // Ids 38, 27, 37 and 17 route to title, allCaps, subtitle and imageUrl. A non-null model
        // of another type makes the cast throw ClassCastException.
        if (38 == variableId) {
            this.setTitle((String) (Object) model);
            return true;
        }

        if (27 == variableId) {
            this.setAllCaps((Boolean) (Object) model);
            return true;
        }

        if (37 == variableId) {
            this.setSubtitle((String) (Object) model);
            return true;
        }

        if (17 == variableId) {
            this.setImageUrl((String) (Object) model);
            return true;
        }

        // An unknown id returns false and leaves every variable and flag unchanged.
        return false;
    }
}
