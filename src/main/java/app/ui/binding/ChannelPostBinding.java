/*
 * A concrete binding for a layout with one included sub-binding and no bound variables of its own,
 * so each lifecycle call is forwarded to that include. invalidateAll() marks this binding and the
 * include dirty and requests a rebind. executeBindings() then clears the local bits and runs the
 * include's bindings, while hasPendingBindings() reports work if either side still has bits set. A
 * field change reported by the include reaches onChangeIncludeLayout() through onFieldChange().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.base.BaseViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public final class ChannelPostBinding extends ConversationBinding {
  /**
   * Describes 20 view slots; the static block registers one included layout whose binding goes
   * into slot 2, inside the view in slot 1.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(20);

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(1, new String[] {"include_see_translate_view"},
        new int[] {2},
        new int[] {2131559065});
    // Maps 17 view ids to slots 3 through 19, so slots 0 to 2 are not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363318, 3);
    sViewsWithIds.put(2131362498, 4);
    sViewsWithIds.put(2131366038, 5);
    sViewsWithIds.put(2131363569, 6);
    sViewsWithIds.put(2131365337, 7);
    sViewsWithIds.put(2131364705, 8);
    sViewsWithIds.put(2131364658, 9);
    sViewsWithIds.put(2131364187, 10);
    sViewsWithIds.put(2131363168, 11);
    sViewsWithIds.put(2131363640, 12);
    sViewsWithIds.put(2131364320, 13);
    sViewsWithIds.put(2131362289, 14);
    sViewsWithIds.put(2131365845, 15);
    sViewsWithIds.put(2131363391, 16);
    sViewsWithIds.put(2131362287, 17);
    sViewsWithIds.put(2131365317, 18);
    sViewsWithIds.put(2131362802, 19);
  }

  /**
   * Bit 0x1 marks a change in the include and bit 0x2 a full invalidation. It starts at 0, so no
   * local work is pending until one of them is set.
   */
  public long dirtyFlags;

  public ChannelPostBinding(Object componentRef, View root, ChannelNameCommonView channelName,
      TeviDivider divider, FrameLayout container, TeviStatusAvatarViewV2 avatarView,
      ShapeableImageView imageLeft, ShapeableImageView imageRight, TextRowsBinding includeLayout,
      LinearLayout leftContainer, LinearLayout rightContainer, LottieAnimationView animationView,
      TeviPreviewLinkView linkPreview, TeviRecyclerView recyclerView, MaterialTextView titleText,
      MaterialTextView timeText, MaterialTextView countText) {
    super(componentRef, root, channelName, divider, container, avatarView, imageLeft, imageRight,
        includeLayout, leftContainer, rightContainer, animationView, linkPreview, recyclerView,
        titleText, timeText, countText);
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // The include's bindings run after the local bits are cleared and outside the lock, so a
    // change arriving during that run sets a fresh bit for the next pass.
    executeBindingsOn(this.includeLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when the local bits are clear; pending work inside the include also counts as
    // pending for this binding.
    if (includeLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending bits with 0x2 instead of OR-ing it in, and the include is
      // invalidated too before the rebind is requested.
      dirtyFlags = 2L;
    }
    includeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0, the include, is the only observed field; any other id returns false, so no
    // rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeLayout((TextRowsBinding) object, fieldId);
      default:
        return false;
    }
  }
  private boolean onChangeIncludeLayout(TextRowsBinding IncludeLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // A change in the include sets bit 0x1, but executeBindings() clears the flags without reading this
          // bit.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the include observes with the same lifecycle owner as this binding.
    this.includeLayout.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Stores nothing and returns true for any variable id.
    return true;
  }
}
