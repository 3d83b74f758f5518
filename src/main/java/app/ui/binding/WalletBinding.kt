/*
 * Binds a wallet screen to a PostViewModel: a balance view, an empty-state layout, a video list
 * with a load state, a swipe-refresh spinner and a toolbar with a back click. Six observable
 * sources in the view model are registered as local fields 0 to 5. When one changes, onFieldChange
 * sets its dirty bit and a rebind follows. Replacing the view model sets bit 0x40 and
 * invalidateAll sets 0x80. Every field mask in executeBindings includes both bits, so either one
 * re-reads all sources and moves the observers onto the new objects.
 */
package app.ui.binding

import android.annotation.SuppressLint
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cache.mapping.TextBindingAdapters
import app.callbacks.ViewHelpers
import app.home.jobs.PostViewModel
import app.prefs.SharedPrefsStore
import app.ui.callbacks.PositionCallback
import app.ui.callbacks.ClickCallback
import com.google.android.material.imageview.ShapeableImageView
import com.drasavio.android.R
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import com.drasavio.commoncomponents.blanceView.TvsBalanceView
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack
import com.drasavio.commoncomponents.utils.MoshiHelper
import resources.ResourceUtils

@SuppressLint("RestrictedApi")
class WalletBinding private constructor(
  root: View,
  bindings: Array<out Any?>
) : BaseEditFormBinding(
  null,
  root,
  bindings[0] as ConstraintLayout?,
  bindings[5] as LinearLayout?,
  bindings[4] as TeviVideoRecyclerView?,
  bindings[3] as SwipeRefreshLayout?,
  bindings[1] as TeviToolbarBack?,
  bindings[2] as TvsBalanceView?
), PositionCallback {

  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds))

  /**
   * Bits 0x1 through 0x20 match local fields 0 to 5, 0x40 is the view model and 0x80 is full
   * invalidation. The value -1 starts with every bit set.
   */
  private var mDirtyFlags: Long = -1L

  /**
   * Built once in init with this binding as its first argument. It is attached to the toolbar only
   * on full invalidation, since the same object serves every pass.
   */
  private val mCallback4: ClickCallback

  init {
    bindings[6] as ShapeableImageView?
    (button as ConstraintLayout).setTag(null)
    (statusIcon as LinearLayout).setTag(null)
    (content as TeviVideoRecyclerView).setTag(null)
    (indicator as SwipeRefreshLayout).setTag(null)
    (header as TeviToolbarBack).setTag(null)
    (label as TvsBalanceView).setTag(null)
    setRootTag(root)
    // listeners
    this.mCallback4 = ClickCallback(this, 1, 1)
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
        this.mDirtyFlags = 0x80L
    }
    requestRebind()
  }

  override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    // These local field ids must match the ids passed to the registration calls in
    // executeBindings. An unmatched id returns false and causes no rebind.
    when (localFieldId) {
      0 -> {
        return onChangeAmountLiveData(fieldId)
      }
      1 -> {
        return onChangeErrorLiveData(fieldId)
      }
      2 -> {
        return onChangeItems(fieldId)
      }
      3 -> {
        return onChangeLoading(fieldId)
      }
      4 -> {
        return onChangeLoadStateFlow(fieldId)
      }
      5 -> {
        return onChangeBalance(fieldId)
      }
    }
    return false
  }

  // fieldId 0 stands for any property of the observed field
  private fun onChangeAmountLiveData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeErrorLiveData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeItems(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  private fun onChangeLoading(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  private fun onChangeLoadStateFlow(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  private fun onChangeBalance(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean = true
    if (61 == variableId) {
      // Setting the view model registers no observers by itself. The next executeBindings does
      // that, because bit 0x40 is part of every field mask.
      this.boundItem = variable as PostViewModel?
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x40L
      }
      notifyPropertyChanged(61)
      requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  protected override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = this.mDirtyFlags
        this.mDirtyFlags = 0
    }
    // Each block below re-reads its source only when its own mask matches. For example, a change
    // in errorLiveData alone (0x2) matches 0xc2 but not 0xc1, so only the error text is
    // recomputed.
    val postViewModel = this.boundItem as PostViewModel?
    val anyDirty = (dirtyFlags and 0xffL) != 0L

    // local field 0
    val amountText: String? = if (anyDirty && (dirtyFlags and 0xc1L) != 0L) {
      val amountLiveData = postViewModel?.amountLiveData
      // Points the observer for local field 0 at the LiveData held by the current view model, so
      // its later value changes arrive through onFieldChange.
      updateLiveDataRegistration(0, amountLiveData)
      amountLiveData?.value as String?
    } else {
      null
    }

    // local field 1
    val errorText: String? = if (anyDirty && (dirtyFlags and 0xc2L) != 0L) {
      val errorLiveData = postViewModel?.errorLiveData
      updateLiveDataRegistration(1, errorLiveData)
      errorLiveData?.value as String?
    } else {
      null
    }

    // local field 2
    var isEmpty = false
    var hasItems = false
    if (anyDirty && (dirtyFlags and 0xc4L) != 0L) {
      val itemsFlow = postViewModel?.items
      ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemsFlow)
      // A null view model or list leaves isEmpty false and hasItems true. An empty list gives
      // isEmpty true and hasItems false.
      val itemList = itemsFlow?.value as List<*>?
      isEmpty = itemList?.isEmpty() ?: false
      hasItems = !isEmpty
    }

    var isPurchaseActionAvailable = false
    // Recomputed only when the view model changes or on full invalidation. A later change to the
    // stored preference is not observed, and the value stays false while no view model is bound.
    if (anyDirty && (dirtyFlags and 0xc0L) != 0L && postViewModel != null) {
      val prefsStore = SharedPrefsStore
      // valueType is fixed to the boxed Boolean class, so the getBoolean branch with default false
      // is the one taken.
      val valueType: Class<*> = Boolean::class.javaObjectType
      val stored: Any?
      if (valueType == String::class.java) {
        stored = prefsStore.getPreferences().getString("KEY_PURCHASE_ACTION_AVAILABLE", "")
      } else if (valueType == Boolean::class.javaObjectType) {
        stored = prefsStore.getPreferences().getBoolean("KEY_PURCHASE_ACTION_AVAILABLE", false)
      } else if (valueType == Float::class.javaObjectType) {
        stored = prefsStore.getPreferences().getFloat("KEY_PURCHASE_ACTION_AVAILABLE", 0.0f)
      } else if (valueType == Int::class.javaObjectType) {
        stored = prefsStore.getPreferences().getInt("KEY_PURCHASE_ACTION_AVAILABLE", 0)
      } else if (valueType == Long::class.javaObjectType) {
        stored = prefsStore.getPreferences().getLong("KEY_PURCHASE_ACTION_AVAILABLE", 0L)
      } else {
        // any other type is stored as JSON
        val json = prefsStore.getPreferences().getString("KEY_PURCHASE_ACTION_AVAILABLE", "")
        if (json != null) {
          val helper = MoshiHelper
          if (json.length != 0) {
            stored = try {
              helper.getMoshiHelper().adapter(Boolean::class.javaObjectType).fromJson(json)
            } catch (e: Exception) {
              ResourceUtils.logError("toObject: ", e.localizedMessage, "MoshiHelper")
              null
            }
          } else {
            stored = null
          }
        } else {
          stored = null
        }
      }
      isPurchaseActionAvailable = stored as Boolean
    }

    // local field 3
    var isRefreshing = false
    if (anyDirty && (dirtyFlags and 0xc8L) != 0L) {
      val loadingFlow = postViewModel?.loading
      ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loadingFlow)
      // safeUnbox maps a null flow or a null value to false, which is passed as the refreshing
      // state.
      isRefreshing = ViewDataBinding.safeUnbox(loadingFlow?.value as Boolean?)
    }

    // local field 4
    val loadState = if (anyDirty && (dirtyFlags and 0xd0L) != 0L) {
      val loadStateFlow = postViewModel?.loadStateFlow
      ViewDataBindingKtx.updateStateFlowRegistration(this, 4, loadStateFlow)
      loadStateFlow?.value
    } else {
      null
    }

    // local field 5
    val balanceText: String? = if (anyDirty && (dirtyFlags and 0xe0L) != 0L) {
      val balanceFlow = postViewModel?.balance
      ViewDataBindingKtx.updateStateFlowRegistration(this, 5, balanceFlow)
      val balanceModel = balanceFlow?.value as BalanceModel?
      balanceModel?.formatMoney()
    } else {
      null
    }

    // Each view update reuses the mask of the value it shows. A value that was not recomputed in
    // this pass is therefore never written as a leftover null.
    if ((dirtyFlags and 0xc4L) != 0L) {
      ViewHelpers.setVisibleIfTrue(statusIcon as LinearLayout, isEmpty)
      ViewHelpers.setVisibleIfTrue(content as TeviVideoRecyclerView, hasItems)
    }
    if ((dirtyFlags and 0xd0L) != 0L) {
      (content as TeviVideoRecyclerView).setLoadState(loadState)
    }
    if ((dirtyFlags and 0xc8L) != 0L) {
      (indicator as SwipeRefreshLayout).setRefreshing(isRefreshing)
    }
    if ((dirtyFlags and 0x80L) != 0L) {
      // Runs only under 0x80, so the back-click listener is attached at first bind and after
      // invalidateAll.
      com.bumptech.glide.ToolbarHelpers.setBackClick(header as TeviToolbarBack, mCallback4)
    }
    // The balance view gets four separate updates (visibility, text, error and placeholder), each
    // under its own field's mask, so one changing source does not rewrite the others.
    if ((dirtyFlags and 0xc0L) != 0L) {
      ViewHelpers.setVisibleIfTrue(label as TvsBalanceView, isPurchaseActionAvailable)
    }
    if ((dirtyFlags and 0xe0L) != 0L) {
      TextBindingAdapters.setTextString(label as TvsBalanceView, balanceText)
    }
    if ((dirtyFlags and 0xc2L) != 0L) {
      TextBindingAdapters.setError(label as TvsBalanceView, errorText)
    }
    if ((dirtyFlags and 0xc1L) != 0L) {
      TextBindingAdapters.setPlaceHolderString(label as TvsBalanceView, amountText)
    }
  }

  /**
   * With a bound view model this calls initialize; with none it does nothing.
   */
  public override fun onPositionChanged(position: Int): Unit {
    val postViewModel = this.boundItem as PostViewModel?
    if (postViewModel != null) {
      postViewModel.initialize()
    }
  }

  public companion object {
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
        // Puts the header view into slot 6 of the seven-slot array that mapBindings fills. init
        // casts it but keeps no reference.
        sViewsWithIds.put(R.id.layoutHeader, 6)
    }
  }
}
