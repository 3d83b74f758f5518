/*
 * Binds a profile-edit layout. The view-only constructor lets mapBindings fill an 18-slot array
 * from the root view and sViewIds, hands most slots to the superclass, keeps slot 2 as
 * avatarImage, clears the bound views' tags and requests a first rebind. Dirty state lives in
 * mDirtyFlags under the instance lock: invalidateAll() sets bit 2 and calls requestRebind(), and
 * executeBindings() later takes and clears the flags, sizing the frame and avatar from one
 * dimension resource when bit 2 is set. setVariable() accepts only variable id 61.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.liveprice.ArtworkModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ProfileEditBinding2 extends SearchInputBinding2 {
   /**
    * Maps each layout view id to its index in the array from mapBindings; indices run 3 to 17, and
    * slots 0, 1 and 2 have no entry here.
    */
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;
   public final ShapeableImageView avatarImage;

   // View ids mapped to their slot in the bound views array.
   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      viewIds.put(2131365174, 3);
      viewIds.put(2131364289, 4);
      viewIds.put(2131362738, 5);
      viewIds.put(2131365752, 6);
      viewIds.put(2131363596, 7);
      viewIds.put(2131362966, 8);
      viewIds.put(2131365471, 9);
      viewIds.put(2131365469, 10);
      viewIds.put(2131362730, 11);
      viewIds.put(2131365644, 12);
      viewIds.put(2131363547, 13);
      viewIds.put(2131363913, 14);
      viewIds.put(2131362163, 15);
      viewIds.put(2131364526, 16);
      viewIds.put(R.id.frame_trailing, 17);
   }

   public ProfileEditBinding2(View view) {
      // The count 18 is one more than the highest slot, 17, so every index in sViewIds fits in the
      // array.
      this(view, mapBindings(null, view, 18, null, sViewIds));
   }

   private ProfileEditBinding2(View view, Object[] views) {
      super((Object)null, view, (TeviButtonSolidMain)views[15], (ConstraintLayout)views[11], (ConstraintLayout)views[5], (AppCompatEditText)views[8], (FrameLayout)views[1], (AppCompatImageView)views[13], (AppCompatImageView)views[7], (View)views[14], (ConstraintLayout)views[0], (DsAppBar)views[3], (AppCompatTextView)views[10], (MaterialTextView)views[9], (FrameLayout) views[17]);
      LinearLayout headerLayout = (LinearLayout)views[4];
      NavigationBarPadding navigationBarPadding = (NavigationBarPadding)views[16];
      MaterialTextView detailText = (MaterialTextView)views[12];
      MaterialTextView headerText = (MaterialTextView)views[6];
      // Argument order must match the superclass parameters; swapping two same-typed slots would
      // bind the wrong views silently.
      // Fully dirty until invalidateAll() narrows it to bit 2.
      this.mDirtyFlags = -1L;
      this.frame.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      // avatarImage is the only view this subclass keeps itself; it must be assigned before its
      // tag is cleared on the next line.
      this.avatarImage = (ShapeableImageView)views[2];
      this.avatarImage.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and reset together so a invalidateAll() racing with this pass is not dropped.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // This binding uses bit 2, not bit 1. invalidateAll() sets exactly this bit, so the check must keep
      // matching it.
      if ((2L & dirtyFlags) != 0L) {
         // Example: after invalidateAll() the flags are 2, and 2 & 2 is 2, so both size calls run;
         // flags of 1 would give 1 & 2 = 0 and skip them.
         FrameLayout frame = this.frame;
         // The frame receives the dimension through getDimensionSize in the first argument, with
         // null in the other four.
         ImageBinder.applyDimensions(frame, ResourceResolver.getDimensionSize(frame, 2131165607), null, null, null, null);
         ShapeableImageView image = this.avatarImage;
         // The image receives getDimension of the same resource in the second and fourth
         // positions, with null elsewhere.
         ImageBinder.applyDimensions(image, null, ResourceResolver.getDimension(image, 2131165607), null, ResourceResolver.getDimension(this.avatarImage, 2131165607), null);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
      }

      // Any non-zero value counts, so both the initial -1 and the 2 from invalidateAll() report
      // pending.
      boolean pending = false;
      if (dirtyFlags != 0L) {
         pending = true;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      // The assignment replaces any earlier bits rather than adding to them.
      synchronized(this) {
         // Bit 2 is the flag that executeBindings() checks.
         this.mDirtyFlags = 2L;
      }

      // requestRebind() runs after the lock is released, with bit 2 already set for
      // executeBindings() and hasPendingBindings() to see.
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every field id and object.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Returns true only for id 61; any other id returns false, and a non-null value that is not
      // an ArtworkModel throws ClassCastException at the cast.
      if (61 == variableId) {
         ArtworkModel artwork = (ArtworkModel)value;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
