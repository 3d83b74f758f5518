/*
 * Hosts the creator-mode screen: a bottom navigation bar wired to a nested NavHostFragment, a
 * current-event banner, navigation badges and a strip that reports post uploads. Its four view
 * models are all scoped to the hosting activity, so their state is shared with other screens of
 * that activity. initView runs one lifecycle-bound block that sets up navigation and click
 * listeners, then starts three flow collectors that drive those views. onResume reapplies
 * edge-to-edge status bar styling each time the screen returns. onFragmentEvent handles integer
 * event keys by switching to viewer mode, opening the QR scanner once permissions are granted, or
 * showing a dialog.
 */
package com.drasavio.android.ui.creatorMode

import account.AccountViewModel
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.base.BaseFragment
import base.collectFlow
import base.collectWithState
import base.launchOnLifecycle
import channel.ChannelViewModel
import channel.PostingState
import collections.CollectionsActionViewModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.R
import com.drasavio.android.ui.qr.QrCodeActivity
import com.drasavio.android.utils.rxpermissions.RxPermissionsHelper
import creatormain.CreatorDestinationListener
import creatormain.CreatorMainClickListener
import creatormain.MessagingSettingViewModel
import creatormain.ToViewerAction
import databinding.FragmentMainCreatorBinding
import extensions.ImageLoader
import java.util.Objects
import listeners.FragmentClickListener
import app.media.AppLogger
import navbar.applyColor
import navbar.getItemViewAt
import statusbar.StatusBarHelper
import gg.ToolbarBackListener
import app.snackbar.MessageType
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

class CreatorMainFragment : BaseFragment<FragmentMainCreatorBinding, MessagingSettingViewModel>() {


    companion object {

        const val DEFAULT_INDEX = 0

    }

