/*
 * Binding for a layout whose views come from the caller and whose four included child bindings do
 * all the view work. It keeps a bit mask of changed observed fields, but its rebind only clears
 * that mask and then runs each child's pending bindings. Invalidation, pending checks and
 * lifecycle owners are all pushed down to the same four children, so this binding and its children
 * stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class CommentBinding extends ChannelRowBinding {
   /**
    * View index 1 holds two included layouts in slots 3 and 4, and index 2 holds two more in slots
    * 5 and 6, out of nine slots in all.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits 1, 2, 4 and 8 mark observed fields 0 to 3 as changed, while 16 is set only by
    * invalidateAll().
    */
   public long mDirtyFlags;

   public CommentBinding(Object component, View root, ConstraintLayout layout, LayoutBindingBase layoutBinding, ContainerBinding containerBinding, ConstraintLayout contentLayout, ShapeableImageView imageView, LinearLayout linearLayout, ConstraintRootBinding rootBinding, IconRowBinding iconRowBinding) {
      super(component, root, layout, layoutBinding, containerBinding, contentLayout, imageView, linearLayout, rootBinding, iconRowBinding);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // The mask is cleared under the lock before the children bind, so a change that arrives
         // during the pass sets a fresh bit for the next one.
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.viewBadge);
      executeBindingsOn(this.viewLeftAction);
      executeBindingsOn(this.viewStatus);
      executeBindingsOn(this.viewRightAction);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // The children are checked only when this binding's own mask is empty, and the first child
      // that reports pending work ends the check.
      if (!this.viewBadge.hasPendingBindings() && !this.viewLeftAction.hasPendingBindings() && !this.viewStatus.hasPendingBindings()) {
         return this.viewRightAction.hasPendingBindings();
      } else {
         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The mask is replaced rather than ORed, so any field bits already set are dropped. Each
         // child is invalidated before the single rebind request.
         this.mDirtyFlags = 16L;
      }

      this.viewBadge.invalidateAll();
      this.viewLeftAction.invalidateAll();
      this.viewStatus.invalidateAll();
      this.viewRightAction.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as handled and the value is ignored.
      return true;
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object value, int changeId) {
      boolean changed = false;
      // Example: fieldId 2 with changeId 0 ORs in 4 and returns true. The same field with changeId
      // 1, or any fieldId above 3, returns false and leaves the mask alone. The cast runs before
      // the changeId check, so a value of the wrong type throws ClassCastException.
      switch(fieldId) {
      case 0:
         ConstraintRootBinding rootBinding = (ConstraintRootBinding)value;
         if (changeId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               changed = true;
            }
         }
         break;
      case 1:
         LayoutBindingBase layoutBinding = (LayoutBindingBase)value;
         if (changeId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         break;
      case 2:
         IconRowBinding iconRowBinding = (IconRowBinding)value;
         if (changeId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
               changed = true;
            }
         }
         break;
      case 3:
         ContainerBinding containerBinding = (ContainerBinding)value;
         if (changeId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
               changed = true;
            }
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      // The owner goes to super first, then to each of the four children in the same order used by
      // the other methods.
      super.setLifecycleOwner(owner);
      this.viewBadge.setLifecycleOwner(owner);
      this.viewLeftAction.setLifecycleOwner(owner);
      this.viewStatus.setLifecycleOwner(owner);
      this.viewRightAction.setLifecycleOwner(owner);
   }

   static {
      androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
      sIncludes = includes;
      includes.setIncludes(1, new String[]{"include_dm_my_msg_reply_item", "include_dm_image_uploading"}, new int[]{3, 4}, new int[]{2131559050, 2131559047});
      sIncludes.setIncludes(2, new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"}, new int[]{5, 6}, new int[]{2131559049, 2131559048});
      sViewsWithIds = new SparseIntArray();
      // Two views outside the includes are found by id and placed in slots 7 and 8.
      sViewsWithIds.put(2131365696, 7);
      sViewsWithIds.put(2131363271, 8);
   }
}
