/*
 * Binds one publisher row to a PublisherModel. setPublisher stores the model and marks bit 0x1,
 * and invalidateAll marks 0x2. executeBindings then turns the model's audio, host, spotlight,
 * check, enable, avatar and name fields into visibility, backgrounds, an icon, an image and text.
 * Nothing inside the model is observed, so a changed field reaches the row only when setPublisher
 * is called again.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.imageview.ShapeableImageView
import com.drasavio.socket.model.PublisherModel

/**
 * Slot 4 is kept here as avatarView2, and the views in slots 1 to 3 and 5 to 7 go to the base
 * class.
 */
class PublisherItemBinding5 private constructor(
  view: View,
  bindings: Array<Any?>,
) : PublisherBinding(
  null, view,
  bindings[6] as com.drasavio.commoncomponents.button.TeviButton,
  bindings[7] as androidx.appcompat.widget.AppCompatImageView,
  bindings[3] as android.widget.FrameLayout,
  bindings[1] as com.google.android.material.imageview.ShapeableImageView,
  bindings[2] as com.google.android.material.imageview.ShapeableImageView,
  bindings[5] as com.google.android.material.textview.MaterialTextView
) {
  var dirtyFlags: Long = -1

  val avatarView2: ShapeableImageView

  /**
   * Nine slots: slot 8 is filled from sViewsWithIds, and the rest from binding tags.
   */
  constructor(view: View) : this(view,
      mapBindings(null, view, 9, null, sViewsWithIds))

  init {
    this.followButton.setTag(null)
    this.avatarView.setTag(null)
    this.avatarFrame.setTag(null)
    this.coverImage.setTag(null)
    this.badgeImage.setTag(null)
    var container = bindings[0] as ConstraintLayout
    container.setTag(null)
    this.avatarView2 = bindings[4] as ShapeableImageView
    this.avatarView2.setTag(null)
    this.nameText.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0.toLong()
    }
  }

  /**
   * Id 5 goes through setPublisher, so both entry points set the same bit; any other id returns
   * false.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
      5 -> {
        setPublisher(variable as PublisherModel?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  override fun setPublisher(publisher: PublisherModel?) {
    this.publisher = publisher
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1
    }
    notifyPropertyChanged(5)
    super.requestRebind()
  }

  /**
   * No flows or observables are registered, so there is never a field change to react to.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  protected override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var publisher = this.publisher
    var publisherSpotlight: Boolean? = null
    var publisherAvatar: String? = null
    var publisherName: String? = null
    var avatarBackgroundColor = 0
    var notHost = false
    var avatarDrawable: Drawable? = null

    // With a null publisher, safeUnbox makes audio and host false, so avatarView2 gets the second
    // colour and drawable and notHost is true. Spotlight, avatar and name stay null.
    if ((dirtyFlags and 0x3L) != 0L) {
      var publisherAudio: Boolean? = null
      var publisherHost: Boolean? = null
      if(publisher != null) {
        publisherAudio = publisher.audio
        publisherHost = publisher.isHost
        publisherAvatar = publisher.avatar
        publisherName = publisher.name
        publisherSpotlight = publisher.spotlight
      }

      var audio = androidx.databinding.ViewDataBinding.safeUnbox(publisherAudio)
      var host = androidx.databinding.ViewDataBinding.safeUnbox(publisherHost)
      if((dirtyFlags and 0x3L) != 0L) {
        if(audio) {
          dirtyFlags = dirtyFlags or 0x28L
        }
        else {
          dirtyFlags = dirtyFlags or 0x14L
        }
      }
      // audio chooses the background colour and the icon of avatarView2 together, so they always
      // match.
      if(audio) {
        avatarBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(avatarView2, 2131099769)
      }
      else {
        avatarBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(avatarView2, 2131099669)
      }
      if(audio) {
        avatarDrawable = drawables.DrawableUtils.getDrawable(avatarView2.getContext(), 2131232776)
      }
      else {
        avatarDrawable = drawables.DrawableUtils.getDrawable(avatarView2.getContext(), 2131232840)
      }
      notHost = !host
    }
    if ((dirtyFlags and 0x3L) != 0L) {
      // publisherSpotlight is passed as a nullable Boolean, which is null when there is no
      // publisher.
      app.callbacks.ViewHelpers.setVisibleIfTrue(this.followButton, publisherSpotlight)

      // checked state wins over enabled state; otherwise the avatar is disabled
      if(publisher?.isCheck == true) {
        this.avatarView.setEnabled(true)
        this.avatarView.setBackground(androidx.core.content.ContextCompat.getDrawable(this.avatarView.getContext(),
                2131232460))
      }
      else {
        // A null publisher also reaches the last branch, so the avatar is disabled and gets the
        // third background.
        if(publisher?.isEnable == true) {
          this.avatarView.setEnabled(true)
          this.avatarView.setBackground(androidx.core.content.ContextCompat.getDrawable(this.avatarView.getContext(),
                  2131232461))
        }
        else {
          this.avatarView.setEnabled(false)
          this.avatarView.setBackground(androidx.core.content.ContextCompat.getDrawable(this.avatarView.getContext(),
                  2131232463))
        }
      }

      // notHost is true whenever isHost is false or null.
      app.callbacks.ViewHelpers.setVisibleIfFalse(this.coverImage, notHost)
      adapters.BindingAdapters.loadImage(this.badgeImage, publisherAvatar)
      this.avatarView2.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(avatarBackgroundColor))
      this.avatarView2.setImageDrawable(avatarDrawable)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, publisherName)
    }
    // only set by invalidateAll, so the padding is applied once
    if ((dirtyFlags and 0x2L) != 0L) {
      // The dimension resource is passed as the first padding argument, and the other four are
      // left null.
      adapters.BindingAdapters.setPadding(this.avatarFrame, resources.ResourceUtils.getDimension(this.avatarFrame, 2131165608), null, null, null, null)
    }
  }

  companion object {
    @JvmField
    val sViewsWithIds : SparseIntArray = SparseIntArray()
    init {
        sViewsWithIds.put(2131362802, 8)
    }
  }
}
