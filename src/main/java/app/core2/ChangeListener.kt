/*
 * Routes callbacks from runtime permissions, Facebook login, billing setup and two-way data
 * binding into one object. The integer type picks the branch, and target supplies the receiver
 * that branch works on. A permission grant either opens the go-live screen, loads the first event
 * in the background, or posts a delayed task. A permission result is reduced to an access code and
 * handed to ActivityPermissionHelper.open. Billing success invokes target as a function, Facebook
 * results go to the sign-in dialog, and binding changes copy widget values into view-model
 * LiveData.
 */
package app.core2

import app.base.BaseViewModel
import app.base.EventDispatcher
import app.ui.binding.AudienceSettingsBinding
import app.ui.binding.DonationFragmentBinding
import app.ui.binding.EditProfileBinding
import app.ui.binding.InputFormBinding4
import app.ui.binding.SubscriptionDetailBinding
import app.ui.binding.WithdrawAmountBinding
import app.cache.mapping.TextBindingAdapters
import app.event.list.EventListFragment
import app.parcel.Flagged
import androidx.fragment.app.Fragment
import app.home.fragment.loadFirstEvent
import app.home.fragment.ViewerMainCallback
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import live.GoLiveIntentFactory
import app.permission.ActivityPermissionHelper
import app.permission.PermissionCallback
import login.SignInDialogFragment
import identification.TaskRunnable
import android.app.ActivityOptions
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.InverseBindingListener
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity
import com.drasavio.android.ui.home.ViewerMainFragment
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.android.utils.rxpermissions.PermissionActivity
import java.util.HashMap

/**
 * One class serves many unrelated callback roles; type selects the role and target must hold the
 * matching object, since every method casts target unchecked and throws ClassCastException on a
 * mismatch. The library roles (media codec input, content info, menu and media period callbacks,
 * the photo editor's brush picker) stand in ChangeListenerLibraryKinds.
 */
