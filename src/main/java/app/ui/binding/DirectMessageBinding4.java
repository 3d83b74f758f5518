/*
 * Concrete binding with no variables or expressions of its own. It coordinates four child bindings
 * from its superclass: executeBindings clears its flags and then runs each child, and
 * hasPendingBindings, invalidateAll and setLifecycleOwner fan out to all four. onFieldChange
 * records changes from four observed sources as bits 1, 2, 4 and 8, and the constructor forwards
 * everything unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class DirectMessageBinding4 extends ProfileHeaderBinding9 {

  public static final IncludedLayouts INCLUDES = new IncludedLayouts(14);
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags;

  static {
    String[] includes0 = {"include_dm_my_msg_reply_item", "include_dm_image_uploading"};
    // The view in slot 1 hosts two included layouts, which fill slots 3 and 4. The names, slots
    // and layout ids are paired by position, so the three arrays must keep the same length and
    // order.
    INCLUDES.setIncludes(1, includes0, new int[]{3, 4}, new int[]{2131559050, 2131559047});
    String[] includes1 = {"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"};
    // Slot 2 works the same way, and its includes fill slots 5 and 6.
    INCLUDES.setIncludes(2, includes1, new int[]{5, 6}, new int[]{2131559049, 2131559048});
    VIEW_IDS = new SparseIntArray();
    // Views found by id fill slots 7 to 13, after the include slots.
    VIEW_IDS.put(2131365696, 7);
    VIEW_IDS.put(2131363271, 8);
    VIEW_IDS.put(2131363274, 9);
    VIEW_IDS.put(2131363275, 10);
    VIEW_IDS.put(2131363276, 11);
    VIEW_IDS.put(2131363278, 12);
    VIEW_IDS.put(2131363279, 13);
  }

  @Override
  protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Each child is run in turn only after this binding's own flags are reset.
        executeBindingsOn(statsBinding);
        executeBindingsOn(avatarBinding);
        executeBindingsOn(infoBinding);
        executeBindingsOn(statusBinding);
  }
  @Override
  public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each child in turn; the first one with pending work
            // returns true.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (statsBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
  }
  @Override
  public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is one that none of the four sources sets. The children are invalidated
            // before the rebind is requested, so the requested pass covers them too.
            mDirtyFlags = 16L;
        }
        statsBinding.invalidateAll();
        avatarBinding.invalidateAll();
        infoBinding.invalidateAll();
        statusBinding.invalidateAll();
        requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // The nested ifs act as a switch. Source 0 sets bit 1, source 1 sets 2, source 2 sets 4
        // and source 3 sets 8, each only when fieldId is 0; any other source returns false. For
        // example, localFieldId 2 with fieldId 0 sets bit 4 and returns true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            handled = true;
                        }
                    }
                    return handled;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        handled = true;
                    }
                }
                return handled;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    handled = true;
                }
            }
            return handled;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to this binding and then to every child, so the
        // included layouts observe under one owner.
        super.setLifecycleOwner(lifecycleOwner);
        statsBinding.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
  }

  public DirectMessageBinding4(Object bindingComponent, View root, ConstraintLayout container,
        LayoutBindingBase imageUploading, ContainerBinding actionTime,
        ConstraintLayout innerContainer, ShapeableImageView firstImage, ShapeableImageView secondImage,
        ShapeableImageView thirdImage, ShapeableImageView fourthImage, ShapeableImageView fifthImage,
        ShapeableImageView sixthImage, LinearLayout rowLayout, ConstraintRootBinding reactView,
        IconRowBinding replyItem) {
        super(bindingComponent, root, container, imageUploading, actionTime, innerContainer, firstImage, secondImage,
                thirdImage, fourthImage, fifthImage, sixthImage, rowLayout, reactView, replyItem);
  }

}