    /**
     * Scoped to the activity through ownerProducer, so fragments sharing that activity get the
     * same instance; getViewModel hands it to the base fragment as this screen's view model.
     */
    val mainViewModel by viewModels<MessagingSettingViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { getViewModelFactory(requireActivity(), MessagingSettingViewModel::class, null, null, getKoinScope()) },
    )

    val creatorViewModel by viewModels<AccountViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { getViewModelFactory(requireActivity(), AccountViewModel::class, null, null, getKoinScope()) },
    )

    /**
     * Built lazily with a custom store provider and Koin factory, both given the activity
     * producer; nothing creates it until the badge collector in initView reads hasNotification.
     */
    val postViewModel by run {
        val ownerProducer = { requireActivity() }
        createViewModelLazy(
            CollectionsActionViewModel::class,
            CreatorViewModelStoreProvider2(ownerProducer),
            factoryProducer = CreatorViewModelKoinProvider(ownerProducer, this)
        )
    }

    /**
     * Its postingState flow drives the upload status strip at the bottom of initView.
     */
    internal val liveViewModel by viewModels<ChannelViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { getViewModelFactory(requireActivity(), ChannelViewModel::class, null, null, getKoinScope()) },
    )



    override fun getLayoutId(): Int = R.layout.fragment_main_creator
    override fun getViewModel(): MessagingSettingViewModel = mainViewModel

    /**
     * Runs on every resume so the transparent, edge-to-edge status bar is restored after another
     * screen changes it; if the activity has no window, nothing is applied.
     */
    override fun onResume() {
        super.onResume()


        requireActivity().window?.let {
            when {
                // The two conditions are complementary, so exactly one branch runs: below API 30
                // the legacy system UI flags lay content under the status bar, from API 30 on
                // decor fitting is turned off instead.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
                    StatusBarHelper.setStatusBar(
                        it,
                        Color.TRANSPARENT,
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    it.setStatusBarColor(Color.TRANSPARENT)
                    androidx.core.view.WindowCompat.setDecorFitsSystemWindows(it, false)
                }
            }
            // Applied after either branch, so the light status bar style holds on every API level.
            statusbar.StatusBarHelper.setLightStatusBar(it, true)
        }

        // Makes sure the shared view model is created.
        Objects.requireNonNull(creatorViewModel)
    }

    /**
     * Keys not listed here are ignored.
     */
    override fun onFragmentEvent(key: Int, data: Any?) {
        when (key) {
            1 -> {
                // The loading indicator is shown before navigating, so it is visible while the
                // switch to viewer mode happens.
                mvvmActivity?.showLoading(getString(R.string.tab_switching_to_viewer))

                navigate(ToViewerAction(false, false), true)
            }

            2 -> {
                AppLogger.log("KEY_EVENT_QR_CODE onClick QR ---- ")
                // API 32 and below use the legacy request, newer versions the other one; both
                // callbacks do the same thing once permission is granted.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    RxPermissionsHelper.requestPermissionsLegacy(requireActivity(), object :
                        RxPermissionsHelper.PermissionCallback {
                        override fun onGranted() {
                            AppLogger.log("KEY_EVENT_QR_CODE open qr --------")
                            // The safe cast means the scanner opens only when the host is
                            // MainActivity, whose launcher receives the result; any other host
                            // does nothing.
                            val activity = mvvmActivity as? MainActivity
                            activity?.let { mvvmactivity ->
                                mvvmactivity.channelDetailLauncher.launch(
                                    QrCodeActivity.newIntent(mvvmactivity)
                                )
                            }
                        }
                    })
                } else {
                    RxPermissionsHelper.requestPermissions(requireActivity(), object :
                        RxPermissionsHelper.PermissionCallback {
                        override fun onGranted() {
                            AppLogger.log("KEY_EVENT_QR_CODE open qr --------")
                            val activity = mvvmActivity as? MainActivity
                            activity?.let { mvvmactivity ->
                                mvvmactivity.channelDetailLauncher.launch(
                                    QrCodeActivity.newIntent(mvvmactivity)
                                )
                            }
                        }
                    })
                }
            }

            3 -> {
                ToolbarBackListener.newInstance(null, 3).show(childFragmentManager)
            }
        }
    }

    override fun initView() {
        // All setup runs inside one launched block; initData is called before any collector reads
        // mainViewModel's state.
        launchOnLifecycle {

            mainViewModel.initData()

            ImageLoader.getDimension(this, R.dimen.dp_24)

            // The hard cast throws if the container is missing or holds a different fragment type.
            val navHost = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navController = navHost.navController
            binding.bottomNavigationView.setupWithNavController(navController)
            navController.addOnDestinationChangedListener(CreatorDestinationListener)
            // Passing null removes tinting, so the nav icons keep their own drawable colors.
            binding.bottomNavigationView.setItemIconTintList(null)

            binding.btnMoveChannel.setOnClickListener(CreatorMainClickListener(this, 0))

            binding.btnSearch.setOnClickListener(CreatorMainClickListener(this, 1))


            // A null event hides the banner; the image and title calls are null-safe, so they run
            // in that case too.
            collectWithState(this@CreatorMainFragment, mainViewModel.currentEvent, Lifecycle.State.STARTED) { event ->
                binding.cstCurrentLive.setVisibility(if (event != null) View.VISIBLE else View.GONE)
                ImageLoader.loadImage(binding.imgLive, event?.images?.banner)
                binding.txtScheduled.setText(event?.title)
            }


            val bottomNavigationView = binding.bottomNavigationView

            // The item at index 2 gets a dark color and semibold labels, and its click listener is
            // replaced, so its clicks go to FragmentClickListener instead of the bar's own
            // handling.
            val homeView = bottomNavigationView.getItemViewAt(2)
            homeView?.let {
                ColorStateList.valueOf(ImageLoader.getColor(homeView, R.color.K_1A1A1A)).let {
                    homeView.applyColor(it)
                    // If a label view is missing, setTextAppearance throws on null; the catch
                    // keeps the already applied color and the click listener below.
                    try {
                        val smallLabel = homeView.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)
                        val largeLabel = homeView.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)
                        smallLabel.setTextAppearance(R.style.Typography_SemiBold_Body_B5)
                        largeLabel.setTextAppearance(R.style.Typography_SemiBold_Body_B5)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                homeView.setOnClickListener(FragmentClickListener(binding, 27))
            }

            // The item at index 4 keeps a grey color, and its clicks go to the creator click
            // listener with index 2.
            val liveView = bottomNavigationView.getItemViewAt(4)
            liveView?.let {
                val defaultColor = ImageLoader.getColor(liveView, R.color.K_858585)
                liveView.applyColor(ColorStateList.valueOf(defaultColor))

                liveView.setOnClickListener(CreatorMainClickListener(this, 2))
            }


            // This badge is created unconditionally and never removed here, so the creator tool
            // tab always shows it.
            bottomNavigationView.getOrCreateBadge(R.id.creator_tool_dest)


            // The notification badge follows hasNotification: true creates it or keeps it, false
            // removes it.
            collectWithState(this@CreatorMainFragment, postViewModel.hasNotification, Lifecycle.State.STARTED) { result ->
                if (result) {
                    bottomNavigationView.getOrCreateBadge(R.id.creator_notification_dest)
                } else {
                    bottomNavigationView.removeBadge(R.id.creator_notification_dest)
                }
            }

            // The nav host is shown only after navigation and listeners are wired.
            binding.navHostFragment.setVisibility(View.VISIBLE)
            binding.tvViewPost.setOnClickListener(CreatorMainClickListener(this, 3))

            // Posting shows the spinner and hides the view-post button; Posted swaps the spinner
            // for a check mark and shows that button; Idle and PostingError hide the strip; any
            // other value leaves the views unchanged.
            collectFlow(this@CreatorMainFragment, liveViewModel.postingState) { value ->
                if (value == PostingState.Posting) {
                    binding.llLoadingCreatePost.setVisibility(View.VISIBLE)
                    binding.txtPostingState.setText(getString(R.string.text_posting))
                    binding.imgCheck.setVisibility(View.GONE)
                    binding.progressPost.setVisibility(View.VISIBLE)
                    binding.tvViewPost.setVisibility(View.GONE)

                } else if (value == PostingState.Posted) {

                    binding.llLoadingCreatePost.setVisibility(View.VISIBLE)
                    binding.txtPostingState.setText(getString(R.string.text_posted))
                    binding.imgCheck.setVisibility(View.VISIBLE)
                    binding.progressPost.setVisibility(View.GONE)
                    binding.tvViewPost.setVisibility(View.VISIBLE)

                    // Each Posted emission launches a new lifecycle-bound PostedStateHandler job
                    // with the binding.
                    launchOnLifecycle(PostedStateHandler(binding))

                } else if (value == PostingState.Idle) {
                    binding.llLoadingCreatePost.setVisibility(View.GONE)
                } else if (value is PostingState.PostingError) {
                    binding.llLoadingCreatePost.setVisibility(View.GONE)
                    // The error message comes straight from the PostingError value.
                    showSnackbar(binding.root, value.message, messageStyle = MessageType.ERROR, duration = 0)
                }
            }
        }
    }

}
