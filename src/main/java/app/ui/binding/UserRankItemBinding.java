/*
 * Binds one user row from a UserDefaultModel: an avatar, an index string coloured through
 * setLevelTextColor, and an amount string. setUser, which setVariable calls for id 5, stores the
 * model and sets bit 0. invalidateAll sets bit 1, and both paths request a rebind. executeBindings
 * takes a snapshot of the flags and clears them, applies container spacing only on bit 1, and
 * rewrites the row when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.UserDefaultModel;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;
import resources.ResourceUtils;

public final class UserRankItemBinding extends UserChannelItemBinding {
   public static final SparseIntArray idIndexMap;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      idIndexMap = ids;
      ids.put(2131362498, 5);
      idIndexMap.put(2131365940, 6);
      idIndexMap.put(2131363409, 7);
   }

   @Override
   protected final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      UserDefaultModel model = this.mUser;
      int index = 0;
      String avatar = null;
      String amountString = null;
      String indexString = null;
      long userDirty = flags & 3L;
      // A null user leaves the strings null and the index at 0; the writes below still run, so the
      // row is cleared rather than keeping old content.
      if (userDirty != 0L && model != null) {
         avatar = model.getAvatar();
         amountString = model.getAmountString();
         indexString = model.getIndexString();
         index = model.getIndex();
      }

      // Example: setUser alone sets bit 0, so the row texts change but spacing is not reapplied;
      // invalidateAll applies both.
      if ((flags & 2L) != 0L) {
         BindingAdapters.setSpacing(this.containerFrame, ResourceUtils.getDimension(this.containerFrame, 2131165398), null, null, null, null);
      }

      if (userDirty != 0L) {
         BindingAdapters.loadImage(this.avatarView, avatar);
         TextBindingAdapters.bindText(this.nameText, indexString);
         ViewHelpers.setLevelTextColor(this.nameText, index);
         TextBindingAdapters.bindText(this.subtitleText, amountString);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites the flags instead of OR-ing; executeBindings() still reloads the user because bit 1 is
         // inside the 3L mask.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public UserRankItemBinding(Object component, View root, ChannelNameCommonView channelName, FrameLayout containerFrame, ShapeableImageView avatarView, ConstraintLayout container, AppCompatTextView nameText, AppCompatTextView subtitleText, AppCompatTextView extraText) {
      // Views go to the superclass unchanged, and the flags stay 0 until a setter or invalidateAll
      // marks work.
      super(component, root, channelName, containerFrame, avatarView, container, nameText, subtitleText, extraText);
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so a field change never marks work.
      return false;
   }

   @Override
   public final void setUser(UserDefaultModel user) {
      this.mUser = user;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Property id 5 is the same id that setVariable routes to this setter.
      this.notifyPropertyChanged(5);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Unknown ids return false and leave the user unchanged; a value of the wrong type for id 5
      // fails at the cast.
      if (5 != variableId) {
         handled = false;
      } else {
         this.setUser((UserDefaultModel)value);
      }

      return handled;
   }
}
