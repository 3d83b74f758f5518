/*
 * Binds a channel-information layout. The constructor maps the inflated view tree into a slot
 * array, hands the typed views to the parent, then schedules a first pass. setVariable routes id 5
 * to setChannelInform, which stores the model, sets dirty bit 2 and requests a rebind;
 * invalidateAll sets bit 4 instead. executeBindings snapshots and clears mDirtyFlags under the
 * object lock. When bit 2 or 4 is set, it copies the model's name and verified-badge image into
 * channelName, the only view it writes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import app.base.BaseViewModel;

public final class ChannelInformBinding2 extends ChannelInformBinding {

   /**
    * Maps view ids to slot indexes 2 through 6 in the array that mapBindings fills; slots 0 and 1
    * have no entry here, and the constructor still reads them as the layout and the name view.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Pending-work bits: 2 means the model changed, 4 means everything was invalidated. They are
    * read and cleared together under synchronized(this).
    */
   public long mDirtyFlags;


   static {
      SparseIntArray views = new SparseIntArray();
      int id = 2131363318;
      views.put(id, 2);
      id = 2131363586;
      views.put(id, 3);
      id = 2131365987;
      views.put(id, 4);
      id = 2131362272;
      views.put(id, 5);
      id = 2131362802;
      views.put(id, 6);
      sViewsWithIds = views;
   }

   public ChannelInformBinding2(View view) {
       // Asks for 7 slots, one more than the highest index 6 in sViewsWithIds.
       this(view, mapBindings(null, view, 7, null, sViewsWithIds));
   }

   private ChannelInformBinding2(View view, Object[] bindings) {
      super(null, view, (TeviButton)bindings[5], (ChannelNameCommonView)bindings[1], (ConstraintLayout)bindings[0], (TeviStatusAvatarViewV2)bindings[2], (ShapeableImageView)bindings[3], (MaterialTextView)bindings[4]);
      TeviButton button = (TeviButton)bindings[5];
      ChannelNameCommonView nameView = (ChannelNameCommonView)bindings[1];
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      TeviDivider divider = (TeviDivider)bindings[6];
      this.mDirtyFlags = -1L;
      this.channelName.setTag((Object)null);
      this.container.setTag((Object)null);
      this.setRootTag(view);
      // Runs after every field is assigned and replaces the -1 with 4. The first pass therefore
      // redraws channelName from a null model: title and verifyTick both stay null and are passed
      // to setTitle and setVerifyTick.
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      // Taking and zeroing the flags in one locked step means a setter that runs during the pass
      // sets a fresh bit and gets its own pass, instead of being wiped.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ChannelInformModel inform = this.channelInform;
      boolean changed;
      // Mask 6 covers bit 2 (setChannelInform) and bit 4 (invalidateAll); with neither set,
      // nothing is written.
      if ((dirtyFlags & 6L) != 0L) {
         changed = true;
      } else {
         changed = false;
      }

      String title = null;
      String verifyTick = null;
      if (changed) {
         VerifiedTickBadge badge;
         if (inform != null) {
            badge = inform.getVerifiedTickBadge();
            title = inform.getName();
         } else {
            badge = null;
         }

         // A model without a badge, or no model at all, leaves verifyTick null, so the tick is
         // cleared rather than kept from an earlier model.
         if (badge != null) {
            verifyTick = badge.getImage();
         }
      }

      if (changed) {
         this.channelName.setTitle(title);
         this.channelName.setVerifyTick(verifyTick);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setChannelInform(ChannelInformModel value) {
      // The model is stored before the bit is set, so the pass that requestRebind triggers reads
      // the new value.
      this.channelInform = value;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged((int)5);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Ids other than 25 and 5 return false, so the caller knows this binding did not take them;
      // a non-Boolean value for 25 still fails its cast with ClassCastException.
      if (25 == variableId) {
         // accepted, but this layout binds nothing to it
         Boolean flag = (Boolean)(Object)value;
         handled = true;
      } else if (5 == variableId) {
         this.setChannelInform((ChannelInformModel)(Object)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
