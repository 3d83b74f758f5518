/*
 * Binds a SpaceModel and a nullable pinned flag to a swipeable space row. setSpace sets bit 0x1,
 * setting pinned (id 25) sets 0x2, and invalidateAll() sets the setup bit 0x4. executeBindings
 * then sets the second and third buttons' icons, the channel name and its verify tick, and the
 * formatted name text, and decides whether that text is visible.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import drawables.DrawableUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;

public final class SpaceItemBinding2 extends SpaceItemBinding {
    /**
     * Maps eight view ids to slots 5 to 12 of the bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {viewIdMap.put(2131362107, 5);viewIdMap.put(2131362725, 6);viewIdMap.put(2131365128, 7);viewIdMap.put(2131364258, 8);
        viewIdMap.put(2131363573, 9);viewIdMap.put(2131362272, 10);viewIdMap.put(2131362802, 11);viewIdMap.put(2131363606, 12);}
    public SpaceItemBinding2(Object bindingComponent, View root,
          TeviButton firstButton, TeviButton secondButton, TeviButton thirdButton, TeviButton fourthButton,
          ChannelNameCommonView channelName, ConstraintLayout rootLayout, ShapeableImageView avatarImage, ShapeableImageView coverImage,
          SwipeRevealLayout swipeLayout, TeviAvatarView avatarView, MaterialTextView nameText) {
                  super(bindingComponent, root, firstButton, secondButton, thirdButton, fourthButton,
                  channelName, rootLayout, avatarImage, coverImage, swipeLayout, avatarView, nameText);
    }
    @Override
    public final void setSpace(SpaceModel data) {space = data; synchronized(this) {dirtyFlags |= 0x1L;} notifyPropertyChanged(5); requestRebind();}
    @Override
    protected final void executeBindings() {
        long flags; long lastActivity = 0L;boolean show = false;
        Drawable secondary = null; Drawable tertiary = null;
        SpaceModel vm; VerifiedTickBadge verify = null;boolean pin = false;boolean enable = false;Boolean visible = false;
        String name = null;String verifyAsset = null;String subtitle = null;String title = null;
        synchronized(this) {flags = dirtyFlags; dirtyFlags = 0L;}
        vm = space; visible = pinned;
        if((flags & 0x7L) != 0) {
            // Model fields are read only for a new space or on setup (mask 0x5); a pinned-only
            // change skips them and leaves the icons and text as they are.
            if((flags & 0x5L) != 0) {
                // name holds vm.subtitle() and subtitle holds vm.getName(); below, channelName
                // gets getName() and nameText's formatted string gets subtitle().
                if(vm != null) { enable = vm.isEnableNotification();pin = vm.isPin();name = vm.subtitle();verify = vm.getVerifiedTickBadge();subtitle = vm.getName();}
                // Bits 0x8 to 0x100 record which branch was taken, and only 0x100 is read later.
                if((flags & 0x5L) != 0) { flags |= enable ? 0x10L : 0x8L;}
                if((flags & 0x5L) != 0) { flags |= pin ? 0x40L : 0x20L;}
            }
            // Read on any of the three bits, including a pinned-only change; a null space leaves
            // lastActivity at 0, so show is false.
            if(vm != null) {lastActivity = vm.getLastActivityAt();}
            show = lastActivity != 0L;
            if((flags & 0x7L) != 0) {
                if(show) { flags |= 0x100L;}
                else { flags |= 0x80L;}
            }
        }
        // With a null space, enable and pin are false, so each button gets the drawable from its
        // else branch.
        secondary = (flags & 0x5L) != 0 ? (enable ? DrawableUtils.getDrawable(secondButton.getContext(), 2131232234) : DrawableUtils.getDrawable(secondButton.getContext(), 2131232233)) : null;
        tertiary = (flags & 0x5L) != 0 ? (pin ? DrawableUtils.getDrawable(thirdButton.getContext(), 2131233191) : DrawableUtils.getDrawable(thirdButton.getContext(), 2131233162)) : null;
        title = (flags & 0x5L) != 0 ? nameText.getResources().getString(2132018912, name) : null;
        verifyAsset = (flags & 0x5L) != 0 ? (verify != null ? verify.getImage() : null) : null;
        // Visible only when lastActivity is non-zero and pinned is not true. A lastActivity of 0
        // hides the text, and a null pinned unboxes to false, so the text shows.
        show = (flags & 0x100L) != 0 ? !safeUnbox(visible) : false;
        if((flags & 0x5L) != 0) { secondButton.setIcon(secondary);thirdButton.setIcon(tertiary); channelName.setTitle(subtitle);channelName.setVerifyTick(verifyAsset);TextViewBindingAdapter.setText(this.nameText, title);}
        // Runs on any of the three bits, so changing pinned alone can hide or show the name text.
        if((flags & 0x7L) != 0) { ViewHelpers.setVisibleIfTrue(nameText, show);}
    }
    @Override
    public final boolean hasPendingBindings() {synchronized(this) {return dirtyFlags != 0L ;}}
    @Override
    public final void invalidateAll() { synchronized(this) { dirtyFlags = 0x4L;} requestRebind();}
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {return false;}
    @Override
    public final boolean setVariable(int id, Object vm) {
        // Starts true and is set to false only for ids other than 5 and 25.
        boolean match = true;
        if(5 == id) {setSpace((SpaceModel)(Object)vm);}
        else if(25 == id) { pinned = (Boolean)(Object)vm; synchronized(this) {dirtyFlags |= 0x2L;} notifyPropertyChanged(25); requestRebind();}
        else {match = false;}
        return match;
    }
}
