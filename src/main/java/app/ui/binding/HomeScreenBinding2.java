/*
 * Concrete binding for a drawer-based screen: the public constructor resolves 19 views from the
 * root, including two nested bindings for included layouts, and hands them to the
 * MainActivityBinding super constructor. One dirty-flag word drives rebinding. invalidateAll()
 * sets bit 0x8, which executeBindings() uses to attach the shared click listener to headerLayout
 * and apply padding to bottomBar before it runs both nested bindings. hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() each forward to both nested bindings without a null
 * check, so bindingBackground and toolbarBinding must be non-null once construction ends.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.AnimButton;
import com.drasavio.commoncomponents.button.TeviButton;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.home.fragment.ViewerMainViewModel;
import resources.ResourceUtils;

public final class HomeScreenBinding2 extends MainActivityBinding implements IndexCallback {

  /**
   * Describes the two included layouts among the 19 binding slots that mapBindings fills.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(19);
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set; the constructor's invalidateAll() then replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;
  /**
   * Built from this and 1 in the constructor; this class's own IndexCallback method,
   * onItemSelected(), does nothing.
   */
  public final IndexClickListener mClickListener;

  static {
    // view 2 hosts the included layout at index 4, view 3 the one at index 5
    String[] birthdayLayouts = {"include_add_birthday"};
    sIncludes.setIncludes(2, birthdayLayouts, new int[] {4}, new int[] {2131559043});
    String[] miniAppLayouts = {"item_minimize_miniapp"};
    sIncludes.setIncludes(3, miniAppLayouts, new int[] {5}, new int[] {2131559177});
    // Each put maps an id to its slot in the bindings array, here slots 6 to 18, apart from the
    // include slots 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362666, 6);
    sViewsWithIds.put(2131366273, 7);
    sViewsWithIds.put(2131364124, 8);
    sViewsWithIds.put(2131366167, 9);
    sViewsWithIds.put(2131362410, 10);
    sViewsWithIds.put(2131363423, 11);
    sViewsWithIds.put(2131362075, 12);
    sViewsWithIds.put(2131363404, 13);
    sViewsWithIds.put(2131364588, 14);
    sViewsWithIds.put(2131363377, 15);
    sViewsWithIds.put(2131365965, 16);
    sViewsWithIds.put(2131366181, 17);
    sViewsWithIds.put(2131362848, 18);
  }

  public HomeScreenBinding2(View root) {
    // mapBindings fills a 19-slot array, and the private constructor casts each slot (slot 12 to
    // BottomNavigationView, slot 0 to DrawerLayout), so the array layout and these casts must stay
    // in step.
    this(root, mapBindings(null, root, 19, sIncludes, sViewsWithIds));
  }

  private HomeScreenBinding2(View root, Object[] bindings) {
    super(null, root
        , (BottomNavigationView) bindings[12]
        , (TeviButton) bindings[10]
        , (LinearLayout) bindings[6]
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[18]
        , (FrameLayout) bindings[3]
        , (ShapeableImageView) bindings[15]
        , (AnimButton) bindings[13]
        , (ShapeableImageView) bindings[11]
        , (ImageCardBinding) bindings[5]
        , (ConstraintLayout) bindings[2]
        , (SettingsSectionBinding) bindings[4]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[1]
        , (CircularProgressIndicator) bindings[14]
        , (MaterialTextView) bindings[16]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[17]
        , (ViewPager2) bindings[7]
        );
    // Clears the tags on the mapped views and registers whichever nested bindings are present
    // through setContainedBinding().
    this.drawerLayout.setTag(null);
    this.rightPanel.setTag(null);
    n_2 headerBinding = this.toolbarBinding;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    this.headerLayout.setTag(null);
    n_2 containerBinding = this.bindingBackground;
    if (containerBinding != null) {
      setContainedBinding(containerBinding);
    }
    this.bottomBar.setTag(null);
    setRootTag(root);
    // The listener must exist before invalidateAll() below, because the first executeBindings()
    // attaches it to headerLayout.
    this.mClickListener = new IndexClickListener(this, 1);
    // Marks everything dirty so that the first executeBindings() applies the click listener and padding.
    invalidateAll();
  }

  @Override
  public final void onItemSelected(int position) {}

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Takes a snapshot and resets under the lock, so bits flagged while this pass runs are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only bit 0x8 enters this block, so a rebind caused only by onFieldChange() or setVariable()
    // skips these view settings.
    if ((dirtyFlags & 0x8L) != 0L) {
      this.headerLayout.setOnClickListener(mClickListener);
      LinearLayout content = this.bottomBar;
      // Passes the dimension looked up for bottomBar as the first padding value and null for the
      // other four.
      BindingAdapters.setPadding(content, ResourceUtils.getDimension(content, 2131165563), null, null, null, null);
    }
    // The nested bindings run after this binding's own settings, on every pass whatever the flags
    // hold.
    executeBindingsOn(bindingBackground);
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Checks this binding's flags first and then each nested binding; pending work in any of the
    // three gives true.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (bindingBackground.hasPendingBindings()) {
      return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so bits pending from onFieldChange() or setVariable() are
      // replaced by 0x8.
      mDirtyFlags = 0x8L;
    }
    bindingBackground.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // localFieldId 0 is the SettingsSectionBinding slot (bit 0x1) and 1 is the ImageCardBinding
    // slot (bit 0x2); any other id, or a fieldId other than 0, reports no change.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      ImageCardBinding headerValue = (ImageCardBinding) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    SettingsSectionBinding containerValue = (SettingsSectionBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Hands the same owner to both nested bindings, so all three bindings share one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    bindingBackground.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Id 61 marks the view model as dirty with bit 0x4. executeBindings() never tests that bit, so the model is
    // only stored as a change notice.
    if (61 == variableId) {
      ViewerMainViewModel viewModel = (ViewerMainViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(61);
      requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
