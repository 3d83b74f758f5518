/*
 * Binds a direct-message item whose content sits in four included child bindings, and binds no
 * views of its own. The static tables tell the view mapper which layouts are included at which
 * view indices and which ids resolve to the remaining indices. The pending check, executeBindings,
 * invalidateAll and setLifecycleOwner each forward to the children inherited as menu, header,
 * actionBar and footer.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class DirectMessageBinding3 extends BaseItemBinding2 {
   /**
    * Twelve view slots: indices 3 to 6 receive the included bindings and 7 to 11 the views found
    * by id.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      String[] layouts = new String[]{"include_dm_my_msg_reply_item", "include_dm_image_uploading"};
      // View 1 hosts two included layouts placed at indices 3 and 4; names and layout ids are
      // paired by position.
      includedLayouts.setIncludes(1, layouts, new int[]{3, 4}, new int[]{2131559050, 2131559047});
      String[] footerLayouts = new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"};
      // View 2 hosts the other two includes, at indices 5 and 6.
      includedLayouts.setIncludes(2, footerLayouts, new int[]{5, 6}, new int[]{2131559049, 2131559048});
      viewIdMap = new SparseIntArray();
      // Each resource id maps to the array slot its view fills.
      viewIdMap.put(2131365696, 7);
      viewIdMap.put(2131363271, 8);
      viewIdMap.put(2131363274, 9);
      viewIdMap.put(2131363275, 10);
      viewIdMap.put(2131363276, 11);
   }

   public DirectMessageBinding3(Object component, View view, ConstraintLayout rootLayout, LayoutBindingBase replyItem, ContainerBinding imageUploading, ConstraintLayout contentLayout, ShapeableImageView image1, ShapeableImageView image2, ShapeableImageView image3, ShapeableImageView image4, LinearLayout footerLayout, ConstraintRootBinding reactView, IconRowBinding actionTime) {
      // All views go straight to the base class; this constructor clears no tags and requests no
      // rebind.
      super(component, view, rootLayout, replyItem, imageUploading, contentLayout, image1, image2, image3, image4, footerLayout, reactView, actionTime);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending when this binding has dirty bits or any of the four children has pending work.
      return menu.hasPendingBindings() || header.hasPendingBindings() || actionBar.hasPendingBindings() || footer.hasPendingBindings();
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         // Nothing else consults these bits, because with no views of its own the whole pass is
         // running the four children.
         dirtyFlags = 0L;
      }

      executeBindingsOn(menu);
      executeBindingsOn(header);
      executeBindingsOn(actionBar);
      executeBindingsOn(footer);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 16 lies above the four field-change bits, so it marks a full rebind without overlapping
         // a child change.
         dirtyFlags = 16L;
      }
      menu.invalidateAll();
      header.invalidateAll();
      actionBar.invalidateAll();
      footer.invalidateAll();
      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object observable, int subFieldId) {
      // Field ids 0 to 3 are the reaction view, reply item, image-uploading and action-time
      // bindings, setting bits 1, 2, 4 and 8. Only subFieldId 0 counts, and any other id reports
      // no change.
      boolean changed = false;
      switch (fieldId) {
         case 0:
            ConstraintRootBinding reactView = (ConstraintRootBinding) observable;
            if (subFieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 1L;
                  changed = true;
               }
            }
            break;
         case 1:
            LayoutBindingBase replyItem = (LayoutBindingBase) observable;
            if (subFieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 2L;
                  changed = true;
               }
            }
            break;
         case 2:
            ContainerBinding imageUploading = (ContainerBinding) observable;
            if (subFieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 4L;
                  changed = true;
               }
            }
            break;
         case 3:
            IconRowBinding actionTime = (IconRowBinding) observable;
            if (subFieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 8L;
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
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The children get the same lifecycle owner, so their own observers follow it too.
      menu.setLifecycleOwner(owner);
      header.setLifecycleOwner(owner);
      actionBar.setLifecycleOwner(owner);
      footer.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Stores no variables and reports every id as handled.
      return true;
   }
}
