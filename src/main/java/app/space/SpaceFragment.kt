/*
 * Shows a space's detail screen. It binds the avatar, cover and about text from a SpaceModel, runs
 * an optional auto-follow countdown, and opens dialogs and sheets on childFragmentManager for
 * login, donation, purchase, mini app and messaging. Both view models are scoped to the parent
 * fragment or else the activity, so their state outlives this fragment. onResume rebinds any
 * stored avatar video, reloads the space and registers the broadcast receiver that onPause
 * unregisters. onDestroy releases the avatar playback and cancels the countdown and the model's
 * refresh job.
 */
package app.space

import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.avatar.AvatarVideoBinder2
import app.base.BaseFragment
import app.cache.Converters
import app.callbacks.ViewHelpers
import app.channel4.EventReceiver
import app.chat2.DmChatFragment
import app.donation.ui.DonationFormFragment
import app.feature.helpers.AppHelpers
import app.feed.HomeFeedFragment
import app.feed.PostListViewModel
import app.prefs.SharedPrefsStore
import app.space2.HomeListAdapter
import app.ui.binding.ImageCardBinding
import app.ui.binding.MainScreenBinding3
import loginprompt.LoginPrompt
import adapters.BindingAdapters
import utils.TimeUtils2
import app.lifecycle.ViewModelUtils
import app.live.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.drasavio.android.R
import com.drasavio.android.model.AvatarModel
import com.drasavio.android.model.AvatarVideo
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.commoncomponents.utils.MoshiHelper

class SpaceFragment : BaseFragment<MainScreenBinding3, SpaceViewModel>() {

    /**
     * Returns the host-scoped instance, so callers of getViewModel get the same model the host
     * uses.
     */
    override fun getViewModel() = viewModel
    // The host's model (DetailChannelDialog, or else DetailChannelV2Activity), which loads the space.
    @get:JvmName("viewModelOf") val viewModel : SpaceViewModel by viewModels({ parentFragment ?: requireActivity() })

    /**
     * This model is scoped to the host, so the host and its other children share the same
     * instance.
     */
    val spaceViewModel : PostListViewModel by viewModels({ parentFragment ?: requireActivity() })


    override val navigationEnabled: Boolean get() {
        return false
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override val topBarConfig: ImageCardBinding get() {
        return binding.contentBinder
    }

    override fun onDataReady() {
        resources.getDimensionPixelSize(R.dimen.avatar_background_larger)
        resources.getDimensionPixelSize(2131165473)
        ViewModelUtils.launch(this, ChannelDetailBindCoroutine(this, null))
    }

    /**
     * Set by bindAvatar only for a premium space with an avatar video. While it is non-null,
     * bindAvatar skips the avatar, onResume rebinds it and onPause binds its playback url.
     */
    var avatarVideo: AvatarVideo? = null

    @JvmField
    var autoFollowJob: Job? = null

    /**
     * One listener is shared by every avatar video bind on this screen and released in onDestroy.
     */
    val playbackListener = AvatarVideoBinder2()

    fun showAlertDialog() {
        // Shows the login prompt, with SpaceDetailAction 0 as its action.
        LoginPrompt.show(childFragmentManager, SpaceDetailAction(this, 0))
    }

    // Runs the action for a logged-in user, otherwise asks to log in first.
    private fun runIfLoggedIn(action: () -> Unit) {
        // A null login state counts as logged out, because only true passes.
        if (viewModel.loggedInState.flow.value == true) {
            action()
        } else {
            showAlertDialog()
        }
    }

    // The name the click listeners call the login check by.
    fun runIfTrue(action: () -> Any?) = runIfLoggedIn { action() }

    @JvmField
    var sourceKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing argument gives an empty key. It is read before super.onCreate, so it is
        // already set when the base class's onCreate runs.
        sourceKey = arguments?.getString("KEY_SOURCE") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // An exception in any step skips the steps after it, but super.onDestroy still runs.
        try {
            playbackListener.release()
            autoFollowJob?.cancel()
            // The view model belongs to the host and outlives this fragment, so its job is
            // cancelled and cleared here.
            viewModel.refreshJob?.cancel()
            viewModel.refreshJob = null
        }catch (e:Exception){e.printStackTrace()}

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Only when bindAvatar stored a premium avatar video.
        avatarVideo?.playback?.url?.let { it ->
            binding.avatarView?.bindVideoUrl(it, playbackListener)
        }

        // Pairs with the registration in onResume, so the receiver is active only while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        avatarVideo?.let { video ->
            binding.avatarView?.bindAvatarVideo(video, playbackListener)
        }
        AppHelpers.sendUserInfoReloadEvent()

