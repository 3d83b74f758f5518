/*
 * Shows the app's storage breakdown and lets the user trigger a cache clear. Setup first checks
 * media read permission: when it is granted it calls refreshStorage, and when it is not it shows a
 * dialog that leads to the app's system details page, with the permission checked again on return.
 * The view model's storageState is collected while the fragment is at least STARTED, and each
 * non-null model fills the text views and two charts. onCreate points the view model's
 * onRecoveryRequest at an intent-sender launcher, so a system delete confirmation shown for
 * deleteMediaByPath is followed by another refresh.
 */
package app.storage

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.lifecycle.launchInLifecycle
import app.base.BaseFragment2
import extensions.collectAware as observeFlow
import app.dialog.AlertInfoCenterDialog
import databinding.DialogStorageDataBinding
import com.drasavio.android.R

class IntentSenderFragment :
    BaseFragment2<DialogStorageDataBinding, StorageViewModel>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val screenTag: String = "DataStorageDialogFragment"

    override fun getLayoutId() = R.layout.dialog_storage_data

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: StorageViewModel by viewModels<StorageViewModel>()

    override fun setupViews() {
        // Runs on every view setup, so the permission dialog or a refresh happens before any
        // listener below can fire.
        checkPermissionsAndShowDialog()
        requireBinding().x.btnLeft.setOnClickListener {
            Unit
        }

        requireBinding().v.setOnClickListener {

        }

        requireBinding().t.setOnClickListener {

        }

        requireBinding().u.setOnClickListener {
            // Clicking u starts ClearCacheCoroutine on IO; new numbers arrive only through
            // storageState, because that coroutine ends by calling refreshStorage.
            viewModel.clearCacheAndRefresh()
        }

        // Observing data
        observeFlow(viewModel.storageState, Lifecycle.State.STARTED) { model ->
            if (model != null) {
                // 1. Update Total Size and Sub-stats
                requireBinding().x.tvValue.text = model.totalAppString
                // y gets the formatted internal size (shared_prefs, databases and cache directory)
                // and z gets the formatted download and picture size, both computed by
                // refreshStorage.
                requireBinding().y.text = model.cache
                // The charts below take raw bytes, and the linear bar's Used slice is deviceUsed
                // minus totalApp, so its four slices add up to the device total: for 64 GB total,
                // 20 GB free and 2 GB of app data (1.5 internal, 0.5 downloads), the slices are
                // 1.5, 0.5, 42 and 20; the circle chart has only the two app slices and free
                // space.
                requireBinding().z.text = model.downloads

                // 2. Map values to the Circle Progress Piecharts
                requireBinding().q.initCircle(
                    data = listOf(
                        ChartData("App", model.cacheSize.toFloat(), "#FF0A84FF"),
                        ChartData("Cache", model.downloadsSize.toFloat(), "#FFB82044"),
                        ChartData(
                            "Free",
                            model.deviceFree.toFloat(),
                            "#7ED958"
                        ),
                    ),
                    centerText = model.percentString
                )

                // 3. Map explicit items to the Linear Progress Bar slices
                requireBinding().r.initSegmentedLinear(
                    data = listOf(
                        ChartData("App", model.cacheSize.toFloat(), "#FF0A84FF"),
                        ChartData("Cache", model.downloadsSize.toFloat(), "#FFB82044"),
                        ChartData(
                            "Used",
                            model.deviceUsed.toFloat() - model.totalApp.toFloat(),
                            "#9438FE"
                        ),
                        ChartData(
                            "Free",
                            model.deviceFree.toFloat(),
                            "#7ED958"
                        )
                    )
                )
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Route recoverable delete confirmations through the intent sender launcher
        viewModel.onRecoveryRequest = { intentSender ->
            recoverableActionLauncher.launch(
                IntentSenderRequest.Builder(intentSender).build()
            )
        }
        // Registration has to happen before the fragment reaches STARTED, so it is done here; the
        // callback set above reads this lateinit only later, when a delete confirmation is needed,
        // and any result, accepted or not, triggers a refresh.
        recoverableActionLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                viewModel.refreshStorage()
            }
    }

    /**
     * Registered from a property initializer during construction; whatever the settings screen
     * returns, permissions are simply checked again.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            this@IntentSenderFragment.checkPermissionsAndShowDialog()
        }

    private fun checkPermissionsAndShowDialog() {
        // A detached fragment has no context, so the check silently does nothing.
        val context = context ?: return

        // From Android 13 both image and video read permissions are required; older versions need
        // only READ_EXTERNAL_STORAGE.
        val hasPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) == PackageManager.PERMISSION_GRANTED)
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (hasPermissions) {
            // Runs only when access is granted, so the storage queries in refreshStorage are not
            // made without permission.
            launchInLifecycle(this, LiveSettingsFragment(this@IntentSenderFragment))
            viewModel.refreshStorage()
        } else {
            val title = getString(R.string.feed_product_detail_title)
            val message = getString(R.string.about_us_description)
            val posButtonStr = getString(R.string.lbl_complete_onboarding)
            val negButtonStr = getString(R.string.lbl_hold_on_real_quick)
            AlertInfoCenterDialog().apply {
                // The dialog reads its title and message from "title" and "des", and its button
                // labels from the two string keys added below.
                arguments = bundleOf(
                    "title" to title,
                    "des" to message
                ).apply {
                    putString("KEY_BUTTON_POS", posButtonStr)
                    putString("KEY_BUTTON_NEG", negButtonStr)
                }

                // Opens this app's system details page; returning from it triggers
                // storagePermissionLauncher's recheck.
                onPositive = {
                    val uri =
                        Uri.parse("package:${context.packageName}")
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)

                    storagePermissionLauncher.launch(intent)
                }
                onNegative = { dismiss() }
            }.show(childFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshes every time the fragment resumes, so sizes changed elsewhere (for example after
        // coming back from settings) are shown again.
        viewModel.refreshStorage()
    }

    // Launcher for the system delete confirmation on Android 10+
    lateinit var recoverableActionLauncher: ActivityResultLauncher<IntentSenderRequest>

}
