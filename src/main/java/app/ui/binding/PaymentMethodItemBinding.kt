/*
 * Binds a payment method row. A selected flag drives the icon background, while an
 * AvailableMethodModel drives the icon's selected state, the logo, the account line, the
 * name-and-currency line and the account name badge. setSelected and setMethod store their value,
 * set bit 0x1 or 0x4 and request a rebind; invalidateAll sets bit 0x8. executeBindings takes and
 * clears the bits under the lock and refreshes only the views whose inputs are marked. Each mask
 * includes 0x8, so a full invalidation refreshes every view.
 */
package app.ui.binding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callbacks.ViewHelpers
import app.image.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import com.drasavio.android.model.AvailableMethodModel
import drawables.DrawableUtils

@SuppressLint("RestrictedApi")
class PaymentMethodItemBinding private constructor(
  root: View,
  bindings: Array<out Any?>
) : PaymentMethodBinding(
  null,
  root,
  bindings[5] as AppCompatImageView?,
  bindings[1] as ShapeableImageView?,
  bindings[0] as LinearLayout?,
  bindings[6] as View?,
  bindings[4] as AppCompatTextView?,
  bindings[2] as AppCompatTextView?,
  bindings[3] as AppCompatTextView?
) {

  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds))

  /**
   * -1 sets every bit, so the first pass counts as pending. The bits are 0x1 for selected, 0x4 for
   * method and 0x8 for full invalidation.
   */
  private var mDirtyFlags: Long = -1

  init {
    this.icon.setTag(null)
    this.logo.setTag(null)
    this.container.setTag(null)
    this.label.setTag(null)
    this.subLabel.setTag(null)
    this.badge.setTag(null)
    setRootTag(root)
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
        this.mDirtyFlags = 8L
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
    // Ids 20 and 5 go through setSelected and setMethod, so they share the flag setting and change
    // notifications of direct calls.
    if (20 == variableId) {
      setSelected(variable as Boolean?)
    } else if (48 == variableId) {
      variable as String?
    } else {
      if (5 != variableId) {
        return false
      }
      setMethod(variable as AvailableMethodModel?)
    }
    return true
  }

  override public fun setSelected(selected: Boolean?): Unit {
    this.selected = selected
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(20)
    requestRebind()
  }

  override fun setMethod(method: AvailableMethodModel?): Unit {
    this.method = method
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(5)
    requestRebind()
  }

  protected override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = this.mDirtyFlags
        this.mDirtyFlags = 0
    }
    val selected: Boolean? = this.selected
    val method: AvailableMethodModel? = this.method
    // Mask 9 is 0x1 | 0x8: the icon background is rebuilt when the selected flag changes or on
    // full invalidation. For example, setSelected(true) alone leaves dirtyFlags = 1, so
    // methodFlags below is 0 and the logo and text lines keep their old values.
    val selectedFlags = dirtyFlags and 9L
    val drawable: Drawable?
    if (selectedFlags != 0L) {
      // A null selected value unboxes to false and picks the unselected drawable.
      val isSelected = ViewDataBinding.safeUnbox(selected)
      if (selectedFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (isSelected) 32L else 16L)
      }
      val context: Context
      val resId: Int
      if (isSelected) {
        context = this.icon.getContext()
        resId = 2131231651
      } else {
        context = this.icon.getContext()
        resId = 2131232266
      }
      drawable = DrawableUtils.getDrawable(context, resId)
    } else {
      drawable = null
    }
    // Mask 0xc is 0x4 | 0x8, so the method views refresh on a new method or on a full
    // invalidation.
    val methodFlags = 0xcL and dirtyFlags
    val methodNameAndCurrency: String?
    val methodLogoLink: String?
    val methodChecked: Boolean
    if (methodFlags != 0L && method != null) {
      methodNameAndCurrency = method.methodNameAndCurrency()
      methodLogoLink = method.logoLink()
      methodChecked = method.isChecked
    } else {
      methodChecked = false
      methodNameAndCurrency = null
      methodLogoLink = null
    }
    if ((dirtyFlags and 9L) != 0L) {
      this.icon.setBackground(drawable)
    }
    if (methodFlags != 0L) {
      // The icon's selected state comes from method.isChecked, separately from its background,
      // which follows the selected variable. With no method, the selected state is set to false.
      this.icon.setSelected(methodChecked)
      ImageLoader.load(this.logo, methodLogoLink)
      val accountView: TextView = this.label
      // When the method is null, the account line keeps its previous text, while the sub-label
      // below is set to null.
      if (method != null) {
        val methodInfo = method.methodInfo
        // Slug to shown field: usdt and vai_wallet show walletAddress; zelle shows
        // emailPhoneNumber; momo, zalopay and e_wallet show phoneNumber; paypal and payoneer show
        // email. Any other slug, including one from a null methodInfo, falls through to
        // accountNumber.
        val slug: String? = methodInfo?.slug
        // the account line shown depends on the payment method slug
        if (slug != "usdt" && slug != "vai_wallet") {
          if (slug == "zelle") {
            val billingDetail = method.billingDetail
            accountView.setText(billingDetail?.emailPhoneNumber)
          } else if (slug != "momo" && slug != "zalopay") {
            if (slug != "paypal" && slug != "payoneer") {
              if (slug == "e_wallet") {
                val billingDetail = method.billingDetail
                accountView.setText(billingDetail?.phoneNumber)
              } else {
                val billingDetail = method.billingDetail
                accountView.setText(billingDetail?.accountNumber)
              }
            } else {
              val billingDetail = method.billingDetail
              accountView.setText(billingDetail?.email)
            }
          } else {
            val billingDetail = method.billingDetail
            accountView.setText(billingDetail?.phoneNumber)
          }
        } else {
          val billingDetail = method.billingDetail
          accountView.setText(billingDetail?.walletAddress)
        }
      }
      TextViewBindingAdapter.setText(this.subLabel, methodNameAndCurrency)
      ViewHelpers.setPaymentAccountName(this.badge, method)
    }
  }

  public companion object {
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
        sViewsWithIds.put(2131364040, 6)
    }
  }
}
