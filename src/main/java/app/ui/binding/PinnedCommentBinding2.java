/*
 * Binds a pinned-comment model to a card of buttons, an avatar, layouts and text views, where the
 * only bound value is the user name in the label. A comment arrives through setVariable() or
 * bindComment(), which stores it, raises bit 1 and requests a rebind; invalidateAll() sets bit 2
 * instead. executeBindings() snapshots and clears the flags under the lock, then rewrites the
 * label when either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.textview.TeviReadMoreTextView;
import com.drasavio.socket.model.MessageBodyPinCommentModel;

import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;

public final class PinnedCommentBinding2 extends PinnedCommentBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Bit 1 means the comment changed and bit 2 means a full invalidation; it starts at 0, so
    * nothing is pending until one of those paths runs.
    */
   public long dirtyFlags;

   static {
      viewIds.put(2131363318, 2);
      viewIds.put(2131365696, 3);
      viewIds.put(2131362802, 4);
      viewIds.put(2131362699, 5);
      viewIds.put(2131364095, 6);
      viewIds.put(2131362201, 7);
      viewIds.put(2131362413, 8);
      viewIds.put(2131364160, 9);
      viewIds.put(2131362263, 10);
      viewIds.put(2131362140, 11);
      viewIds.put(2131362146, 12);
   }

   public PinnedCommentBinding2(Object bindingComponent, View root, TeviButtonTextSub firstSubButton, TeviButton button, TeviButtonTextSub secondSubButton, TeviButtonTextSub thirdSubButton, TeviButtonTextSub fourthSubButton, View divider, ShapeableImageView avatar, LinearLayout firstLayout, LinearLayout secondLayout, TeviReadMoreTextView contentText, MaterialTextView label) {
      super(bindingComponent, root, firstSubButton, button, secondSubButton, thirdSubButton, fourthSubButton, divider, avatar, firstLayout, secondLayout, contentText, label);
   }

   @Override
   public final void bindComment(MessageBodyPinCommentModel comment) {
      // The comment is stored before the flag is raised, so a concurrent executeBindings() never reads the old
      // value under a new flag.
      super.comment = comment;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      // 36 is the same id that setVariable() routes here, so observers of that id are notified.
      this.notifyPropertyChanged(36);
      this.requestRebind();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MessageBodyPinCommentModel comment = super.comment;
      // Mask 3 covers both bits, so a full invalidation alone also rewrites the label: flags 2
      // gives 2 & 3 = 2, which is nonzero.
      long commentDirty = dirtyFlags & 3L;
      // A null comment yields a null userName, and that null is still passed to bindText when a
      // bit is set.
      String userName = commentDirty != 0L && comment != null ? comment.getUserName() : null;
      if (commentDirty != 0L) {
         TextBindingAdapters.bindText(super.label, userName);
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
         // Assigns rather than ORs, so a pending bit 1 is overwritten, but executeBindings()
         // treats 2 the same as 1 for the label.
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
      boolean variableSet = false;
      // Any other id returns false, so the caller knows the variable does not belong to this
      // binding.
      if (36 == variableId) {
         this.bindComment((MessageBodyPinCommentModel) variable);
         variableSet = true;
      }

      return variableSet;
   }
}
