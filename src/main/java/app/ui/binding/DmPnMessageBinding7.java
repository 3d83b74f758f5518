/*
 * Binds a message layout made of three included sub-bindings and a few plain views, with no bound
 * variables of its own. The public constructor maps the root's view tree into 9 slots. The private
 * constructor hands those slots to the superclass, registers each include that is present, tags
 * the root and invalidates everything. After that, invalidateAll(), executeBindings(),
 * hasPendingBindings() and setLifecycleOwner() each fan out to the three includes, and a field
 * change from an include sets that include's own dirty bit through onFieldChange().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public final class DmPnMessageBinding7 extends ContainerBinding4 {
  public static final IncludedLayouts sIncludes = new IncludedLayouts(9);

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 holds one include, bound into slot 3, and slot 2 holds two includes, bound into slots
    // 4 and 5; the plain views with ids take slots 6 to 8.
    sIncludes.setIncludes(1, new String[] {"include_dm_pn_msg_reply_item"},
        new int[] {3},
        new int[] {2131559053});
    sIncludes.setIncludes(2, new String[] {"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"},
        new int[] {4, 5},
        new int[] {2131559051, 2131559052});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365696, 6);
    sViewsWithIds.put(2131363271, 7);
    sViewsWithIds.put(2131364633, 8);
  }

  /**
   * Starts with all bits set so that the first pending check reports work before invalidateAll() runs.
   */
  public long dirtyFlags = -1L;

  public DmPnMessageBinding7(View root) {
    // mapBindings returns a 9-element array indexed by the slot numbers given in sIncludes and
    // sViewsWithIds, which the private constructor then unpacks.
    this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
  }

  // Views are looked up once and handed to the superclass constructor.
  private DmPnMessageBinding7(View root, Object[] bindings) {
    // Slots 3, 4 and 5 are cast to the same three include binding types that onFieldChange() casts
    // to later.
    super(null, root, (ConstraintLayout) bindings[0], (ContainerBinding2) bindings[4],
        (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[7],
        (LinearLayout) bindings[2], (HeaderBindingBase) bindings[5],
        (ImageContainerBinding) bindings[3]);
    this.rootLayout.setTag(null);
    // Each include is registered as a contained child only when it is present.
    if (this.headerInclude != null) {
      setContainedBinding(this.headerInclude);
    }
    this.bodyLayout.setTag(null);
    this.footerLayout.setTag(null);
    if (this.footerInclude != null) {
      setContainedBinding(this.footerInclude);
    }
    if (this.actionInclude != null) {
      setContainedBinding(this.actionInclude);
    }
    // setRootTag(root) is called before invalidateAll() so that the root is linked to this binding before invalidation
    // schedules a rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // The local bits are cleared first; then each include runs its own pending bindings in the
    // order action, header, footer.
    executeBindingsOn(this.actionInclude);
    executeBindingsOn(this.headerInclude);
    executeBindingsOn(this.footerInclude);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked in the same order as executeBindings(); the first include with pending work ends the
    // check with true.
    if (actionInclude.hasPendingBindings()) {
      return true;
    }
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    if (footerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-invalidation bit, above the three include bits 0x1, 0x2 and 0x4, and it
      // replaces whatever was pending.
      dirtyFlags = 8L;
    }
    this.actionInclude.invalidateAll();
    this.headerInclude.invalidateAll();
    this.footerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids: 0 is the footer include (bit 0x1), 1 the action include (bit 0x2), and 2
    // the header include (bit 0x4).
    switch (localFieldId) {
      case 0 :
        return onChangeFooterInclude((HeaderBindingBase) object, fieldId);
      case 1 :
        return onChangeActionInclude((ImageContainerBinding) object, fieldId);
      case 2 :
        return onChangeHeaderInclude((ContainerBinding2) object, fieldId);
      default:
        return false;
    }
  }
  private boolean onChangeFooterInclude(HeaderBindingBase FooterInclude, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      default:
        return false;
    }
  }
  private boolean onChangeActionInclude(ImageContainerBinding ActionInclude, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
      default:
        return false;
    }
  }
  private boolean onChangeHeaderInclude(ContainerBinding2 HeaderInclude, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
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
    // Each include receives the same owner, so all three observe on one lifecycle.
    this.actionInclude.setLifecycleOwner(lifecycleOwner);
    this.headerInclude.setLifecycleOwner(lifecycleOwner);
    this.footerInclude.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Returns true for any id without storing the value.
    return true;
  }
}
