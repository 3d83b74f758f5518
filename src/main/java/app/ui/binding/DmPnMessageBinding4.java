/*
 * Binds a message row built from three included child layouts and a few views found by id, and
 * does no view writing of its own. The constructors map the inflated tree into nine slots using
 * the static tables, pass those slots to the base constructor, register the three children and
 * invalidate everything. executeBindings clears the shared dirty mask under the object lock and
 * then rebinds each child. hasPendingBindings, invalidateAll and setLifecycleOwner each forward to
 * all three children, and onFieldChange records a child's change as one bit of mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

/**
 * Message binding with three child bindings. Its executeBindings() writes none of its own views, so the dirty
 * bits only control when the children rebind.
 */
public final class DmPnMessageBinding4
  extends MessageComposerBinding2
{
  /**
   * Include table for nine slots: the view in slot 1 holds one include, placed in slot 3, and the
   * view in slot 2 holds two, placed in slots 4 and 5, each given by a layout name and a layout
   * resource id.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots 6, 7 and 8, the views located by id rather than by binding tag.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits 1, 2 and 4 mark child changes from onFieldChange and bit 8 marks a full invalidate; every
   * read and write is made under synchronized(this).
   */
  public long mDirtyFlags;
  
  static
  {
    androidx.databinding.ViewDataBinding.IncludedLayouts localIncludedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(1, new String[] { "include_dm_pn_msg_reply_item" }, new int[] { 3 }, new int[] { 2131559053 });
    sIncludes.setIncludes(2, new String[] { "include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view" }, new int[] { 4, 5 }, new int[] { 2131559051, 2131559052 });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131365696, 6);
    sViewsWithIds.put(2131363271, 7);
    sViewsWithIds.put(2131364633, 8);
  }
  
  public DmPnMessageBinding4(View root)
  {
    // The count 9 covers slots 0 through 8, which are exactly the indexes the private constructor
    // reads from objs.
    this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
  }
  
  private DmPnMessageBinding4(View root, Object[] objs)
  {
    // Slot 0 is the root layout and slots 3, 4 and 5 are the include bindings, so the argument
    // order here must match the base constructor's parameter order.
    super(null, root, (ConstraintLayout)objs[0], (ContainerBinding2)objs[4], (ConstraintLayout)objs[1], (ShapeableImageView)objs[7], (LinearLayout)objs[2], (HeaderBindingBase)objs[5], (ImageContainerBinding)objs[3]);
    this.mDirtyFlags = -1L;
    // Views the base binding does not keep are still type-checked
    RecyclerView recycler = (RecyclerView)objs[8];
    MaterialTextView timeText = (MaterialTextView)objs[6];
    // Clears the tag that was used to find this view while mapping.
    this.rootLayout.setTag(null);
    androidx.databinding.n_2 low2 = this.headerView;
    // Each include is null-checked before registration; setContainedBinding makes this binding the
    // child's container, so the child's rebind requests are routed through this one.
    if (low2 != null) {
      setContainedBinding(low2);
    }
    this.bodyLayout.setTag(null);
    this.actionsLayout.setTag(null);
    low2 = this.inputView;
    if (low2 != null) {
      setContainedBinding(low2);
    }
    low2 = this.footerView;
    if (low2 != null) {
      setContainedBinding(low2);
    }
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected final void executeBindings()
  {
    // Clearing the mask before the children run means a change arriving during their rebind sets a
    // fresh bit and counts as pending again.
    synchronized (this)
    {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(footerView);
    executeBindingsOn(headerView);
    executeBindingsOn(inputView);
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
    // Even with a clean mask, one pending child makes the whole row report pending work.
    if (footerView.hasPendingBindings() || headerView.hasPendingBindings() || inputView.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 8 is the invalidate bit above the three child bits; assigning it replaces any child bit,
      // and the children are invalidated directly on the next lines.
      mDirtyFlags = 8L;
    }
    footerView.invalidateAll();
    headerView.invalidateAll();
    inputView.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local id 0 carries the HeaderBindingBase child, 1 the ImageContainerBinding child and 2 the
    // ContainerBinding2 child; for example id 1 with fieldId 0 turns a mask of 8 into 10, while
    // any other fieldId or local id returns false and leaves the mask unchanged.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2)
          return false; 
        ContainerBinding2 header = (ContainerBinding2)object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this)
        {
          mDirtyFlags |= 4L;
          return true;
        }
      }
      ImageContainerBinding footer = (ImageContainerBinding)object;
      if (fieldId != 0) {
        return false;
      } 
      synchronized (this)
      {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    HeaderBindingBase input = (HeaderBindingBase)object;
    if (fieldId != 0) {
      return false;
    } 
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
      return true;
    }
  }
  
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
  {
    // The same owner is passed to each child after the parent, so all four bindings follow one
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    footerView.setLifecycleOwner(lifecycleOwner);
    headerView.setLifecycleOwner(lifecycleOwner);
    inputView.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object viewModel)
  {
    // Stores nothing and returns true for every variable id, so callers see every variable as
    // handled.
    return true;
  }
}
