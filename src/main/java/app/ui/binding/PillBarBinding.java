/*
 * Sets padding-like dimensions on a single LinearLayout, listContainer, when invalidated.
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings clears the mask and, if bit
 * 1 was set, resolves a pixel dimension and passes it to ImageBinder. onFieldChange ignores all
 * changes and setVariable accepts every variable, so invalidation is the only path to a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class PillBarBinding
  extends ListContainerBinding2
{
  /**
   * Maps one view id to slot 1.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at 0 because the constructor does not invalidate, so the dimensions apply only after
   * invalidateAll.
   */
  public long mDirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131364441, 1);
  }
  
  public PillBarBinding(Object paramObject, View paramView, LinearLayout paramLinearLayout)
  {
    super(paramObject, paramView, paramLinearLayout);
  }
  
  @Override
  protected final void executeBindings()
  {
    long l2;
    synchronized (this)
    {
      l2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    if ((l2 & 0x1) != 0L)
    {
      LinearLayout localLinearLayout = this.listContainer;
      // The same dimension resource is resolved twice, once here and once inline, so the second
      // and third dimension arguments get equal values while the first, fourth and fifth stay
      // null.
      Float localDimension = ResourceResolver.getDimensionPixels(localLinearLayout, 2131165605);
      ImageBinder.bindDimensions(localLinearLayout, null, localDimension, ResourceResolver.getDimensionPixels(this.listContainer, 2131165605), null, null);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramBaseViewModel)
  {
    return true;
  }
}
