/*
 * Binds one meeting participant model onto a row of mapped views. The constructor pulls the views
 * out of the inflated root, hands six of them to the base class and keeps the microphone view
 * itself. Setting the participant through setVariable marks bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings later takes and clears those bits under the object
 * lock, then pushes the participant's spotlight, check state, host flag, avatar, name and audio
 * state into the views. The content frame's margin is applied only on a full invalidation.
 */
package app.ui.binding

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callbacks.ViewHelpers
import app.ui.binding.image.ImageBinder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.commoncomponents.button.TeviButton
import com.drasavio.commoncomponents.divider.TeviDivider
import com.drasavio.socket.model.SocketMeetingParticipantsModel
import compat.ContextDrawables
import drawables.DrawableUtils
import resources.ResourceUtils

@SuppressLint("RestrictedApi")
class MeetingParticipantBinding private constructor(
  root: View,
  bindings: Array<out Any?>
) : BaseEditFormBinding(
  null,
  root,
  bindings[6] as TeviButton?,
  bindings[7] as AppCompatImageView?,
  bindings[3] as FrameLayout?,
  bindings[1] as ShapeableImageView?,
  bindings[2] as ShapeableImageView?,
  bindings[5] as MaterialTextView?
) {

  /**
   * mapBindings fills a nine-slot array from the root, and the view listed in sViewsWithIds lands
   * in slot 8.
   */
  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds))

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
   * executeBindings. Bit 0x1 means the participant changed and bit 0x2 means a full invalidation.
   */
  private var mDirtyFlags: Long = -1

  val avatarView: ShapeableImageView

  init {
    bindings[8] as TeviDivider?
    (this.button as TeviButton).setTag(null)
    (this.statusIcon as AppCompatImageView).setTag(null)
    (this.content as FrameLayout).setTag(null)
    (this.indicator as ShapeableImageView).setTag(null)
    (this.header as ShapeableImageView).setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    // Slot 4 is not passed to the base class. This view shows the audio state through its
    // background colour and image.
    this.avatarView = bindings[4] as ShapeableImageView
    this.avatarView.setTag(null)
    (this.label as MaterialTextView).setTag(null)
    setRootTag(root)
    // Forces the first bind, including the one-time margin step guarded by bit 0x2.
    invalidateAll()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (this.mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing them. Bit 0x2 alone is still enough for
        // executeBindings to recompute every participant value, because both of its masks include
        // 0x2.
        this.mDirtyFlags = 2L
    }
    requestRebind()
  }

  override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean
    // Only variable id 5 is accepted; any other id returns false and changes nothing.
    if (5 == variableId) {
      this.boundItem = variable as SocketMeetingParticipantsModel?
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
      }
      notifyPropertyChanged(5)
      requestRebind()
      variableSet = true
    } else {
      variableSet = false
    }
    return variableSet
  }

  protected override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = this.mDirtyFlags
        // The flags are read and cleared in one locked step. A setVariable that arrives during
        // binding therefore sets fresh bits for the next pass instead of being lost.
        this.mDirtyFlags = 0
    }
    val participantItem = this.boundItem as SocketMeetingParticipantsModel?
    val itemFlags = dirtyFlags and 3L
    var participantItemSpotlight: Boolean? = null
    val participantItemAvatar: String?
    val participantItemName: String?
    val micColor: Int
    val notHost: Boolean
    val micDrawable: Drawable?
    if (itemFlags != 0L) {
      var participantItemAudio: Boolean? = null
      val participantItemIsHost: Boolean?
      val spotlight: Boolean?
      if (participantItem != null) {
        participantItemAudio = participantItem.audio
        participantItemIsHost = participantItem.isHost
        participantItemAvatar = participantItem.avatar
        participantItemName = participantItem.name
        spotlight = participantItem.spotlight
      } else {
        participantItemIsHost = null
        participantItemAvatar = null
        participantItemName = null
        spotlight = null
      }
      // safeUnbox turns a null Boolean into false. A null participant or a missing audio value
      // therefore takes the audio-off colour and icon, and a null isHost makes notHost true.
      val audioOn = ViewDataBinding.safeUnbox(participantItemAudio)
      val isHost = ViewDataBinding.safeUnbox(participantItemIsHost)
      if (itemFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (audioOn) 40L else 20L)
      }
      // microphone state colours and icons
      micColor = ViewDataBinding.getColorFromResource(this.avatarView, if (audioOn) 2131099769 else 2131099669)
      micDrawable = DrawableUtils.getDrawable(this.avatarView.getContext(), if (audioOn) 2131232776 else 2131232840)
      notHost = !isHost
      participantItemSpotlight = spotlight
    } else {
      micDrawable = null
      participantItemAvatar = null
      participantItemName = null
      micColor = 0
      notHost = false
    }
    if ((3L and dirtyFlags) != 0L) {
      ViewHelpers.setVisibleIfTrue(this.button as TeviButton, participantItemSpotlight)
      val checkView: View = this.statusIcon as AppCompatImageView
      // Checked wins over enabled. isCheck true gives the first background; otherwise isEnable
      // true gives the second. Anything else, including a null participant, disables the view and
      // gives it the third background.
      val check = participantItem?.isCheck
      if (check == true) {
        checkView.setEnabled(true)
        checkView.setBackground(ContextDrawables.getDrawable(checkView.getContext(), 2131232460))
      } else if (participantItem?.isEnable == true) {
        checkView.setEnabled(true)
        checkView.setBackground(ContextDrawables.getDrawable(checkView.getContext(), 2131232461))
      } else {
        checkView.setEnabled(false)
        checkView.setBackground(ContextDrawables.getDrawable(checkView.getContext(), 2131232463))
      }
      ViewHelpers.setVisibleIfFalse(this.indicator as ShapeableImageView, notHost)
      ImageBinder.loadUrl(this.header as ShapeableImageView, participantItemAvatar)
      this.avatarView.setBackground(ColorDrawable(micColor))
      this.avatarView.setImageDrawable(micDrawable)
      TextViewBindingAdapter.setText(this.label as MaterialTextView, participantItemName)
    }
    if ((dirtyFlags and 2L) != 0L) {
      val frame = this.content as FrameLayout
      // Runs only when bit 0x2 is set, that is, at first bind or after invalidateAll. Setting a
      // new participant does not reapply the margin.
      ImageBinder.setMargins(frame, ResourceUtils.getDimension(frame, 2131165608), null, null, null, null)
    }
  }

  public companion object {
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
        sViewsWithIds.put(2131362802, 8)
    }
  }
}
