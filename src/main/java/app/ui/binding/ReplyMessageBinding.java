/*
 * Binds a message row whose layout embeds three child bindings: one included layout inside the
 * view at binding index 1 and two inside the view at index 3. It forwards every invalidation,
 * pending check, binding pass and lifecycle owner to those children. It records in pendingFlags
 * which child signalled a change, and by itself it only writes the status icon's size.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class ReplyMessageBinding extends CommonLayoutBinding {
   /**
    * Sized for 11 binding slots; the include entries below place the child bindings in slots 4, 5
    * and 6, and VIEW_IDS fills slots 7 to 10 from plain view ids.
    */
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(11);
   public static final SparseIntArray VIEW_IDS;
   /**
    * Starts at 0, unlike the -1 used by the other bindings here. Bits 1, 2 and 4 record changes
    * signalled by the three included bindings, and bit 8 records a full invalidation.
    */
   public long pendingFlags;

   static {
      String[] replyLayouts = new String[]{"include_dm_my_msg_reply_item"};
      // The view in slot 1 contains one included layout, whose binding lands in slot 4.
      INCLUDES.setIncludes(1, replyLayouts, new int[]{4}, new int[]{2131559050});
      String[] footerLayouts = new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"};
      // The view in slot 3 contains two included layouts, bound into slots 5 and 6 in the order
      // listed.
      INCLUDES.setIncludes(3, footerLayouts, new int[]{5, 6}, new int[]{2131559049, 2131559048});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(2131365696, 7);
      VIEW_IDS.put(2131362533, 8);
      VIEW_IDS.put(2131365938, 9);
      VIEW_IDS.put(2131365937, 10);
   }

   @Override
   protected final void executeBindings() {
      // Flags are copied and cleared under the lock, so a change that arrives during this pass
      // marks the binding dirty again instead of being lost.
      long flags;
      synchronized (this) {
         flags = pendingFlags;
         pendingFlags = 0L;
      }
      // Bit 8 is only set by invalidateAll(), so the icon size is applied on a full rebind and not on later
      // include changes.
      if ((flags & 8L) != 0L) {
         AppCompatImageView statusIcon = this.iconView;
         ImageBinder.applyDimensions(statusIcon, ResourceUtils.getDimension(statusIcon, 2131165563), null, null, null, null);
      }
      // Children run their own passes here, so a change inside an include is applied during the
      // parent's pass even though bits 1, 2 and 4 drive no code in this method.
      executeBindingsOn(statusView);
      executeBindingsOn(footerView);
      executeBindingsOn(headerView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (pendingFlags != 0L) {
            return true;
         }
      }
      if (statusView.hasPendingBindings()) {
         return true;
      }
      if (footerView.hasPendingBindings()) {
         return true;
      }
      if (headerView.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, which drops bits 1, 2 and 4; the children are invalidated
         // directly below instead.
         pendingFlags = 8L;
      }
      statusView.invalidateAll();
      footerView.invalidateAll();
      headerView.invalidateAll();
      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            IconRowBinding iconRow = (IconRowBinding) object;
            if (fieldId == 0) {
               synchronized (this) {
                  pendingFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         ContainerBinding container = (ContainerBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               pendingFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      ConstraintRootBinding rootBinding = (ConstraintRootBinding) object;
      if (fieldId == 0) {
         synchronized (this) {
            pendingFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      // The owner is also handed to each child, so the included bindings share this binding's
      // lifecycle owner.
      super.setLifecycleOwner(owner);
      statusView.setLifecycleOwner(owner);
      footerView.setLifecycleOwner(owner);
      headerView.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   public ReplyMessageBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ContainerBinding containerInclude, ConstraintLayout contentLayout, AppCompatImageView statusIcon, LinearLayout messageRow, ConstraintRootBinding rootInclude, IconRowBinding iconRowInclude, AppCompatTextView messageText, AppCompatTextView timeText) {
      super(bindingComponent, root, rootLayout, containerInclude, contentLayout, statusIcon, messageRow, rootInclude, iconRowInclude, messageText, timeText);
   }
}