class ChangeListener(
    @JvmField var target: Any?,
    @JvmField val type: Int
) : PermissionCallback,
    FacebookCallback<com.facebook.login.LoginResult>,
    Flagged,
    com.android.billingclient.api.BillingClientStateListener,
    InverseBindingListener {

    /**
     * Types 7, 14 and 1 have their own branches; any other type falls to the Fragment
     * branch, so an unknown type fails on that cast.
     */
    override fun onPermissionsGranted() {
        // Type 7 and the fallback branch build the same go-live intent and differ only in the
        // cast, so either target must be a Fragment subclass matching its branch.
        when (type) {
            7 -> {
                val id: Int = NewGoLiveActivity.DEFAULT_TYPE
                val fragment = target as EventListFragment
                // requireContext throws IllegalStateException when the fragment is detached, so
                // the grant must arrive while the fragment is still attached.
                fragment.startActivity(
                    GoLiveIntentFactory.createIntent(fragment.requireContext(), false, null, null, null, null, 62)
                )
            }

            14 -> {
                val fragment = target as ViewerMainFragment
                val viewModel = fragment.getViewModel()
                val callback = ViewerMainCallback(fragment, 3)
                // The cast to the function type sits inside the lambda body, so a mismatched
                // callback fails only when the loader runs in the coroutine, not when the lambda
                // is built.
                val loader: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { loadFirstEvent(viewModel, callback as (com.drasavio.android.model.EventModel?) -> Unit) }

                // The loader runs in a scope created from the same view model, so the first-event
                // load is tied to that view model rather than to the fragment.
                BaseViewModel.launchInBackground(
                    viewModel,
                    BaseViewModel.createViewModelScope(viewModel, false, null, EventDispatcher(12), 31),
                    null,
                    loader,
                    3
                )
            }

            1 -> {
                // Posting to the main looper runs the task on the main thread about 50 ms later,
                // after the work already queued there.
                Handler(Looper.getMainLooper()).postDelayed(
                    TaskRunnable(target as LiveDetailCreatorActivity, 17),
                    50L
                )
            }

            else -> {
                val id: Int = NewGoLiveActivity.DEFAULT_TYPE
                val fragment = target as Fragment
                fragment.startActivity(
                    GoLiveIntentFactory.createIntent(fragment.requireContext(), false, null, null, null, null, 62)
                )
            }
        }
    }

    override fun onPermissionsResult(map: HashMap<String, Boolean>) {
        // Every branch derives the same access code and differs only in where the Activity comes
        // from.
        when (type) {
            7 -> {
                // The checks compare with false, so a missing key counts as not denied. For
                // example, CAMERA false with RECORD_AUDIO false gives 2, and CAMERA false with
                // RECORD_AUDIO true or absent gives 0. CAMERA true or absent gives 1, even when
                // RECORD_AUDIO is false.
                val accessType = if (
                    map["android.permission.CAMERA"] == false &&
                    map["android.permission.RECORD_AUDIO"] == false
                ) {
                    2
                } else {
                    if (map["android.permission.CAMERA"] == false) 0 else 1
                }

                val defaultReason = PermissionActivity.DEFAULT_REASON
                // requireActivity throws if the fragment is no longer attached to an activity.
                val activity = (target as EventListFragment).requireActivity()
                ActivityPermissionHelper.open(activity, accessType)
            }

            14 -> {
                val accessType = if (
                    map["android.permission.CAMERA"] == false &&
                    map["android.permission.RECORD_AUDIO"] == false
                ) {
                    2
                } else {
                    if (map["android.permission.CAMERA"] == false) 0 else 1
                }

                val defaultReason = PermissionActivity.DEFAULT_REASON
                val activity = (target as ViewerMainFragment).requireActivity()
                ActivityPermissionHelper.open(activity, accessType)
            }

            1 -> {
                val accessType = if (
                    map["android.permission.CAMERA"] == false &&
                    map["android.permission.RECORD_AUDIO"] == false
                ) {
                    2
                } else {
                    if (map["android.permission.CAMERA"] == false) 0 else 1
                }

                val defaultReason = PermissionActivity.DEFAULT_REASON
                // Here target is already the Activity, so it is passed straight through without
                // requireActivity.
                ActivityPermissionHelper.open(target as LiveDetailCreatorActivity, accessType)
            }

            else -> {
                val accessType = if (
                    map["android.permission.CAMERA"] == false &&
                    map["android.permission.RECORD_AUDIO"] == false
                ) {
                    2
                } else {
                    if (map["android.permission.CAMERA"] == false) 0 else 1
                }

                val defaultReason = PermissionActivity.DEFAULT_REASON
                val activity = (target as Fragment).requireActivity()
                ActivityPermissionHelper.open(activity, accessType)
            }
        }
    }

    override fun onBillingSetupFinished(result: com.android.billingclient.api.BillingResult) {
        // In the Play Billing library, response code 0 means OK, so only a successful setup
        // invokes target, which must then be a Function0. Every other code does nothing.
        if (result.responseCode == 0) {
            (target as Function0<Any?>).invoke()
        }
    }

    /**
     * A disconnect is ignored, so nothing here reconnects or tells target.
     */
    override fun onBillingServiceDisconnected() {
    }

    /**
     * Error and cancel both refresh the view model's data.
     */
    override fun onError(result: FacebookException) {
        // The local val shadows the property, so target below refers to the cast fragment.
        val target = target as SignInDialogFragment
        target.viewModel.refreshData()
    }

    override fun onCancel() {
        val target = target as SignInDialogFragment
        target.viewModel.refreshData()
    }

    override fun onSuccess(result: com.facebook.login.LoginResult) {
        val fragment = target as SignInDialogFragment
        val tag = SignInDialogFragment.DEFAULT_DIALOG_TYPE
        // Only success hands the LoginResult to the dialog. The view-model refresh that error and
        // cancel perform does not run here.
        fragment.handleFacebookResult(result)
    }

    /**
     * Each type copies one widget value into its view-model field; nothing happens when the view
     * model or field is null. Any type other than 24 to 27 is treated as an EditProfileBinding.
     */
    override fun onChange() {
        when (type) {
            24 -> {
                val binding = target as InputFormBinding4
                // This branch reads the EditText text directly, while the text branches below go
                // through TextBindingAdapters.readText.
                val value = binding.inputField.input.getText().toString()
                val viewModel = binding.viewModel

                // Both null checks guard against binding callbacks that fire before a view model
                // is set, or while its field is null. In that case the widget value is dropped
                // rather than queued.
                if (viewModel != null) {
                    val field = viewModel.titleLiveData
                    if (field != null) {
                        field.value = value
                    }
                }
            }

            25 -> {
                val binding = target as WithdrawAmountBinding
                val value = TextBindingAdapters.readText(binding.nameInput)
                val viewModel = binding.viewModel

                if (viewModel != null) {
                    val field = viewModel.nameInput
                    if (field != null) {
                        field.value = value
                    }
                }
            }

            26 -> {
                val binding = target as SubscriptionDetailBinding
                val value = TextBindingAdapters.readText(binding.amountInput)
                val viewModel = binding.viewModel

                if (viewModel != null) {
                    val field = viewModel.descriptionLive
                    if (field != null) {
                        field.value = value
                    }
                }
            }

            27 -> {
                val binding = target as DonationFragmentBinding
                // This branch is the only one that copies a Boolean, taken from the switch's
                // checked state rather than from text.
                val value = binding.autoRenewSwitch.isChecked
                val viewModel = binding.viewModel

                if (viewModel != null) {
                    val field = viewModel.isVisible
                    if (field != null) {
                        field.value = value
                    }
                }
            }

            else -> {
                val binding = target as EditProfileBinding
                val value = TextBindingAdapters.readText(binding.passwordField)
                val viewModel = binding.viewModel

                if (viewModel != null) {
                    val field = viewModel.bankName
                    if (field != null) {
                        field.value = value
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(
            activity: Activity,
            view: View,
            initialized: String
        ): ChangeListener {
            // The companion builds a type-8 instance whose target is shared-element transition
            // options for view under the given transition name.
            return ChangeListener(ActivityOptions.makeSceneTransitionAnimation(activity, view, initialized), 8)
        }
    }
}