        // Runs on every resume, including returns from dialogs and other screens.
        viewModel.reload()
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val filter = IntentFilter("COMMOM_EVENT_FILTER")
        localBroadcastManager.registerReceiver(broadcastReceiver, filter)
    }

    private val layoutRes = R.layout.fragment_space

    @JvmField
    var hasAutoFollowStarted = false
    fun updateFollowState(followed: Boolean) {
        val spaceData = viewModel.spaceState.flow.value
        // Only a public space, or one not loaded yet, gets past here. A private space leaves the
        // chips and countdown untouched.
        if (spaceData != null && !spaceData.isPublic) return
        // The chips are shown only while the user does not follow the space.
        binding.chipsLayout?.isVisible = !followed
        // The countdown branch runs only while hasAutoFollowStarted is false.
        if (!hasAutoFollowStarted) {
            if (!followed) {
                val autoFollow = SharedPrefsStore.instance.getBoolean(
                    "KEY_USER_AUTO_FOLLOW", false
                )

                // The countdown text is visible only when the auto-follow preference is on.
                binding.dateText?.isVisible = autoFollow
                // The count is read again from preferences on every call, so the default of 5
                // below only applies before the first read. A stored 0 skips the loop and shows 0
                // straight away.
                autoFollowTime = SharedPrefsStore.instance.getInt(
                    "KEY_TIME_AUTO_FOLLOW", 0
                )
                if (autoFollow) {
                    // Cancelling first stops two coroutines from decrementing the same
                    // autoFollowTime.
                    autoFollowJob?.cancel()
                    // When no lifecycle scope is available, no countdown starts and the job
                    // becomes null. With a stored 3, the text shows 3, 2 and 1 one second apart,
                    // then 0.
                    autoFollowJob = ViewModelUtils.lifecycleScopeOrNull(this)?.launch(Dispatchers.Main) {
                        while (autoFollowTime > 0) {
                            binding.dateText?.setText("$autoFollowTime")
                            delay(1_000L)
                            --autoFollowTime
                        }
                        binding.dateText?.setText("0")

                    }
                }
            } else {
                // Following stops a running countdown and hides the chips.
                autoFollowJob?.cancel()
                binding.chipsLayout?.isVisible = false
            }
        }
    }

    var autoFollowTime = 5

    private val broadcastReceiver = EventReceiver(this, 4)

    fun bindAvatar(spaceModel: SpaceModel) {

        val avatarView = binding.avatarView
        val imageCover = binding.coverImage
        val isNsfw = spaceModel.isNsfw
        // An NSFW space is shown blurred unless the user allows NSFW content. A missing thumb
        // passes an empty string.
        if (isNsfw && !SharedPrefsStore.instance.isAllowNsfw()) {
            avatarView.setAvatarBlur(spaceModel.images?.thumb ?: "")
            BindingAdapters.loadImageWithSize(
                imageCover,
                spaceModel.images?.cover, 8, 5
            )
        } else {
            // Once a video is stored, later calls leave the avatar alone and only reload the
            // cover.
            if (avatarVideo == null) {

                val avatarVideoUrl = spaceModel.images?.avatarVideo
                // A video avatar needs both a premium space and a video URL. Otherwise the static
                // thumb is shown.
                if (avatarVideoUrl == null || !spaceModel.isPremium) {
                    avatarView.setAvatar(spaceModel.images?.thumb)
                } else {
                    // Both values were just checked as non-null through avatarVideoUrl.
                    val avatarVideo = spaceModel.images!!.avatarVideo!!
                    this.avatarVideo = avatarVideo
                    avatarView.bindWithCurrentSession(
                        avatarVideo,
                        playbackListener, false
                    )
                }
            }
            BindingAdapters.loadImage(imageCover, spaceModel.images?.cover)
        }
    }

    /**
     * Switches the screen to its about view. Unlike bindAvatar, it always shows the static thumb,
     * with no NSFW check and no video.
     */
    fun bindSpaceInfo(spaceModel: SpaceModel) {
        val binding = binding
        ViewHelpers.bindSpace(binding.channelName, spaceModel, fragmentManager = childFragmentManager)
        binding.avatarView.setAvatar(spaceModel.images?.thumb)
        BindingAdapters.loadImage(binding.coverImage, spaceModel.images?.cover)
        BindingAdapters.loadImageWithSize(
            binding.avatarImage,
            spaceModel.images?.cover, 8, 5
        )
        binding.aboutScroll.isVisible = true
        binding.durationText.text = getString(R.string.about_x, spaceModel.name)
        binding.subtitleText.text = getString(R.string.about_x_description, spaceModel.name, spaceModel.name)
        binding.row1Layout.isVisible = false
        // INVISIBLE keeps the tabs' space in the layout, while the views set to gone below give
        // theirs up.
        binding.secondaryTabs.visibility = View.INVISIBLE
        binding.mainPager.isVisible = false
        binding.headerLayout.isVisible = false
    }

    @JvmField
    var bottomSheet : HomeListAdapter? = null

    /**
     * One instance of each tab fragment is created together with this fragment.
     */
    @JvmField val tabFragments = arrayListOf<Fragment>(
        HomeFeedFragment(),
        PostListFragment(),
        TagsFragment()
    )

    fun showDonationDialog() {
        // The config may be null. The space name falls back to an empty string when no space is
        // loaded.
        val donationConfig = viewModel.donationConfigState.flow.value
        val dialog = DonationFormFragment(donationConfig,viewModel.spaceState.flow.value?.name ?: "")
        dialog.onSubmit = LiveEventHandler2(this, 0)
        dialog.show(childFragmentManager,"k")
    }

    /**
     * The first time, the not-enough-stars notice (it stores that it was shown); afterwards the
     * purchase sheet opens straight away.
     */
    fun showDialogBuyAction() {
        // Once the notice has been recorded as shown, SpaceDetailAction 8 runs directly.
        if (SharedPrefsStore.instance.getBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", false)) {
            SpaceDetailAction(this, 8)()
        } else {
            ViewModelUtils.launch(this, BuyActionDialogCoroutine(this, null))
        }
    }

    /** Opens the space's mini app at [url] in its bottom sheet over this screen. */
    fun openMiniApp(url: String, space: SpaceModel?) {
        // With no space, the id, URL and image arguments become empty strings, while the name and
        // badge image stay null.
        Converters.newMiniAppFragment(
            url, space?.name, space?.shareableUrl.orEmpty(), space?.images?.thumb.orEmpty(), space?.miniAppId.orEmpty(),
            space?.id.orEmpty(), space?.description.orEmpty(), space?.verifiedTickBadge?.image
        ).showSheet(childFragmentManager, "MiniAppBottomSheet")
    }

    fun showLoadError(){
        // The chips are hidden before the toast, and the name is blank if no space is loaded.
        binding.chipsLayout?.isVisible = false
        Toast.makeText(
            requireActivity(),
            getString(R.string.failed_to_load_x_channel, viewModel.spaceState.flow.value?.name ?: ""),
            Toast.LENGTH_SHORT
        ).show()
    }


    /** Closes the membership packages sheet (tag "r", opened by SpaceDialogLauncher) once the user became a member. */
    fun dismissSheet(unused: Any?) {
        (requireActivity().supportFragmentManager.findFragmentByTag("r") as? androidx.fragment.app.DialogFragment)?.dismissAllowingStateLoss()
    }

    fun sendSpaceMessage(){
        // Builds a local conversation entry for this space and opens the direct chat with it as
        // JSON. Any field is null when no space is loaded.
        val spaceModel = viewModel.spaceState.flow.value
        val channelName = spaceModel?.name

        val logo = AvatarModel(spaceModel?.images?.thumb)

        val now = TimeUtils2.currentTime()

        val lsId = spaceModel?.slug
        val ver = spaceModel?.verifiedTickBadge
        val gameBadge = spaceModel?.gameBadge
        val isPremium = spaceModel?.isPremium
        // Requires memberTypeState to hold a MemberLevel. A null value makes this cast throw.
        val isPro = (viewModel.memberTypeState.flow.value as MemberLevel).isMember()
        val messageModel = LocalConversationsModel(
            null,
            null,
            null,
            null,
            now,
            null,
            null,
            channelName, null, logo,
            null,
            null,
            lsId, ver, gameBadge, false, null,
            null, null, null, null, isPro,
            hasPremium = isPremium
        )

        // If serialization fails, an empty JSON string is still passed to the chat.
        val json : String = try {
            MoshiHelper.getMoshiHelper().adapter(LocalConversationsModel::class.java).toJson(messageModel)
        }catch (e:Exception){
            Log.e("MoshiHelper", "toJson: ${e.localizedMessage}")
            ""
        }

        // The space slug is passed as the id, or an empty string without one. SpaceUpdateCallback
        // receives the space and this fragment.
        val fragment = DmChatFragment.sharedConfig
            .logEvent("", lsId ?: "", json, false, SpaceUpdateCallback(spaceModel, this@SpaceFragment))
        fragment.show(childFragmentManager)

        // Opening the chat stops any running auto-follow countdown.
        autoFollowJob?.cancel()

    }

    companion object {
        const val INITIAL_FLAG = 0

        /**
         * Static entry point that forwards to the instance method, for callers that hold the
         * fragment.
         */
        @JvmStatic
        fun runIfTrue(fragment: SpaceFragment, action: () -> Any?) = fragment.runIfTrue(action)
    }
}
