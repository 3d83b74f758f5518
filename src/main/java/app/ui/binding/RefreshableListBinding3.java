/*
 * Concrete SearchScreenBinding3 for a list screen with an edit text, avatar, title texts, toolbar
 * and refreshable list, resolved from the root through viewIds and mapBindings(). setCandidate()
 * writes the candidate's thumbnail and name straight into the views, outside the dirty-flag path.
 * executeBindings() only sizes the avatar and the frame layout from one dimension resource, and
 * only after invalidateAll().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import app.base.BaseViewModel;
import resources.ResourceResolver;
import adapters.BindingAdapters;

public final class RefreshableListBinding3 extends SearchScreenBinding3 {
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts at -1, but the constructor's invalidateAll() replaces it with 1.
    */
   public long dirtyFlags = -1L;
   public final FrameLayout frameLayout;

   static {
      viewIds.put(2131365174, 3);
      viewIds.put(2131362971, 4);
      viewIds.put(2131365302, 5);
      viewIds.put(2131365562, 6);
      viewIds.put(2131364730, 7);
      viewIds.put(2131364625, 8);
      viewIds.put(2131364115, 9);
      viewIds.put(2131363439, 10);
      viewIds.put(2131365463, 11);
   }

   public RefreshableListBinding3(final View root) {
      // 12 slots cover indexes 0 to 11; slots 1 and 2 have no viewIds key and are read as the
      // frame layout and the avatar.
      this(root, mapBindings(null, root, 12, null, viewIds));
   }

   private RefreshableListBinding3(View root, Object[] bindings) {
      super(null, root, (AppCompatEditText) bindings[4], (ShapeableImageView) bindings[2], (LinearLayout) bindings[9], (TeviRecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7], (TeviToolbarBack) bindings[3], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
      // Tags are cleared only on the views taken from slots 0, 1 and 2.
      super.avatar.setTag((Object)null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.frameLayout = (FrameLayout) bindings[1];
      this.frameLayout.setTag((Object)null);
      this.setRootTag(root);
      // Runs after setRootTag(root), so the first rebind sees the views already attached.
      this.invalidateAll();
   }

   @Override
   public final void setCandidate(kotlin.Pair candidate) {
      // Stores the pair but sets no dirty bit, so neither executeBindings() nor
      // hasPendingBindings() sees this change.
      this.mCandidate = candidate;
      // The header shows the candidate's picture and name.
      com.drasavio.android.model.ContestCandidateModel model = candidate == null ? null : (com.drasavio.android.model.ContestCandidateModel) candidate.getSecond();
      adapters.BindingAdapters.loadImage(super.avatar, model == null ? null : model.getThumbnail());
      super.titleText.setText(model == null ? null : model.getName());
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 is set only by invalidateAll(), so the dimensions are applied once per full invalidation and
      // never on a partial one.
      if ((dirtyFlags & 1L) != 0L) {
         // The same dimension resource 2131165563 feeds both calls, once through getImageDimension
         // and once through viewDimen, with the four trailing arguments null.
         BindingAdapters.applyDimensions(super.avatar, ResourceResolver.getImageDimension(super.avatar, 2131165563), null, null, null, null);
         BindingAdapters.applyDimensions(this.frameLayout, ResourceResolver.viewDimen(this.frameLayout, 2131165563), null, null, null, null);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for every id without storing anything, so setVariable() never rejects a
      // variable here.
      return true;
   }
}
