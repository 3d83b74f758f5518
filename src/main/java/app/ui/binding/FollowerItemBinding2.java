/*
 * Binds one follower row. setFollower stores the model, sets bit 1 and requests a rebind.
 * invalidateAll sets bit 2 instead, and executeBindings handles either bit the same way,
 * refreshing the channel-name view, the avatar and the handle text from the follower's user. The
 * flags are read and written only while holding the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.AvatarModel;
import com.drasavio.android.model.FollowerModel;
import com.drasavio.android.model.UserFollow;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import util.StringUtils;
import app.base.BaseViewModel;

public final class FollowerItemBinding2 extends FollowerItemBinding {
    /**
     * Maps three view ids to slots 4 to 6 of the bindings array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131362725, 4);
        viewIds.put(2131366166, 5);
        viewIds.put(2131362802, 6);
    }

    public FollowerItemBinding2(Object obj, View view, ChannelNameCommonView channelNameCommonView, TeviDivider teviDivider, TeviStatusAvatarViewV2 teviStatusAvatarViewV2, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, channelNameCommonView, teviDivider, teviStatusAvatarViewV2, materialTextView, materialTextView2);
    }

    @Override
    public final void setFollower(FollowerModel follower) {
        this.follower = follower;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 13 is the variable id also accepted by setVariable().
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 13 is handled, and any other id returns false. For id 13, a value that is not a
        // FollowerModel fails the cast on the next line.
        if (13 == variableId) {
            setFollower((FollowerModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setFollower call made during
            // this bind sets a fresh bit and leads to another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FollowerModel follower = this.follower;
        // Mask 3 covers bit 1 from setFollower and bit 2 from invalidateAll. For example, after
        // invalidateAll dirty is 2, and 2 & 3 = 2, so every view below is rebound.
        long followerDirty = dirty & 3L;
        String text = null;
        String verifyTick;
        String slugLabel;
        String thumb;
        if (followerDirty != 0L) {
            UserFollow user;
            // A null follower or a null user leaves the name, slug, badge and images null, and
            // those nulls go straight to the views.
            if (follower != null) {
                user = follower.getUser();
            } else {
                user = null;
            }
            VerifiedTickBadge verifiedTickBadge;
            String name;
            String slug;
            AvatarModel images;
            if (user != null) {
                verifiedTickBadge = user.getVerifiedTickBadge();
                name = user.getName();
                user.getHasVipPass();
                slug = user.getSlug();
                images = user.getImages();
            } else {
                images = null;
                verifiedTickBadge = null;
                name = null;
                slug = null;
            }
            verifyTick = verifiedTickBadge != null ? verifiedTickBadge.getImage() : null;
            slugLabel = StringUtils.concat("@", slug);
            if (images != null) {
                // text briefly holds the thumbnail, is copied into thumb, and is then reused for
                // the name passed to setTitle.
                text = images.getThumb();
            }
            thumb = text;
            text = name;
        } else {
            thumb = null;
            verifyTick = null;
            slugLabel = null;
        }
        if (followerDirty != 0L) {
            this.channelName.setTitle(text);
            this.channelName.setVerifyTick(verifyTick);
            this.avatarView.setAvatar(thumb);
            // resetLayout runs after every setAvatar call, whatever the thumbnail value is.
            this.avatarView.resetLayout();
            TextViewBindingAdapter.setText(this.nameText, slugLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object notifier, int watcher) {
        return false;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIds;
}
