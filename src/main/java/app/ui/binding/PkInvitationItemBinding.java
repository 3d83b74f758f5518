/*
 * Binds one row from two variables. A SocketPKInvitationModel supplies the avatar URL. A
 * MeetingViewModel supplies three StateFlows that drive two switches, two icon backgrounds, two
 * texts and a formatted duration. Variables arrive through setVariable, and each StateFlow is
 * registered during executeBindings so its emissions come back through onFieldChange; every change
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings snapshots and clears those
 * bits, recomputes only the values whose masks match, and pushes them to the views. Taps on the
 * two switches return through onItemSelected to the MeetingViewModel.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.StateFlow;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import drawables.DrawableUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.callbacks.ViewHelpers;
import adapters.BindingAdapters;
import app.adapter.MeetingViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.socket.model.InvitationInfo;
import com.drasavio.socket.model.SocketPKInvitationModel;
import com.drasavio.socket.model.UserPKInvitationModel;

public final class PkInvitationItemBinding extends SwitchRowBinding2 implements IndexCallback {

  /**
   * Passed to mapBindings so the views found under these keys land in slots 9 to 18 of the 19-slot
   * bindings array; slots 0 to 8 are the ones the constructor casts into fields.
   */
  public static final SparseIntArray sViewsWithIds;

  // Binding fields
  public long dirtyFlags = -1L;

  public final ShapeableImageView avatarImage;
  /**
   * Listener with source id 1; attached to the section switch, it reaches onReminderClick through
   * onItemSelected.
   */
  public final IndexClickListener androidCallbackReceiveron;
  /**
   * Listener with source id 2; attached to the action switch, it reaches onMuteClick through
   * onItemSelected.
   */
  public final IndexClickListener androidCallbackReceiver1n;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365584, 9);
    sViewsWithIds.put(2131365393, 10);
    sViewsWithIds.put(2131363940, 11);
    sViewsWithIds.put(2131366061, 12);
    sViewsWithIds.put(2131363939, 13);
    sViewsWithIds.put(2131366068, 14);
    sViewsWithIds.put(2131362146, 15);
    sViewsWithIds.put(2131362104, 16);
    sViewsWithIds.put(2131366056, 17);
    sViewsWithIds.put(2131363901, 18);
  }

  /**
   * mapBindings walks root and fills a 19-slot array, which the private constructor casts into the
   * inherited view fields; a view of the wrong type in any of slots 0 to 8 throws
   * ClassCastException there.
   */
  public PkInvitationItemBinding(View root) {
    this(root, mapBindings(null, root, 19, null, sViewsWithIds));
  }

  private PkInvitationItemBinding(View root, Object[] bindings) {
    super(null, root, (SwitchCompat) bindings[6], (SwitchCompat) bindings[3],
        (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[4], (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[5], (AppCompatTextView) bindings[7]);
    ((SwitchCompat) this.action).setTag(null);
    ((SwitchCompat) this.section).setTag(null);
    // Each view in slots 0 to 8 has its tag cleared, and then setRootTag marks the root with this
    // binding.
    this.container.setTag(null);
    ((AppCompatImageView) this.icon).setTag(null);
    ((AppCompatImageView) this.iconEnd).setTag(null);
    this.avatarImage = (ShapeableImageView) bindings[8];
    this.avatarImage.setTag(null);
    ((MaterialTextView) this.title).setTag(null);
    ((MaterialTextView) this.detailText).setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    // listeners
    androidCallbackReceiveron = new IndexClickListener(this, 1);
    // Both listeners are created before invalidateAll so they are non-null when the first pass
    // attaches them under bit 0x20.
    androidCallbackReceiver1n = new IndexClickListener(this, 2);
    // run bindings
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so a bit set from another thread is seen here.
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This assignment overwrites rather than ORs, which also replaces the -1 start value. Only
      // bit 0x20 remains, and every mask in executeBindings includes 0x20, so a full rebind
      // recomputes everything.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
    // localFieldId is the index given to updateStateFlowRegistration: 0 for isReminder, 1 for
    // invitationDuration and 2 for isMuted. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeDetailTextFirstState((StateFlow) data, fieldId);
      case 1 :
        return onChangeDetailTextCountState((StateFlow) data, fieldId);
      case 2 :
        return onChangeDetailTextSecondState((StateFlow) data, fieldId);
    }
    return false;
  }

  /**
   * Sets bit 0x1 only when fieldId is 0; any other fieldId returns false and schedules nothing.
   */
  private boolean onChangeDetailTextFirstState(StateFlow FirstState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) { dirtyFlags |= 0x1L;}return true;
      }
    }
    return false;
  }
  /**
   * Same pattern, but sets bit 0x2 for invitationDuration.
   */
  private boolean onChangeDetailTextCountState(StateFlow CountState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) { dirtyFlags |= 0x2L;}return true;
      }
    }
    return false;
  }
  /**
   * Same pattern, but sets bit 0x4 for isMuted.
   */
  private boolean onChangeDetailTextSecondState(StateFlow SecondState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) { dirtyFlags |= 0x4L;}return true;
      }
    }
    return false;
  }

  /**
   * Bits: 0x1 isReminder, 0x2 invitationDuration, 0x4 isMuted, 0x8 model set, 0x10
   * MeetingViewModel set, 0x20 full rebind. Blocks run by mask: 0x28 sets the avatar, 0x31 the
   * section switch, icon and title, 0x32 the duration text, and 0x34 the action switch, iconEnd
   * and detailText. For example, an isMuted emission sets only 0x4, so just the 0x37 read and the
   * 0x34 writes run, and the avatar is not reloaded.
   */
  @Override
  protected final void executeBindings() {
    long __dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during this pass sets fresh
      // bits for the next pass instead of being lost.
      __dirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    final SocketPKInvitationModel holder = (SocketPKInvitationModel) this.model;
    final MeetingViewModel detailText = (MeetingViewModel) this.trailingText;
    String avatar = null;
    UserPKInvitationModel data = null;
    InvitationInfo invitationInfo = null;
    boolean detailTextFirstStateGet = false;

    int countText = 0;
    Drawable declineIcon = null;
    String androidStringChatNotifyDecoratorSubtitle = null;

    String androidStringChatNotifyDecoratorTitle = null;

    Drawable acceptIcon = null;
    boolean detailTextSecondStateGet = false;

    boolean isDirty40 = ((__dirtyFlags & 0x28L) != 0);
    if(isDirty40) {
      // A null at any link of model, data or invitationInfo leaves avatar null, and that null is
      // still passed to setImageUrl.
      if (holder != null) {
        data = holder.getData();
      }
      if (data != null) {
        invitationInfo = data.getInvitationInfo();
      }
      if (invitationInfo != null) {
        avatar = invitationInfo.getAvatar();
      }
    } 
    boolean isDirty55 = ((__dirtyFlags & 0x37L) != 0);
    if(isDirty55) {
      long isDirty49 = __dirtyFlags & 0x31L;
      if (isDirty49 != 0) {
        // With no MeetingViewModel, null is registered in this slot and safeUnbox turns the
        // missing value into false.
        StateFlow firstState = detailText != null ? detailText.isReminder : null;
        // registers the state so its changes trigger a rebind
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, firstState);
        detailTextFirstStateGet = safeUnbox(firstState != null ? (Boolean) firstState.getValue() : null);
        if (isDirty49 != 0) {
          __dirtyFlags |= detailTextFirstStateGet ? 8704L : 4352L;
        }
        // One boolean picks both the drawable and the title string, so the section switch, icon
        // and title always change together.
        acceptIcon = DrawableUtils.getDrawable(((AppCompatImageView) this.icon).getContext(), detailTextFirstStateGet ? 2131232621 : 2131232620);
        Resources resources = ((MaterialTextView) this.title).getResources();
        if (detailTextFirstStateGet) {
          androidStringChatNotifyDecoratorTitle = resources.getString(2132021275);
        } else {
          androidStringChatNotifyDecoratorTitle = resources.getString(2132021272);
        }
      }
      if ((__dirtyFlags & 0x32L) != 0) {
        StateFlow countState = detailText != null ? detailText.invitationDuration : null;
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, countState);
        // A missing view model or flow yields 0, which is still formatted and shown.
        countText = safeUnbox(countState != null ? (Integer) countState.getValue() : null);
      }
      long isDirty52 = __dirtyFlags & 0x34L;
      if (isDirty52 != 0) {
        StateFlow secondState = detailText != null ? detailText.isMuted : null;
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, secondState);
        detailTextSecondStateGet = safeUnbox(secondState != null ? (Boolean) secondState.getValue() : null);
        if (isDirty52 != 0) {
          __dirtyFlags |= detailTextSecondStateGet ? 2176L : 1088L;
        }
        declineIcon = DrawableUtils.getDrawable(((AppCompatImageView) iconEnd).getContext(), detailTextSecondStateGet ? 2131232619 : 2131232618);
        Resources resources = ((MaterialTextView) this.detailText).getResources();
        // Uses the same two string resources as the title, chosen by isMuted instead of
        // isReminder.
        androidStringChatNotifyDecoratorSubtitle = detailTextSecondStateGet ? resources.getString(2132021275) : resources.getString(2132021272);
      }
    } 
    if((__dirtyFlags & 0x34L) != 0) {
      // The action switch's checked state is set from isMuted on every pass whose bits hit 0x34.
      CompoundButtonBindingAdapter.setChecked((SwitchCompat) this.action, detailTextSecondStateGet);
      ((AppCompatImageView) this.iconEnd).setBackground(declineIcon);
      TextViewBindingAdapter.setText((MaterialTextView) this.detailText, androidStringChatNotifyDecoratorSubtitle);
    }
    // 0x20 is only set by a full rebind
    if((0x20L & __dirtyFlags) != 0) {
      ((SwitchCompat) this.action).setOnClickListener(androidCallbackReceiver1n);
      ((SwitchCompat) this.section).setOnClickListener(androidCallbackReceiveron);
    }
    if((0x31L & __dirtyFlags) != 0) {
      CompoundButtonBindingAdapter.setChecked((SwitchCompat) this.section, detailTextFirstStateGet);
      ((AppCompatImageView) this.icon).setBackground(acceptIcon);
      TextViewBindingAdapter.setText((MaterialTextView) this.title, androidStringChatNotifyDecoratorTitle);
    }
    if((0x28L & __dirtyFlags) != 0) {
      // Runs only for a new model or a full rebind; a new MeetingViewModel leaves the image alone.
      BindingAdapters.setImageUrl(this.avatarImage, avatar);
    } 
    if((__dirtyFlags & 0x32L) != 0) {
      // Runs for an invitationDuration emission, a new MeetingViewModel or a full rebind.
      this.subtitle.setText(ViewHelpers.formatDuration(countText));
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Id 40 stores the SocketPKInvitationModel and sets 0x8, and id 61 stores the
      // MeetingViewModel and sets 0x10. Any other id returns false without touching any state. A
      // non-null value of the wrong type throws ClassCastException at the cast.
      if((40 == variableId)) {
          this.model = (SocketPKInvitationModel) (Object) variable;
          synchronized (this) { dirtyFlags |= 0x8L;}
          notifyPropertyChanged(40);
          this.requestRebind();
      } else {
          if (61 != variableId) {
              return false;
          }
          this.trailingText = (MeetingViewModel) variable;
          synchronized (this) { dirtyFlags |= 0x10L;}
          notifyPropertyChanged(61);
          this.requestRebind();
      }
      return true; 
  }

  @Override
  public final void onItemSelected(int sourceId) {
      // Source ids match the two listeners built in the constructor; if no MeetingViewModel is
      // set, a tap does nothing.
      if(sourceId == 1) {
        MeetingViewModel detailText = (MeetingViewModel) this.trailingText;
        if (detailText != null) {
          detailText.onReminderClick();
        }
      }
      else if(sourceId == 2) {
        MeetingViewModel detailText = (MeetingViewModel) this.trailingText;
        if (detailText != null) {
          detailText.onMuteClick();
        }
      }
  }
}
