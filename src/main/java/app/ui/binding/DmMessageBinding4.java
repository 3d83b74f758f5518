/*
 * Binds a direct-message row whose 18-slot view array holds plain views plus three included child
 * bindings at slots 3, 4 and 5; ten of the views are ShapeableImageViews. The row has no
 * variables: its dirty word records a full invalidation or a change in one of the children. Every
 * invalidate, pending check, bind and lifecycle-owner call is passed on to emptyState, header and
 * footer in that fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public final class DmMessageBinding4 extends AvatarGridBinding2 {
  public static final IncludedLayouts sIncludes = new IncludedLayouts(18);
  
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts with all bits set; the invalidateAll() at the end of the constructor replaces it with
   * 8.
   */
  public long mDirtyFlags = -1L;
  
  static {
    String[] replyLayouts = {"include_dm_pn_msg_reply_item"};
    // The include under index 1 gets slot 3, and the two under index 2 get slots 4 and 5 in the
    // order listed. The constructor casts slot 3 to ImageContainerBinding, slot 4 to
    // ContainerBinding2 and slot 5 to HeaderBindingBase, so this table and those casts must change
    // together.
    sIncludes.setIncludes(1, replyLayouts, new int[] { 3 }, new int[] { 2131559053 });
    String[] actionLayouts = {"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"};
    sIncludes.setIncludes(2, actionLayouts, new int[] { 4, 5 }, new int[] { 2131559051, 2131559052 });
    // Each key is mapped to one slot from 6 to 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365696, 6);
    sViewsWithIds.put(2131363271, 7);
    sViewsWithIds.put(2131363274, 8);
    sViewsWithIds.put(2131363275, 9);
    sViewsWithIds.put(2131363276, 10);
    sViewsWithIds.put(2131363278, 11);
    sViewsWithIds.put(2131363279, 12);
    sViewsWithIds.put(2131363280, 13);
    sViewsWithIds.put(2131363281, 14);
    sViewsWithIds.put(2131363282, 15);
    sViewsWithIds.put(2131363272, 16);
    sViewsWithIds.put(2131364633, 17);
  }
  
  public DmMessageBinding4(View paramView) {
    // The count 18 covers slots 0 to 17.
    this(paramView, mapBindings(null, paramView, 18, sIncludes, sViewsWithIds));
  }
  
  private DmMessageBinding4(View paramView, Object[] paramArrayOfObject) {
    // The ten ShapeableImageViews are passed in the slot order 7, 16, then 8 to 15, so slot 16
    // comes second rather than last. The two ConstraintLayouts are slots 0 and 1 and the
    // LinearLayout is slot 2.
    super(null, paramView, (ConstraintLayout)paramArrayOfObject[0], (ContainerBinding2)paramArrayOfObject[4], (ConstraintLayout)paramArrayOfObject[1], (ShapeableImageView)paramArrayOfObject[7], (ShapeableImageView)paramArrayOfObject[16], (ShapeableImageView)paramArrayOfObject[8], (ShapeableImageView)paramArrayOfObject[9], (ShapeableImageView)paramArrayOfObject[10], (ShapeableImageView)paramArrayOfObject[11], (ShapeableImageView)paramArrayOfObject[12], (ShapeableImageView)paramArrayOfObject[13], (ShapeableImageView)paramArrayOfObject[14], (ShapeableImageView)paramArrayOfObject[15], (LinearLayout)paramArrayOfObject[2], (HeaderBindingBase)paramArrayOfObject[5], (ImageContainerBinding)paramArrayOfObject[3]);
    this.rootLayout.setTag(null);
    // Each include is registered as a contained binding only when its field is non-null; body and
    // iconRow have their tags cleared between these checks.
    n_2 headerBinding = this.header;
    if (headerBinding != null)
      setContainedBinding(headerBinding); 
    this.body.setTag(null);
    this.iconRow.setTag(null);
    n_2 footerBinding = this.footer;
    if (footerBinding != null)
      setContainedBinding(footerBinding); 
    n_2 emptyStateBinding = this.emptyState;
    if (emptyStateBinding != null)
      setContainedBinding(emptyStateBinding); 
    setRootTag(paramView);
    // Called last because it reaches into emptyState, header and footer, which are set only once
    // super() has returned.
    invalidateAll();
  }
  
  @Override
  protected final void executeBindings() {
    // Cleared before any child runs, so a change reported mid-run sets a fresh bit.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    // Order matches hasPendingBindings() and invalidateAll(): emptyState, then header, then footer.
    executeBindingsOn(emptyState);
    executeBindingsOn(header);
    executeBindingsOn(footer);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Returns true as soon as any source is pending, checking this binding's own word before
    // asking any child.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (emptyState.hasPendingBindings())
      return true; 
    if (header.hasPendingBindings())
      return true; 
    if (footer.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 8 is the full-rebind bit. Bits 1, 2 and 4 come from included bindings in onFieldChange().
      this.mDirtyFlags = 8L;
    } 
    // Invalidating the children as well means a full rebind also reaches all three includes.
    emptyState.invalidateAll();
    header.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean changed = false;
    // A first argument of 0 is the HeaderBindingBase and sets bit 1, 1 is the ContainerBinding2
    // and sets bit 2, 2 is the ImageContainerBinding and sets bit 4; other values return false.
    // Only a third argument of 0 marks the word: after a bind leaves it at 0, onFieldChange(2,
    // image, 0) makes it 4 and returns true.
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2)
          return false; 
        ImageContainerBinding imageContainerBinding = (ImageContainerBinding)paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            changed = true;
          } 
        } 
        return changed;
      } 
      ContainerBinding2 containerBinding = (ContainerBinding2)paramObject;
      if (paramInt2 == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          changed = true;
        } 
      } 
      return changed;
    } 
    HeaderBindingBase headerBindingBase = (HeaderBindingBase)paramObject;
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        changed = true;
      } 
    } 
    return changed;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramJ_2) {
    // All three includes receive the same owner after this binding takes it.
    super.setLifecycleOwner(paramJ_2);
    this.emptyState.setLifecycleOwner(paramJ_2);
    this.header.setLifecycleOwner(paramJ_2);
    this.footer.setLifecycleOwner(paramJ_2);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramBaseViewModel) {
    return true;
  }
}
