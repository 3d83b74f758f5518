/*
 * Binds a message layout that embeds four included layouts, each with its own child binding. Two
 * include groups hang off slots 1 and 2, and the other views are located by id. Each lifecycle
 * call (bind, pending check, invalidation and lifecycle owner) is forwarded to the four children
 * in the same fixed order. A change reported by a child sets one dirty bit per child through
 * onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;


public final class DmMyMessageBinding
  extends ItemCardBaseBinding
{
  /**
   * Include table sized for 11 slots; each setIncludes call lists, for one parent slot, the
   * include names, their slot indices and their layout ids.
   */
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(11);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  
  static
  {
    // Slot 1 holds the includes placed in slots 3 and 4; slot 2 holds those in slots 5 and 6.
    includedLayouts.setIncludes(1, new String[] { "include_dm_my_msg_reply_item", "include_dm_image_uploading" }, new int[] { 3, 4 }, new int[] { 2131559050, 2131559047 });
    includedLayouts.setIncludes(2, new String[] { "include_dm_my_msg_react_view", "include_dm_my_msg_action_time" }, new int[] { 5, 6 }, new int[] { 2131559049, 2131559048 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365696, 7);
    sViewsWithIds.put(2131363271, 8);
    sViewsWithIds.put(2131363274, 9);
    sViewsWithIds.put(2131363275, 10);
  }
  
  public DmMyMessageBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, LayoutBindingBase paramLayoutBindingBase, ContainerBinding paramContainerBinding, ConstraintLayout paramConstraintLayout2, ShapeableImageView paramShapeableImageView1, ShapeableImageView paramShapeableImageView2, ShapeableImageView paramShapeableImageView3, LinearLayout paramLinearLayout, ConstraintRootBinding paramConstraintRootBinding, IconRowBinding paramIconRowBinding)
  {
    super(paramObject, paramView, paramConstraintLayout, paramLayoutBindingBase, paramContainerBinding, paramConstraintLayout2, paramShapeableImageView1, paramShapeableImageView2, paramShapeableImageView3, paramLinearLayout, paramConstraintRootBinding, paramIconRowBinding);
  }
  
  @Override
  protected final void executeBindings()
  {
    synchronized (this)
    {
      // Only this binding's own flags are cleared here; each child clears its own when
      // executeBindingsOn runs it.
      this.mDirtyFlags = 0L;
    }
    // executeBindingsOn runs each child's pending bindings, so they are applied in the same pass
    // as this one.
    executeBindingsOn(translateBinding);
    executeBindingsOn(headerBinding);
    executeBindingsOn(reactionBinding);
    executeBindingsOn(actionBinding);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Even with no own flags set, a pending child makes the whole binding pending.
    if (translateBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (reactionBinding.hasPendingBindings()) {
      return true;
    }
    if (actionBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 16 marks a full invalidation; bits 1, 2, 4 and 8 are the per-child bits set in
      // onFieldChange.
      this.mDirtyFlags = 16L;
    }
    translateBinding.invalidateAll();
    headerBinding.invalidateAll();
    reactionBinding.invalidateAll();
    actionBinding.invalidateAll();
    // requestRebind comes after the children are invalidated, so one scheduled pass picks up all
    // of them.
    requestRebind();
  }
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // paramInt1 is the local field id of the child that changed and paramInt2 the property id;
    // only property id 0 marks the child dirty. Field ids 0 to 3 map to bits 1, 2, 4 and 8. For
    // example, field 2 with property 0 ORs in 4 and returns true, while any other property returns
    // false and leaves the flags alone.
    switch (paramInt1)
    {
    default: 
      return false;
    case 3: 
      paramObject = (ContainerBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
      }
      return true;
    case 2: 
      paramObject = (IconRowBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
      }
      return true;
    case 1: 
      paramObject = (LayoutBindingBase)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
      }
      return true;
    case 0: 
      paramObject = (ConstraintRootBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    // The owner is passed to each child as well, so their observers follow the same lifecycle.
    super.setLifecycleOwner(paramLifecycleOwner);
    translateBinding.setLifecycleOwner(paramLifecycleOwner);
    headerBinding.setLifecycleOwner(paramLifecycleOwner);
    reactionBinding.setLifecycleOwner(paramLifecycleOwner);
    actionBinding.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObservableValue)
  {
    // Returns true for any id and stores nothing.
    return true;
  }

    /** The name the mapper reads this table by. */
    public static final IncludedLayouts sIncludes = includedLayouts;
}
