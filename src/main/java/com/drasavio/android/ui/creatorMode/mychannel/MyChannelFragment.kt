/*
 * Sets up the creator's own channel screen. On view setup it reads the stored channel fields from
 * AppPreferences into a ChannelInformModel and hands it to the activity-scoped
 * MessagingSettingViewModel. It then builds a three-option popup, gives each clickable view a
 * listener carrying a numeric action code, and subscribes five observers to view model flows with
 * Lifecycle.State.STARTED. Its view models live in the host activity's ViewModelStore, so they are
 * shared with that activity's other fragments. onDestroy cancels the view model's update job and
 * clears it.
 */
package com.drasavio.android.ui.creatorMode.mychannel

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import bf.AppPreferences
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import com.google.android.play.core.review.ReviewManager
import com.drasavio.android.R
import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.commoncomponents.popup.PopupOptionModel
import collections.CollectionsActionViewModel
import popup.option.OptionPopupView as PagedLoader
import binding.FragmentMyChannelBinding
import hh.ChannelClickListener
import hh.MenuCallback
import hh.MenuItemsProvider
import hh.ObserveAccount
import hh.ObserveBanner
import hh.ObserveChannelInfo
import hh.ObserveChannelState
import hh.ObserveFollowers
import hh.PopupSelectionListener
import hh.SectionsFactory
import hh.VerticalListFragment
import hh.VideoFragment
import ki.FeedFragment
import mf.DialogHelper
import sg.ChannelOffsetListener
import tg.MenuAdapter
import app.base.BaseFragment
import app.ext.launchInLifecycle as launchFragment
import ve.launchRequest
import common.observeFlow
import vg.MessagingSettingViewModel
import app.channelinfo.ChannelInfoViewModel
import app.channelinfo.channelInfoFlow
import app.channelinfo.verifiedFlow

