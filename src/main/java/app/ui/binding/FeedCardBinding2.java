/*
 * Binds a feed card of 31 mapped slots, three of which are included child bindings. Construction
 * maps the tree through the static tables, passes the views to the base in its parameter order,
 * keeps slot 2 as mboundView0, registers the children and invalidates. Only the invalidate bit 8
 * triggers work of this class's own: executeBindings then applies a dimension resource to the
 * thumbnail and a pixel dimension to the tags layout through ImageBinder, and after that each
 * child rebinds. onFieldChange turns child notifications into bits 1, 2 and 4 of the shared mask,
 * which is accessed only under synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class FeedCardBinding2
  extends ChannelDetailBinding3
{
  /**
   * Include table: the view in slot 1 holds an include placed in slot 7, slot 2 one in slot 6, and
   * slot 4 one in slot 8.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps 22 view ids to slots 9 through 30, the views located by id rather than by binding tag.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * The FrameLayout from slot 2, which contains the include in slot 6; this class keeps it because
   * the base constructor does not receive it.
   */
  public final FrameLayout mboundView0;
  /**
   * Bit 1 is the StatCardsBinding child, 2 the TextRowsBinding child, 4 the LottieCardBinding2
   * child and 8 a full invalidate.
   */
  public long mDirtyFlags;
  
  static
  {
    androidx.databinding.ViewDataBinding.IncludedLayouts localIncludedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
    sIncludes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(1, new String[] { "item_card_open_app" }, new int[] { 7 }, new int[] { 2131559083 });
    sIncludes.setIncludes(2, new String[] { "include_see_translate_view" }, new int[] { 6 }, new int[] { 2131559065 });
    sIncludes.setIncludes(4, new String[] { "item_feed_reaction" }, new int[] { 8 }, new int[] { 2131559130 });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131364172, 9);
    sViewsWithIds.put(2131363318, 10);
    sViewsWithIds.put(2131362498, 11);
    sViewsWithIds.put(2131364222, 12);
    sViewsWithIds.put(2131366038, 13);
    sViewsWithIds.put(2131365457, 14);
    sViewsWithIds.put(2131363431, 15);
    sViewsWithIds.put(2131363740, 16);
    sViewsWithIds.put(2131364181, 17);
    sViewsWithIds.put(2131362299, 18);
    sViewsWithIds.put(2131363569, 19);
    sViewsWithIds.put(2131365337, 20);
    sViewsWithIds.put(2131363161, 21);
    sViewsWithIds.put(2131363353, 22);
    sViewsWithIds.put(2131366097, 23);
    sViewsWithIds.put(2131365343, 24);
    sViewsWithIds.put(2131362348, 25);
    sViewsWithIds.put(2131362238, 26);
    sViewsWithIds.put(2131366272, 27);
    sViewsWithIds.put(2131362327, 28);
    sViewsWithIds.put(2131365454, 29);
    sViewsWithIds.put(2131362806, 30);
  }
  
  public FeedCardBinding2(View paramView)
  {
    // 31 covers slots 0 through 30, the highest index the private constructor reads.
    this(paramView, mapBindings(null, paramView, 31, sIncludes, sViewsWithIds));
  }
  
  private FeedCardBinding2(View paramView, Object[] localObject)
  {
    // Slot 0 is the root, and slots 7, 8 and 6 are the three include bindings; the remaining slots
    // are id-found views, so this argument order must track the base's parameters exactly.
    super(null, paramView, (TeviButton)localObject[26], (TeviButton)localObject[28], (TeviButton)localObject[25], (ChannelNameCommonView)localObject[11], (ConstraintLayout)localObject[0], (TeviDivider)localObject[30], (MaterialCardView)localObject[21], (FrameLayout)localObject[4], (TeviStatusAvatarViewV2)localObject[10], (ShapeableImageView)localObject[22], (ShapeableImageView)localObject[3], (ShapeableImageView)localObject[19], (ShapeableImageView)localObject[16], (StatCardsBinding)localObject[7], (LottieCardBinding2)localObject[8], (TextRowsBinding)localObject[6], (LinearLayout)localObject[1], (LinearLayout)localObject[5], (LinearLayout)localObject[9], (LinearLayout)localObject[17], (ConstraintLayout)localObject[12], (MaterialTextView)localObject[20], (MaterialTextView)localObject[24], (MaterialTextView)localObject[29], (MaterialTextView)localObject[14], (MaterialTextView)localObject[13], (MaterialTextView)localObject[23], (View)localObject[27]);
    // All bits are set so that nothing counts as clean before the first invalidateAll().
    this.mDirtyFlags = -1L;
    // Views the base binding does not keep are still type-checked
    TeviButton localTeviButton2 = (TeviButton)localObject[18];
    ShapeableImageView localShapeableImageView3 = (ShapeableImageView)localObject[15];
    // Clears the tag that was used to find this view while mapping.
    this.contentLayout.setTag(null);
    this.badgeContainer.setTag(null);
    this.thumbnailImage.setTag(null);
    androidx.databinding.n_2 headerView = this.headerView;
    // Each child is registered only when present, so that its rebind requests are routed through
    // this binding.
    if (headerView != null) {
      setContainedBinding(headerView);
    }
    androidx.databinding.n_2 footerView = this.footerView;
    if (footerView != null) {
      setContainedBinding(footerView);
    }
    androidx.databinding.n_2 infoView = this.infoView;
    if (infoView != null) {
      setContainedBinding(infoView);
    }
    this.actionsLayout.setTag(null);
    this.tagsLayout.setTag(null);
    // Assigned after super because it is this class's own final field.
    this.mboundView0 = ((FrameLayout)localObject[2]);
    this.mboundView0.setTag(null);
    // setRootTag(paramView) has to run before invalidateAll() so that the root is already registered when the first
    // rebind is scheduled.
    setRootTag(paramView);
    invalidateAll();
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
    // Only bit 8 gates the dimension work: with a mask of 2, from a changed text-rows child, 2 & 8
    // is 0, so no dimension is applied and only the three child rebinds below run.
    if ((l2 & 0x8) != 0L)
    {
      ShapeableImageView localShapeableImageView = this.thumbnailImage;
      // The thumbnail uses getDimension while the tags layout uses getDimensionPixels; in both
      // calls the value fills the first dimension argument and the other four stay null.
      Float localDimension = ResourceResolver.getDimension(localShapeableImageView, 2131165563);
      ImageBinder.bindDimensions(localShapeableImageView, localDimension, null, null, null, null);
      LinearLayout localLinearLayout = this.tagsLayout;
      localDimension = ResourceResolver.getDimensionPixels(localLinearLayout, 2131165412);
      ImageBinder.bindDimensions(localLinearLayout, localDimension, null, null, null, null);
    }
    // The children rebind after the parent's own work on every pass, whatever bits were set.
    executeBindingsOn(this.infoView);
    executeBindingsOn(this.headerView);
    executeBindingsOn(this.footerView);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = this.mDirtyFlags;
      if (l != 0L) {
        return true;
      }
    }
    // Children are checked in the same order as executeBindings, and the first pending one ends
    // the check.
    if (this.infoView.hasPendingBindings()) {
      return true;
    }
    if (this.headerView.hasPendingBindings()) {
      return true;
    }
    if (this.footerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Setting invalidateAll() to 8 replaces any pending child bits. The children are invalidated directly in
      // the next lines.
      this.mDirtyFlags = 8L;
    }
    // The children are invalidated after the mask is set, and requestRebind then schedules
    // executeBindings.
    this.infoView.invalidateAll();
    this.headerView.invalidateAll();
    this.footerView.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // changed starts false, so a known child reporting a fieldId other than 0 returns false and
    // leaves the mask unchanged.
    boolean changed = false;
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2) {
          return false;
        }
        // For example, the reaction child at local id 2 with fieldId 0 turns a mask of 8 into 12.
        LottieCardBinding2 reaction = (LottieCardBinding2)object;
        if (fieldId == 0) {
          synchronized (this)
          {
            this.mDirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      }
      TextRowsBinding translate = (TextRowsBinding)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    StatCardsBinding card = (StatCardsBinding)object;
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner as the parent, so all four follow one lifecycle.
    this.infoView.setLifecycleOwner(lifecycleOwner);
    this.headerView.setLifecycleOwner(lifecycleOwner);
    this.footerView.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramBaseViewModel)
  {
    // Stores nothing and returns true for every variable id.
    return true;
  }
}
