/*
 * Binds a pinned comment's user name into the label view using a bit-flag dirty mask. bindComment,
 * or setVariable with id 36, stores the comment, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings then takes and clears the mask under the instance lock
 * and writes the user name to label, or null when there is no comment. All view references are
 * handed straight to PinnedCommentBinding.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PinCommentBinding extends PinnedCommentBinding {
  // view id -> index in the mapped bindings
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps eleven view ids to binding slots 2 through 12.
    sViewsWithIds.put(2131363318, 2);
    sViewsWithIds.put(2131365696, 3);
    sViewsWithIds.put(2131362802, 4);
    sViewsWithIds.put(2131362699, 5);
    sViewsWithIds.put(2131364095, 6);
    sViewsWithIds.put(2131362201, 7);
    sViewsWithIds.put(2131362413, 8);
    sViewsWithIds.put(2131364160, 9);
    sViewsWithIds.put(2131362263, 10);
    sViewsWithIds.put(2131362140, 11);
    sViewsWithIds.put(2131362146, 12);
  }

  /**
   * Starts at 0, so nothing binds until invalidateAll() or bindComment sets a bit.
   */
  public long mDirtyFlags;

  public PinCommentBinding(Object _bindingComponent, View _root, TeviButtonTextSub firstSubButton,
      TeviButton button, TeviButtonTextSub secondSubButton, TeviButtonTextSub thirdSubButton,
      TeviButtonTextSub fourthSubButton, View dividerView, ShapeableImageView avatarImage,
      LinearLayout firstLayout, LinearLayout secondLayout, TeviReadMoreTextView messageText,
      MaterialTextView label) {
    super(_bindingComponent, _root, firstSubButton, button, secondSubButton, thirdSubButton, fourthSubButton,
        dividerView, avatarImage, firstLayout, secondLayout, messageText, label);
  }

  @Override
  protected final boolean onFieldChange(int index, Object object, int fieldId) {
    // Always returns false, since this binding registers no observables whose changes could mark
    // anything dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // For id 36 the value is cast, so a non-null object of another type throws
      // ClassCastException; any other id returns false and leaves all state untouched.
      if (36 == variableId) {
          bindComment((MessageBodyPinCommentModel) variable);
      }
      else  {
          variableSet = false;
      }

    return variableSet;
  }

  @Override
  public final void bindComment(MessageBodyPinCommentModel pinnedComment) {
    // Set before the flag is raised, so the next executeBindings() reads the new comment.
    this.comment = pinnedComment;
    // Uses the same lock as executeBindings and hasPendingBindings, so a pass running at the same
    // moment cannot wipe out this bit.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
      // Reading and zeroing the mask in one locked step means bits set after this point survive
      // for the next pass instead of being cleared unseen.
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // localize variables for thread safety
      MessageBodyPinCommentModel pinnedComment = comment;
      // pinnedComment != null
      boolean pinnedCommentJavaLangObjectNull = false;
      // pinnedComment.userName
      java.lang.String pinnedCommentUserName = null;


      // Bit 0x1 comes from a new comment and 0x2 from invalidateAll(); with either, a null comment clears the
      // label.
      if ((dirtyFlags & 0x3L) != 0) {
          // Example: a comment whose user name is "user42" with flags 0x1 gives 0x1 & 0x3 = 1, so
          // getUserName() is read and "user42" is written to label.
          pinnedCommentJavaLangObjectNull = (pinnedComment) != (null);
          if (pinnedCommentJavaLangObjectNull) {
              pinnedCommentUserName = pinnedComment.getUserName();
          }
      }

      if ((dirtyFlags & 0x3L) != 0) {
          TextViewBindingAdapter.setText(this.label, pinnedCommentUserName);
      }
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
  public final void invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs, so a pending 0x1 is replaced; this is harmless because
          // executeBindings treats both bits identically through the 0x3 mask.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

}
