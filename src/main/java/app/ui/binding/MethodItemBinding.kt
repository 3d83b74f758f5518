/*
 * Binds one AvailableMethodModel to a payment-method row of icons and texts. setVariable() stores
 * the model, marks bit 0x1 and requests a rebind. executeBindings() copies and clears the dirty
 * bits under a lock, derives visibility and text colours from isActive and isSelected, and writes
 * them to the views. The constructor maps nine views into array slots that init reads back.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.MethodBillingDetailModel
import androidx.databinding.adapters.TextViewBindingAdapter
import app.base.BaseViewModel
import adapters.ImageBinder
import app.callbacks.ViewHelpers

/**
 * No views are passed to the base class; all nine are kept as fields here.
 */
class MethodItemBinding private constructor(view: View, os: Array<Any?>) : androidx.databinding.n_2(0, view, null) {

    /**
     * The array size 9 covers the highest slot read in init, 8.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 9, null, null))

    /**
     * Set only through setVariable() with variable id 5. Setting it marks bit 0x1 and schedules a rebind.
     */
    var model: AvailableMethodModel? = null

    // views
    val selectedIcon: AppCompatImageView
    val activeIcon: AppCompatImageView
    val logoImage: AppCompatImageView
    val checkIcon: AppCompatImageView
    val rootLayout: ConstraintLayout
    val nameText: AppCompatTextView
    val statusText: AppCompatTextView
    val detailText: AppCompatTextView
    val arrowIcon: AppCompatTextView

    // dirty flag: 0x1 model set, 0x2 full rebind
    var mDirtyFlags = (-1).toLong()
    /**
     * No fields are observed, which is why onFieldChange() always returns false and only setVariable() and invalidateAll() dirty
     * this binding.
     */
    init {
        selectedIcon = os[7] as AppCompatImageView
        selectedIcon.setTag(null)
        activeIcon = os[8] as AppCompatImageView
        activeIcon.setTag(null)
        logoImage = os[1] as AppCompatImageView
        logoImage.setTag(null)
        checkIcon = os[2] as AppCompatImageView
        checkIcon.setTag(null)
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        arrowIcon = os[4] as AppCompatTextView
        arrowIcon.setTag(null)
        nameText = os[6] as AppCompatTextView
        nameText.setTag(null)
        statusText = os[3] as AppCompatTextView
        statusText.setTag(null)
        detailText = os[5] as AppCompatTextView
        detailText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns bit 0x2 alone, which still passes the 0x3 mask in executeBindings().
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only id 5 is accepted; null is allowed and clears the model on the next pass, and other
        // ids return false.
        if (5 == variableId) {
            model = variable as Any? as AvailableMethodModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            notifyPropertyChanged(5)
            requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Example: with isActive true, selectedIcon is shown while activeIcon, checkIcon and arrowIcon
     * are hidden, and the texts get the active colours; with isActive false the visibilities flip
     * and all three texts share one colour resource.
     */
    override fun executeBindings() {
        var selected = false
        var activeState = false
        var active = false
        var nameReference: Int = 0
        var statusReference: Int = 0
        var detailReference: Int = 0
        var flag = 0L
        synchronized(this) {
            flag = mDirtyFlags
            mDirtyFlags = 0
        }
        var stringInfo: String? = null
        val model = this.model
        // Assigned in both branches, so it is always set before use.
        var inactive: Boolean
        if ((flag and 0x3) != 0.toLong()) {
            if (model != null) {
                // active and activeState both hold isActive: one drives visibility, the other the
                // text colours.
                selected = model.isSelected
                stringInfo = model.methodNameAndCurrency()
                active = model.isActive
                activeState = model.isActive
            }
            if ((flag and 0x3) != 0.toLong()) {
                flag = if (activeState) {
                    flag or 0xA8
                }
                else {
                    flag or 0x54
                }
            }
            inactive = active.not()

            val nameContext = nameText
            nameReference = if (activeState) getColorFromResource(nameContext, 2131100238) else getColorFromResource(nameContext, 2131100235)
            statusReference = if (activeState) getColorFromResource(statusText, 2131100228) else getColorFromResource(statusText, 2131100235)
            detailReference = if (activeState) getColorFromResource(detailText, 2131100238) else getColorFromResource(detailText, 2131100235)
        } else {
            // With no dirty bits set, nothing below is written either.
            inactive = false
        }
        if ((flag and 0x3) != 0.toLong()) {
            selectedIcon.setSelected(selected)
            ViewHelpers.setVisible(selectedIcon, active)
            ViewHelpers.setVisible(activeIcon, inactive)
            // A null model passes a null logo to loadImage().
            ImageBinder.loadImage(logoImage, model?.logo)
            ViewHelpers.setVisible(checkIcon, inactive)
            ViewHelpers.setVisible(arrowIcon, inactive)
            nameText.setTextColor(nameReference)
            // The name text comes from the whole model through ViewHelpers; its colour is set
            // first.
            ViewHelpers.setPaymentAccountName(nameText, model)
            TextViewBindingAdapter.setText(statusText, stringInfo)
            statusText.setTextColor(statusReference)
            detailText.setTextColor(detailReference)
            val view: TextView = detailText
            // USDT methods show the network, the others the account holder
            if (model!!.slug == "usdt") {
                val billingDetail: MethodBillingDetailModel? = model.billingDetail
                view.setText(billingDetail?.network)
            } else {
                val billingDetail: MethodBillingDetailModel? = model.billingDetail
                view.setText(billingDetail?.holderName)
            }
        }
    }
}
