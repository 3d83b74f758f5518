/*
 * Binds a CreatePostViewModel to a settings layout with a switch and two item menu views.
 * setVariable() accepts only id 61, storing the model and setting bit 0x1, while invalidateAll()
 * sets bit 0x2. executeBindings() copies and clears the flags. On either bit it pushes three flags
 * read from the model into the switch and the two menu items, and gives each menu item a
 * FlagToggle through dimBackground. On the full-rebind bit alone it sets both menu items' corner
 * radius from a dimension resource.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.utils.ActivityHolderUtils;
import app.post2.CreatePostViewModel;
import app.base.BaseViewModel;
import adapters.ImageBinder;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;
import com.drasavio.ds.components.DsAppBar;

public final class SettingsScreenBindingImpl extends SettingsMenuBinding {

  /**
   * Maps view ids to indices 4 through 7 and is filled once at class load.
   */
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131362012, 4);
    sViewIds.put(2131362736, 5);
    sViewIds.put(2131366121, 6);
    sViewIds.put(2131362320, 7);
  }

  /**
   * Built with argument 1 on the first bind that has a view model, then reused with only its
   * target replaced on later binds.
   */
  public FlagToggle firstListener;

  /**
   * Built with argument 0 on first use and reused in the same way as firstListener.
   */
  public FlagToggle secondListener;

  /**
   * Guarded by this object's monitor; executeBindings() clears it in the same locked step that
   * reads it.
   */
  public long mDirtyFlags;

  public SettingsScreenBindingImpl(Object _bindingComponent, View _root, DsAppBar appBar,
      TeviButtonSolidMain cancelButton, SwitchCompat toggleSwitch, ConstraintLayout root,
      TeviItemMenuView firstMenuItem, TeviItemMenuView secondMenuItem) {
    super(_bindingComponent, _root, appBar,
      cancelButton, toggleSwitch, root, firstMenuItem,
      secondMenuItem);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Any id other than 61 returns false and changes nothing; a value of another type makes the
      // cast throw ClassCastException. Example: setVariable(61, null) sets bit 0x1, and the next
      // executeBindings() unchecks the switch and both items and passes null toggles.
      if (61 == variableId) {
          this.viewModel = (CreatePostViewModel) variable;
          synchronized(this) {
            mDirtyFlags |= 1;
          }
          notifyPropertyChanged(61);
          requestRebind();
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CreatePostViewModel viewModel = this.viewModel;
    // bit 0x1: view model changed, bit 0x2: full rebind
    long viewModelDirtyFlags = dirtyFlags & 0x3L;
    FlagToggle firstToggle;
    FlagToggle secondToggle;
    boolean viewModelPinned;
    boolean viewModelMarkedNsfwDraft;
    boolean viewModelReplyAllowedLink;

    // Requires both a dirty bit and a non-null model; with a null model the else branch supplies
    // false values and null toggles, which are still applied below because that guard checks only
    // the bits.
    if (viewModelDirtyFlags != 0 && viewModel != null) {
          firstToggle = firstListener;
          if (firstToggle == null) {
              // Created only once per binding, so the views keep receiving the same listener
              // instance across rebinds.
              firstToggle = new FlagToggle(1);
              firstListener = firstToggle;
          }
          // Pointing the reused listener at the current model means a model swap redirects it
          // without creating a new listener.
          firstToggle.target = viewModel;
          secondToggle = secondListener;
          if (secondToggle == null) {
              secondToggle = new FlagToggle(0);
              secondListener = secondToggle;
          }
          secondToggle.target = viewModel;
          // read viewModel.pinned
          viewModelPinned = viewModel.isPinned();
          // read viewModel.markedNsfwDraft
          viewModelMarkedNsfwDraft = viewModel.isMarkedNsfw();
          // read viewModel.replyAllowedLink
          viewModelReplyAllowedLink = viewModel.getReplyAllowedLink();
    }
    else {
          firstToggle = null;
          viewModelPinned = false;
          secondToggle = null;
          viewModelReplyAllowedLink = false;
          viewModelMarkedNsfwDraft = false;
    }
    if (viewModelDirtyFlags != 0) {
          // The switch gets isMarkedNsfw(), the first item gets getReplyAllowedLink() and the
          // second gets isPinned(); each item also receives its own listener.
          CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelMarkedNsfwDraft);
          ActivityHolderUtils.setChecked(this.firstMenuItem, viewModelReplyAllowedLink);
          ActivityHolderUtils.dimBackground(this.firstMenuItem, firstToggle);
          ActivityHolderUtils.setChecked(this.secondMenuItem, viewModelPinned);
          ActivityHolderUtils.dimBackground(this.secondMenuItem, secondToggle);
    }
    // The corner radius depends on no variable, so it is applied only on a full rebind such as one
    // requested by invalidateAll(); both items use the same dimension resource.
    if ((dirtyFlags & 0x2L) != 0) {
          ImageBinder.setCornerRadius(this.firstMenuItem, this.firstMenuItem.getResources().getDimension(2131165607), null, null, null, null);
          ImageBinder.setCornerRadius(this.secondMenuItem, this.secondMenuItem.getResources().getDimension(2131165607), null, null, null, null);
    }
  }
}
