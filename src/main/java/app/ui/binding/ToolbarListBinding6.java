/*
 * Binds a layout with a toolbar, a list and an empty layout, where only the toolbar's back action
 * is wired. The constructor maps four slots, builds one ClickCallback and invalidates. On a full
 * invalidation, executeBindings() hands that callback to the toolbar. As a PositionCallback,
 * onPositionChanged() calls initialize() on the stored BankListViewModel, if one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import app.billing.task.BankListViewModel;
import app.ui.callbacks.PositionCallback;
import app.ui.callbacks.ClickCallback;

public final class ToolbarListBinding6 extends SingleViewBinding5 implements PositionCallback {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;
   public final ClickCallback backClickHandler;

   public ToolbarListBinding6(View root) {
      // Four slots: 0 is the root and 1 the toolbar, both tag-cleared below, and 2 and 3 come from
      // viewIdMap.
      this(root, mapBindings(null, root, 4, null, viewIdMap));
   }

   private ToolbarListBinding6(View root, Object[] bindings) {
      // Only the toolbar goes to the base binding, as contentView; the list and the empty layout
      // are not kept in fields.
      super(null, root, (TeviToolbarBack)bindings[1]);
      LinearLayout emptyLayout = (LinearLayout)bindings[3];
      RecyclerView recyclerView = (RecyclerView)bindings[2];
      TeviToolbarBack toolbar = (TeviToolbarBack)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ((TeviToolbarBack)this.contentView).setTag((Object)null);
      this.setRootTag(root);
      // Built with this binding as its target before invalidateAll(), so it exists when
      // executeBindings() first attaches it.
      this.backClickHandler = new ClickCallback(this, 1, 1);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Tested against 2, the value invalidateAll() assigns, so the callback is attached once per
      // full invalidation.
      if ((dirtyFlags & 2L) != 0L) {
         com.bumptech.glide.ToolbarHelpers.setBackClick((TeviToolbarBack)this.contentView, this.backClickHandler);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only id 61 is accepted; the view model is stored for the back action and sets bit 1, which
      // executeBindings() ignores.
      if (61 == variableId) {
         this.extra = (BankListViewModel)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(61);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onPositionChanged(int position) {
      // Reads the stored view model at call time and ignores the position; with no view model set,
      // nothing happens.
      BankListViewModel viewModel = (BankListViewModel)this.extra;
      if (viewModel != null) {
         viewModel.initialize();
      }
   }

   static {
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131364625, 2);
      viewIdMap.put(2131364257, 3);
   }
}
