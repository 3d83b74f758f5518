/*
 * Binds a direct-message row assembled from three included layouts. mapBindings resolves the
 * includes through INCLUDES, and the constructor registers each non-null include as a contained
 * binding. The parent then passes lifecycle owner, invalidation, pending checks and execution on
 * to all three. Its own executeBindings writes no view; it clears its flags and runs each
 * include's pending bindings. Include changes arrive through onFieldChange as local fields 0, 1
 * and 2 and set bits 0x1, 0x2 and 0x4, while invalidateAll sets 0x8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public final class DmPnMessageBinding5 extends DmMessageBaseBinding {
  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS;

  public long dirtyFlags = -1L;

  static {
    // Nine slots in all: the includes under slots 1 and 2 fill slots 3, 4 and 5, and the ids fill
    // slots 6, 7 and 8.
    INCLUDES = new IncludedLayouts(9);
    // The view in slot 1 holds one include, whose binding goes in slot 3.
    INCLUDES.setIncludes(1, new String[] {"include_dm_pn_msg_reply_item"}, new int[] {3}, new int[] {2131559053});
    // The view in slot 2 holds two includes bound in slots 4 and 5, paired by position with the
    // two layout names and layout ids.
    INCLUDES.setIncludes(2, new String[] {"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"}, new int[] {4,5}, new int[] {2131559051,2131559052});
    VIEWS = new SparseIntArray();
    VIEWS.put(2131365696,6);
    VIEWS.put(2131363271,7);
    VIEWS.put(2131364633,8);
  }

  public DmPnMessageBinding5(final View root) {
    this(root, mapBindings(null, root, 9, INCLUDES, VIEWS));
  }

  private DmPnMessageBinding5(final View root, final Object[] bindings) {
    // Slots 3, 4 and 5 hold the include bindings, cast to ImageContainerBinding, ContainerBinding2
    // and HeaderBindingBase.
    super(null, root, (ConstraintLayout) bindings[0], (ContainerBinding2) bindings[4], (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[7], (LinearLayout) bindings[2], (HeaderBindingBase) bindings[5], (ImageContainerBinding) bindings[3]);
    this.container.setTag(null);
    if (this.actionInclude != null) {
      // setContainedBinding attaches the include to this binding so its rebinds run as part of the
      // parent's.
      setContainedBinding(this.actionInclude);
    }
    this.contentLayout.setTag(null);
    this.footer.setTag(null);
    if (this.reactInclude != null) {
      setContainedBinding(this.reactInclude);
    }
    if (this.replyInclude != null) {
      setContainedBinding(this.replyInclude);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Local field ids are 0 for the header, 1 for the image container and 2 for the content
    // container; each handler below sets its own bit.
    switch (localFieldId) {
      case 1 :
        return onChangeImageView((ImageContainerBinding) object, fieldId);
      case 0 :
        return onChangeHeader((HeaderBindingBase) object, fieldId);
      case 2 :
        return onChangeContentView((ContainerBinding2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeImageView(final ImageContainerBinding ImageView, final int fieldId) {
    // Only fieldId 0, a change of the include as a whole, is recorded; other ids return false and
    // cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHeader(final HeaderBindingBase Header, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeContentView(final ContainerBinding2 ContentView, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    // The owner goes to each include too, so their observations follow the same lifecycle as the
    // parent.
    super.setLifecycleOwner(lifecycleOwner);
    this.replyInclude.setLifecycleOwner(lifecycleOwner);
    this.actionInclude.setLifecycleOwner(lifecycleOwner);
    this.reactInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 8L;
    }
    // Each include is invalidated as well, so a full refresh reaches the nested views.
    this.replyInclude.invalidateAll();
    this.actionInclude.invalidateAll();
    this.reactInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include counts; for example, with the parent's flags at 0 and only the
    // reply include dirty, the result is still true.
    if (this.replyInclude.hasPendingBindings()) {
      return true;
    }
    if (this.actionInclude.hasPendingBindings()) {
      return true;
    }
    if (this.reactInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Runs the includes in the same order used elsewhere: reply, action, then react.
    this.replyInclude.executePendingBindings();
    this.actionInclude.executePendingBindings();
    this.reactInclude.executePendingBindings();
  }
}
