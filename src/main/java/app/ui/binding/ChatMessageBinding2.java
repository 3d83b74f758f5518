/*
 * Coordinates a chat message row made of four included bindings plus plain views. Static tables
 * record which include layouts sit under slots 1 and 2 and which ids fill slots 7 to 12. Rebinds,
 * pending checks, invalidation and lifecycle owners are all forwarded to the four includes.
 * onFieldChange turns a change reported by any include into a local bit, and setVariable stores
 * nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class ChatMessageBinding2 extends MeetingSeatsBinding {
   /**
    * 13 is the total slot count. Each setIncludes call names a parent slot (1, then 2), the slots
    * its two includes occupy (3 and 4, then 5 and 6) and their layout ids.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray idIndexMap;
   public long dirtyFlags;

   static {
      androidx.databinding.ViewDataBinding.IncludedLayouts layouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
      String[] names = new String[2];
      names[0] = "include_dm_my_msg_reply_item";
      names[1] = "include_dm_image_uploading";
      int[] indexes = new int[]{3, 4};
      int[] layoutIds = new int[]{2131559050, 2131559047};
      layouts.setIncludes(1, names, indexes, layoutIds);
      names = new String[2];
      names[0] = "include_dm_my_msg_react_view";
      names[1] = "include_dm_my_msg_action_time";
      indexes = new int[]{5, 6};
      layoutIds = new int[]{2131559049, 2131559048};
      layouts.setIncludes(2, names, indexes, layoutIds);
      includes = layouts;
      // These ids are looked up directly for slots 7 to 12, after the include slots.
      idIndexMap = new SparseIntArray();
      idIndexMap.put(2131365696, 7);
      idIndexMap.put(2131363271, 8);
      idIndexMap.put(2131363274, 9);
      idIndexMap.put(2131363275, 10);
      idIndexMap.put(2131363276, 11);
      idIndexMap.put(2131363278, 12);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // Every change bit is cleared without reading it, because each include recomputes itself
         // through its own executeBindingsOn().
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.reactionBinding);
      executeBindingsOn(this.bodyBinding);
      executeBindingsOn(this.footerBinding);
      executeBindingsOn(this.actionContainerBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // This method checks its own flags first, then returns true at the first include that still
      // has unapplied changes.
      if (this.reactionBinding.hasPendingBindings()) {
         return true;
      } else if (this.bodyBinding.hasPendingBindings()) {
         return true;
      } else if (this.footerBinding.hasPendingBindings()) {
         return true;
      } else {
         return this.actionContainerBinding.hasPendingBindings() ? true : false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 16 lies above the four include bits, so it marks a full rebind without implying that
         // any single include changed. Each include is then invalidated on its own before one
         // rebind is requested.
         this.dirtyFlags = 16L;
      }

      this.reactionBinding.invalidateAll();
      this.bodyBinding.invalidateAll();
      this.footerBinding.invalidateAll();
      this.actionContainerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local ids 0 to 3 map to bits 1, 2, 4 and 8. Only fieldId 0 sets a bit; any other field id
      // returns false, and an unknown local id returns false at once.
      switch (localFieldId) {
         case 0:
            ConstraintRootBinding reactView = (ConstraintRootBinding)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 1L;
                  changed = true;
               }
            }
            break;
         case 1:
            LayoutBindingBase imageUploading = (LayoutBindingBase)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  changed = true;
               }
            }
            break;
         case 2:
            ContainerBinding actionTime = (ContainerBinding)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }
            break;
         case 3:
            IconRowBinding replyItem = (IconRowBinding)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 8L;
                  changed = true;
               }
            }
            break;
         default:
            return false;
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The owner is passed to every include so their observers follow the same lifecycle as this
      // row.
      super.setLifecycleOwner(owner);
      this.reactionBinding.setLifecycleOwner(owner);
      this.bodyBinding.setLifecycleOwner(owner);
      this.footerBinding.setLifecycleOwner(owner);
      this.actionContainerBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every id is reported as handled and the value is ignored.
      return true;
   }

   public ChatMessageBinding2(Object component, View root, ConstraintLayout container, LayoutBindingBase imageUploading,
         ContainerBinding actionTime, ConstraintLayout contentLayout, ShapeableImageView imageView1,
         ShapeableImageView imageView2, ShapeableImageView imageView3, ShapeableImageView imageView4,
         ShapeableImageView imageView5, LinearLayout footer, ConstraintRootBinding reactView, IconRowBinding replyItem) {
      // All views and includes go straight to the superclass; this constructor neither clears tags
      // nor invalidates anything itself.
      super(component, root, container, imageUploading, actionTime, contentLayout, imageView1, imageView2, imageView3, imageView4,
            imageView5, footer, reactView, replyItem);
   }
}
