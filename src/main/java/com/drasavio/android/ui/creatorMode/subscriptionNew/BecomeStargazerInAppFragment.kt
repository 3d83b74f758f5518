/*
 * Screen that lists a channel's subscription packages and starts payment for the one the user
 * selects. initViews styles the status bar and reads channel data from the intent extras that
 * newIntent writes. It then binds a PackageAdapter that follows the view model's subscribed state
 * and fills it with packages, optionally filtered. Choosing a package calls onPackageSelected,
 * which hands the channel slug, package data and payment listeners to the view model. A result
 * from resultLauncher sets RESULT_OK and closes the screen.
 */
package com.drasavio.android.ui.creatorMode.subscriptionNew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy
import com.drasavio.android.R
import com.drasavio.android.model.SubPackageNewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import gf.DialogFragmentBecomeStagazerBinding
import statusbar.StatusBarHelper
import jh.ActionClickListener
import jh.PackageAdapter
import jh.PackageSelectionListener
import jh.PaymentFailureListener
import jh.PaymentSuccessListener
import app.subscription.ModerationViewModel as StargazerViewModel
import app.subscription.getSubscribedPackages as loadPackages
import app.subscription.selectPackage
import androidx.core.view.WindowCompat as InsetsHelper
import ue.changeStatusBarColor
import app.base.BaseActivity
import app.lifecycle.ViewModelUtils as FlowObserver
import app.ext.BooleanExtensions.isTrue

class BecomeStargazerInAppFragment : BaseActivity() {

    /**
     * Both channel fields default to empty strings so that later calls never get null, even when
     * the intent has no extras.
     */
    private var channelSlug = ""
    private var channelId = ""
    /**
     * Stays null when the launcher passed no list, and null means every loaded package is shown.
     */
    private var requiredPackages: ArrayList<String>? = null

    override fun getLayoutResId(): Int = R.layout.dialog_fragment_become_stagazer

    /**
     * The view model lives in this activity's ViewModelStore, and its factory comes from the
     * activity's Koin scope.
     */
    @get:JvmName("viewModelOf") private val viewModel: StargazerViewModel by ViewModelLazy(
        StargazerViewModel::class,
        StargazerViewModelStoreProvider(this),
        StargazerViewModelResolver(this, this)
    )
    override fun getViewModel(): StargazerViewModel = viewModel

    /**
     * The launched activity's result code and data are ignored: any return from it marks this
     * screen as finished with RESULT_OK.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResultContract()) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Assigned in initViews after the subscribed-state observer is registered, so that observer
     * writes to this adapter once it exists.
     */
    private lateinit var mAdapter: PackageAdapter

    override fun initViews() {
        val binding = binding as DialogFragmentBecomeStagazerBinding
        // Below API 30 the colour goes through the legacy layout flags; from API 30 it is set on
        // the window and the decor is made to fit the system windows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.changeStatusBarColor(
                Color.WHITE,
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.statusBarColor = Color.WHITE
            InsetsHelper.setDecorFitsSystemWindows(window, true)
        }
        StatusBarHelper.setLightStatusBar(window, true)
        intent.extras?.getString("KEY_CHANNEL_URL")
        channelSlug = intent.extras?.getString("KEY_CHANNEL_SLUG").orEmpty()
        channelId = intent.extras?.getString("KEY_CHANNEL_ID").orEmpty()
        requiredPackages = intent.extras?.getStringArrayList("KEY_CHANNEL_REQUIRE_PACKAGE")
        val channelName = intent.extras?.getString("KEY_CHANNEL_NAME").orEmpty()
        binding.tvChannelName.text = channelName

        // Each emission of the subscribed state is cast to Boolean and the whole list is redrawn,
        // because the flag affects every row.
        FlowObserver.observe(this, viewModel.subscribedFlow) {
            mAdapter.isSubscribed = it as Boolean
            mAdapter.notifyDataSetChanged()
        }

        // The adapter starts from the current flow value, passed through isTrue, and later
        // emissions update it through the observer above.
        mAdapter = PackageAdapter(
            isTrue(viewModel.subscribedFlow.value), PackageSelectionListener(this)
        )
        binding.rvPackages.adapter = mAdapter

        viewModel.loadPackages(
            channelSlug,
            channelId
        ) { list ->
            val filteredList = requiredPackages?.let { requiredList ->
                list?.filter { pkg ->  requiredList.contains(pkg.id.orEmpty()) }
            } ?: list

            // A null result leaves the adapter's current data as it is.
            filteredList?.let { mAdapter.submitData(it) }
        }
        binding.btnAction.setOnClickListener(ActionClickListener(this, 0))
        binding.toolbar.imgIconRight.setOnClickListener(ActionClickListener(this, 1))
    }


    /**
     * Uses the channelSlug captured in initViews, so it must run after initViews; a null package
     * id is sent as an empty string.
     */
    internal fun onPackageSelected(stargazerPackage: SubPackageNewModel) {
        viewModel.selectPackage(
            channelSlug,
            stargazerPackage.id.orEmpty(),
            stargazerPackage.starPricePackage,
            PaymentSuccessListener(this),
            PaymentFailureListener(this, stargazerPackage)
        )
    }

    companion object {
        /**
         * The extra keys written here are the ones initViews reads, so a key renamed in one place
         * has to be renamed in the other.
         */
        fun newIntent(
            context: Context,
            channelUrl: String?,
            channelId: String?,
            channelSlug: String?,
            requirePackages: ArrayList<String>?,
            channelName: String?
        ): Intent {
            val intent = Intent(context, BecomeStargazerInAppFragment::class.java)
            val bundle = Bundle()
            bundle.putString("KEY_CHANNEL_SLUG", channelSlug)
            bundle.putString("KEY_CHANNEL_NAME", channelName)
            bundle.putString("KEY_CHANNEL_URL", channelUrl)
            bundle.putString("KEY_CHANNEL_ID", channelId)
            bundle.putStringArrayList("KEY_CHANNEL_REQUIRE_PACKAGE", requirePackages)
            intent.putExtras(bundle)
            return intent
        }
    }
}