class MyChannelFragment :
    BaseFragment<FragmentMyChannelBinding, MessagingSettingViewModel>() {

    val layoutResId = R.layout.fragment_my_channel

    override fun getLayoutId() = layoutResId

    /**
     * Created lazily from the host activity's ViewModelStore through a factory resolved in this
     * fragment's Koin scope. The JvmName renames the generated getter so it does not clash on the
     * JVM with the overriding getViewModel().
     */
    @get:JvmName("viewModelOf") private val viewModel: MessagingSettingViewModel by run {
        val ownerProducer = { requireActivity() }
        createViewModelLazy(
            MessagingSettingViewModel::class,
            storeProducer = { ownerProducer().viewModelStore },
            factoryProducer = {
                getViewModelFactory(
                    ownerProducer(),
                    MessagingSettingViewModel::class,
                    null,
                    null,
                    this@MyChannelFragment.getKoinScope()
                )
            }
        )
    }

    /**
     * This is the instance BaseFragment receives as its typed view model.
     */
    override fun getViewModel(): MessagingSettingViewModel = viewModel

    /**
     * Scoped to the activity the same way as viewModel; its channelInfoFlow and verifiedFlow feed
     * two of the observers registered in initView.
     */
    val channelInfoViewModel: ChannelInfoViewModel by run {
        val ownerProducer = { requireActivity() }
        createViewModelLazy(
            ChannelInfoViewModel::class,
            storeProducer = { ownerProducer().viewModelStore },
            factoryProducer = {
                getViewModelFactory(
                    ownerProducer(),
                    ChannelInfoViewModel::class,
                    null,
                    null,
                    this@MyChannelFragment.getKoinScope()
                )
            }
        )
    }

    /**
     * Also keyed to the activity, but its store and factory are MyChannelViewModelStoreProducer
     * and MyChannelViewModelInitializer, both given the same owner lambda.
     */
    private val accountViewModel: CollectionsActionViewModel by run {
        val ownerProducer = { requireActivity() }
        createViewModelLazy(
            CollectionsActionViewModel::class,
            storeProducer = MyChannelViewModelStoreProducer(ownerProducer),
            factoryProducer = MyChannelViewModelInitializer(ownerProducer, this@MyChannelFragment)
        )
    }

    /**
     * The three tab fragments are built once, when this fragment is constructed, and kept in this
     * order.
     */
    val tabFragments = arrayListOf<Fragment>(
        FeedFragment(),
        VideoFragment(),
        VerticalListFragment()
    )

    val sectionsFactory: SectionsFactory = SectionsFactory()

    lateinit var reviewManager: ReviewManager

    lateinit var dialogHelper: DialogHelper

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var popupMenu: PagedLoader

    companion object {
        /**
         * The ids 1 to 3 identify the options. Being in the companion object, this list is shared
         * by every instance of the fragment.
         */
        val popupOptions = listOf(
            PopupOptionModel(
                id = 1,
                imageRes = R.drawable.ic_scan_qr,
                textRes = R.string.text_scan_qr_code
            ),
            PopupOptionModel(
                id = 2,
                imageRes = R.drawable.ic_bell,
                textRes = R.string.text_notifications
            ),
            PopupOptionModel(
                id = 3,
                imageRes = R.drawable.ic_search,
                textRes = R.string.text_search_creator
            )
        )
    }

    /**
     * The job lives on the shared view model and could outlive this fragment, so it is cancelled
     * here. Nulling the field drops the shared model's reference to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        getViewModel().updateChannelJob?.cancel(null)
        getViewModel().updateChannelJob = null
    }

    /**
     * Set inside the coroutine started by launchFragment, so it stays uninitialized until that
     * block reaches its assignment.
     */
    lateinit var menuAdapter: MenuAdapter

    override fun initView() {

        // Each of these stored values is read once per initView call, with an empty string passed
        // as the second argument.
        val currentChannelName: String = AppPreferences["key_channel_name", ""]

        val currentChannelAvatar: String = AppPreferences["KEY_CHANNEL_AVATAR", ""]

        val currentChannelVerifiedImg: String = AppPreferences["KEY_CHANNEL_VERIFIED_IMG", ""]

        val currentChannelDescription: String =
            AppPreferences["KEY_CHANNEL_DESCRIPTION", ""]

        val currentChannelID: String = AppPreferences["KEY_CHANNEL_ID", ""]

        val currentChannelSlug: String = AppPreferences["KEY_CHANNEL_SLUG", ""]

        val currentChannelShareLink: String =
            AppPreferences["KEY_CHANNEL_LINK_SHARE_MESSAGE", ""]

        // The channel's images take the stored avatar as their thumb. The second argument of
        // the badge is always an empty string.
        val channelInform = ChannelInformModel(
            id = currentChannelID,
            slug = currentChannelSlug,
            name = currentChannelName,
            description = currentChannelDescription,
            images = BannerModel(thumb = currentChannelAvatar),
            verifiedTickBadge = VerifiedTickBadge(currentChannelVerifiedImg, "")
        )
        // The update runs inside launchRequest with a null context, so initView does not wait for
        // it.
        val channelViewModel = getViewModel()
        channelViewModel.launchRequest(context = null) {
            channelViewModel.updateChannelInfo(channelInform)
        }

        // The popup gets viewLifecycleOwner, which ties it to the view's lifecycle rather than the
        // fragment's.
        popupMenu = PagedLoader(
            requireContext(), viewLifecycleOwner,
            PopupSelectionListener(this@MyChannelFragment)
        )
        popupMenu.setItems(
            popupOptions
        )

        // All binding work below runs in the coroutine this helper launches, not directly in
        // initView.
        launchFragment {
            // Any exception while wiring listeners is only printed. Execution then continues, so
            // the menu adapter and observers are still set up.
            try {
                binding.run {
                    // The number tells the listener which action the view triggers
                    scanLayout.setOnClickListener(ChannelClickListener(this@MyChannelFragment, 0))

                    txtInbox.setOnClickListener(ChannelClickListener(this@MyChannelFragment, 3))

                    btnMyFollow.setOnClickListener(ChannelClickListener(this@MyChannelFragment, 4))

                    btnNotification.setOnClickListener(ChannelClickListener(this@MyChannelFragment, 5))

                    ivProfile.setOnClickListener(ChannelClickListener(this@MyChannelFragment, 6))

                    // Inside binding.run, this is the binding itself; the offset listener gets it
                    // together with code 1.
                    appBarLayout.addOnOffsetChangedListener(ChannelOffsetListener(this, 1))

                    shareBtn.setOnClickListener(ChannelClickListener(this@MyChannelFragment, 7))

                    verifiedIcon.setOnClickListener(ChannelClickListener(this@MyChannelFragment, 8))

                    btnEditChannel.setOnClickListener(ChannelClickListener(this@MyChannelFragment, 9))

                    btnMyActivity.setOnClickListener(ChannelClickListener(this@MyChannelFragment, 10))

                    btnInterest.setOnClickListener(ChannelClickListener(this@MyChannelFragment, 1))

                    btnTv.setOnClickListener(ChannelClickListener(this@MyChannelFragment, 2))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // MenuItemsProvider is passed as an object, not constructed; the callback receives
            // this fragment.
            menuAdapter = MenuAdapter(
                this@MyChannelFragment,
                MenuItemsProvider,
                MenuCallback(this@MyChannelFragment)
            )

            // The binding is read once here, and the same instance goes to every observer that
            // needs it.
            val viewBinding = binding
            // One state, STARTED, is shared by all five subscriptions.
            val lifecycleState = Lifecycle.State.STARTED
            // Channel state changes go to an observer that holds both the binding and the
            // fragment.
            observeFlow(
                getViewModel().channelStateFlow,
                lifecycleState,
                ObserveChannelState(viewBinding, this@MyChannelFragment)
            )
            // This observer gets only the binding, so it can update views but has no fragment
            // reference.
            observeFlow(
                channelInfoViewModel.channelInfoFlow,
                lifecycleState,
                ObserveChannelInfo(viewBinding)
            )
            // Banner updates come from the MessagingSettingViewModel, not from
            // channelInfoViewModel.
            observeFlow(
                getViewModel().bannerFlow,
                lifecycleState,
                ObserveBanner(viewBinding, this@MyChannelFragment)
            )
            // The account observer receives only the fragment, not the binding.
            observeFlow(
                getViewModel().accountFlow,
                lifecycleState,
                ObserveAccount(this@MyChannelFragment)
            )
            // ObserveFollowers is fed by verifiedFlow, not by a follower flow.
            observeFlow(
                channelInfoViewModel.verifiedFlow,
                lifecycleState,
                ObserveFollowers(this@MyChannelFragment)
            )
        }
    }
}
