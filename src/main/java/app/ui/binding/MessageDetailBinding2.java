/*
 * Binds a MessageDetailModel to a message detail layout, showing the sender's name and
 * verified-tick image in a ChannelNameCommonView and loading fixed drawables into two avatar views
 * and the content layout. bindMessage(), also reached through setVariable() with id 59, stores the
 * model, sets bit 0x1 and requests a rebind; invalidateAll() sets bit 0x2. executeBindings() takes
 * and clears the bits in one locked step, then refreshes the name and tick when either bit is set
 * and the images only when 0x2 is set. Every access to dirtyFlags synchronizes on the instance.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.socket.model.MessageDetailModel;
import com.drasavio.socket.model.MessageUser;
import com.drasavio.socket.model.VerifiedTickBadge;

public final class MessageDetailBinding2 extends MessageDetailBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * A second name for the same map object, not a copy, so the entries put into idMap are visible
     * through it as well.
     */
    public static final SparseIntArray sViewsWithIds = idMap;

    static {
        // Maps each view id to a slot index, 5 through 21 in order.
        idMap.put(R.id.root_wrapper, 5);
        idMap.put(R.id.payoutListView, 6);
        idMap.put(R.id.root_settings_item_main_line, 7);
        idMap.put(R.id.rootSettingsItemValueSwitch, 8);
        idMap.put(R.id.rootSettingsItemLineSub, 9);
        idMap.put(R.id.tvFlag, 10);
        idMap.put(R.id.cancel_button, 11);
        idMap.put(R.id.imgMorePhoto, 12);
        idMap.put(R.id.tvSeenStatus, 13);
        idMap.put(R.id.imgSeenStatus, 14);
        idMap.put(R.id.tvPhoneNumber, 15);
        idMap.put(R.id.containerView, 16);
        idMap.put(R.id.imgMessageStatus, 17);
        idMap.put(R.id.llMessagePreviewView, 18);
        idMap.put(R.id.layoutReplyMessage, 19);
        idMap.put(R.id.tvBody, 20);
        idMap.put(R.id.layoutLocation, 21);
    }

    /**
     * Pending-work bits, 0x1 for a new message and 0x2 for a full rebind; it starts at 0, since
     * the constructor neither sets it nor calls invalidateAll().
     */
    public long dirtyFlags;

    public MessageDetailBinding2(Object bindingComponent, View root, TeviButton button, AppCompatTextView textView1, ChannelNameCommonView channelName, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, ShapeableImageView avatar, ShapeableImageView avatarOne, ShapeableImageView imageView, ConstraintLayout contentLayout,
         RecyclerView recyclerView, AppCompatTextView textView2, com.google.android.material.textview.MaterialTextView materialTextView, AppCompatTextView textView3) {
        // Only forwards the sixteen arguments to the base; unlike ImageCardBinding7 and
        // RefreshListBinding9 it tags no views and does not call invalidateAll().
        super(bindingComponent, root, button, textView1, channelName, layout1, layout2, layout3, avatar, avatarOne, imageView, contentLayout, recyclerView, textView2, materialTextView, textView3);
    }

    @Override
    public final void bindMessage(MessageDetailModel messageDetailModel) {
        // The model field is written outside the lock; only the dirty bits are guarded.
        this.messageDetail = messageDetailModel;
        synchronized (this) {
            // Bit 0x1 means the message changed; 0x2 is the full-rebind bit set by invalidateAll().
            dirtyFlags |= 0x1;
        }
        // Notifies listeners of property 59, the id setVariable() accepts for the message.
        notifyPropertyChanged(59);
        // Because the bit is OR-ed in, several bindMessage() calls before the next pass leave a
        // single pending 0x1, and that pass shows the latest model.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty = 0L;
        // Copying and clearing in one locked step means a bindMessage() that runs during the pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one model even if bindMessage() replaces
        // it meanwhile.
        MessageDetailModel detail = messageDetail;
        String title = null;
        String verifyTick = null;
        // Null-safe walk from detail to user to badge: a missing link leaves title or verifyTick
        // null, e.g. a user without a badge yields the name and a null tick, and a null detail
        // yields two nulls.
        if ((0x3 & dirty) != 0L) {
            MessageUser user = null;
            if (detail != null)
                user = detail.getUser();
            VerifiedTickBadge badge = null;
            if (user != null) {
                title = user.getName();
                badge = user.getVerifiedTickBadge();
            }
            if (badge != null)
                verifyTick = badge.getImage();
        }
        // Same mask as the read above, so null values are pushed as well, which clears the name
        // and tick when the message or user is null.
        if ((dirty & 0x3L) != 0L) {
            channelName.setTitle(title);
            channelName.setVerifyTick(verifyTick);
        }
        // Runs only with the full-rebind bit, since these images come from fixed resource ids and
        // do not depend on the message.
        if ((dirty & 0x2L) != 0L) {
            ImageBinder.bindImage(avatar,
                    ResourceResolver.getDrawable(avatar, 2131165563), null, null, null, null);
            ImageBinder.bindImage(avatarOne,
                    ResourceResolver.getDrawable(avatarOne, 2131165412), null, null, null, null);
            // The content layout's image comes from resolveBackground instead of getDrawable, with
            // the same resource id used for avatarOne.
            ImageBinder.bindImage(contentLayout,
                    ResourceResolver.resolveBackground(contentLayout, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the lock keeps the answer consistent with executeBindings() clearing the
        // bits; any set bit counts as pending.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. executeBindings() still refreshes the name and tick, because its
            // 0x3 mask includes 0x2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // 59 is the only id accepted and any other id returns false; a value that is not a
        // MessageDetailModel fails the cast.
        if (59 == variableId) {
            bindMessage((MessageDetailModel) variable);
            handled = true;
        }
        return handled;
    }
}
