/*
 * Shows a creator's own event detail screen with the toolbar share and copy-link actions, a "more"
 * bottom sheet, the description and the button set. Two collectors on the view model's event flow
 * drive the screen. One lays out the description and buttons from the event and the selection
 * flag. The other, for an ended or paused recorded event, fetches a playback URL once and wires a
 * player into the inline views. onPause detaches the player and remembers whether it was playing,
 * onResume reattaches it, and onDestroyView releases it and clears the fields so a new view loads
 * again.
 */
package com.drasavio.android.ui.creatorMode.eventDetail

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import core.BaseFragment
import core.collectWhenStarted
import core.launchInFragment
import databinding.FragmentLiveDetailCreatorBinding
import extensions.copyToClipboard
import extensions.getShareUrlEvent
import extensions.localShareIt
import extensions.onFirst
import extensions.setOnMenuClick
import extensions.setOnNavigationClick
import extensions.showToast
import kotlinx.coroutines.flow.combine
import media.PlayerManager
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import u1.z
import viewmodel.LiveDetailCreatorViewModel

class LiveDetailCreatorFragment : BaseFragment<FragmentLiveDetailCreatorBinding, LiveDetailCreatorViewModel>() {
    /**
     * Koin's activityViewModel scopes this to the host activity, so its state outlives this
     * fragment's view.
     */
    private val viewModel: LiveDetailCreatorViewModel by activityViewModel()

    override fun provideViewModel() = viewModel

    companion object {
        /**
         * Used as the index into the event flow's replay cache, so 0 picks its first cached entry.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_detail_creator

    /**
     * Stays null until a playback URL arrives, and is set back to null in onDestroyView.
     */
    private var player: z? = null

    /**
     * Captured in onPause so onResume can bring the player back if it was set to play.
     */
    private var resumeOnShow = false
    /**
     * While non-null, the event collector skips fetching playback again, so the player is built at
     * most once per view.
     */
    private var playbackUrl: String? = null

    override fun initView() = launchInFragment {
        with(binding()) {
            with(toolbar) {
                setOnNavigationClick { findNavController().popBackStack() }
                setOnMenuClick {
                    // Both menu actions need the event's sId; without it a toast is shown, but
                    // only while the fragment is attached.
                    when (val eventId = viewModel.event.value?.sId) {
                        null -> {
                            if (isAdded) activity?.showToast(R.string.common_error_content)
                        }
                        else -> when (it.itemId) {
                            R.id.menu_share -> {
                                eventId.let { id ->
                                    viewModel.event.onFirst { event -> activity?.localShareIt(event.title, getShareUrlEvent(id)) }
                                }
                            }
                            R.id.menu_copy_url -> {
                                // A null share URL is copied as an empty string, and the snackbar
                                // joins two localized strings with a space.
                                requireActivity().copyToClipboard(getShareUrlEvent(eventId) ?: "")
                                Snackbar.make(
                                    binding().constraintLayout,
                                    "${getString(R.string.common_copied)} ${getString(R.string.common_link)}",
                                    Snackbar.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                }
            }
            // Applies the same sId check as the toolbar before opening the bottom sheet for that
            // id.
            btnMore.setOnClickListener {
                when (val eventId = viewModel.event.value?.sId) {
                    null -> {
                        if (isAdded) activity?.showToast(R.string.common_error_content)
                    }
                    else -> {
                        BottomSheetMenuEventCreatorFragment.newInstance(eventId)
                            .show(childFragmentManager)
                    }
                }
            }

            // Playback is loaded only for a recorded event with no URL yet, and only once it has
            // ended or paused.
            collectWhenStarted(viewModel.event, Lifecycle.State.STARTED) { event ->
                if (playbackUrl == null && event?.recording == true) {
                    if (event.isEndOrPause()) {
                        // If the model or its URL is null, playbackUrl stays null and a later
                        // event emission can try again.
                        viewModel.collectPlayback { playbackModel ->
                            playbackUrl = playbackModel?.playbackUrl
                            if (playbackUrl != null) {
                                PlayerManager.initialize()
                                val exoPlayer = PlayerManager.createPlayer(MainApplication.applicationContext)
                                player = exoPlayer as z
                                PlayerManager.register(exoPlayer)
                                with(binding()) {
                                    playerView.player = player
                                    playerControlView.player = player
                                    imgPlayRecording.setOnClickListener { showPlayer() }
                                    // The full-screen button is looked up inside the control view
                                    // and may be absent; tapping it passes the current URL with
                                    // byLive = false.
                                    playerControlView.findViewById<ImageView>(R.id.img_full_screen)?.setOnClickListener {
                                        findNavController().navigate(LiveDetailCreatorFragmentDirections.actionNavLiveDetailCreatorToPlaybackFullscreenFragment(playbackUrl ?: return@setOnClickListener, byLive = false))
                                    }
                                }
                                // Playback does not start here; it starts when showPlayer calls
                                // play.
                                player?.apply {
                                    volume = 1f
                                    e(PlayerManager.createMediaSource(playbackUrl!!, true))
                                    prepare()
                                }
                            }
                        }
                    }
                }
            }
            // The combine lambda sets the views as side effects and maps each pair to whether an
            // event exists. For example, a selected event that is neither ended nor paused hides
            // btnEditEvent and btnGoLiveDefault and shows both selected buttons.
            collectWhenStarted(viewModel.event.combine(viewModel.isSelected) { event, isSelected ->
                tvDescription.text = if (event?.description.isNullOrEmpty()) {
                    getString(R.string.host_live_detail_lb_no_description)
                } else {
                    event?.description
                }
                event?.let {
                    // The bottom bar is hidden for ended or cancelled events, while the edit and
                    // go-live buttons depend on ended or paused.
                    layoutBottom.visibility = if (it.isEndOrCancel()) View.GONE else View.VISIBLE
                    btnEditEvent.visibility = if (it.isEndOrPause() || isSelected) View.GONE else View.VISIBLE
                    btnEditEventSelected.visibility = if (isSelected && !it.isEndOrPause()) View.VISIBLE else View.GONE
                    btnGoLiveSelected.visibility = if (isSelected && !it.isEndOrPause()) View.VISIBLE else View.GONE
                    btnGoLiveDefault.visibility = if (!it.isEndOrPause() && !isSelected) View.VISIBLE else View.GONE
                }
                event != null
            }, Lifecycle.State.STARTED) { hasData ->
                scrollView.visibility = if (hasData) View.VISIBLE else View.GONE

            }

            btnEditEvent.setOnClickListener {
                // Reads the replay cache instead of a current value; an empty cache or a null sId
                // means no navigation.
                viewModel.event.replayCache.getOrNull(DEFAULT_VALUE)?.let {
                    findNavController().navigate(
                        LiveDetailCreatorFragmentDirections.creatorEventDetailToStartLivestream(
                            sId = it.sId ?: return@let, isCreateMode = false
                        )
                    )
                }
            }
            // The selected-state button performs the same action as the default one
            btnEditEventSelected.setOnClickListener {
                btnEditEvent.performClick()
            }
        }
    }

    /**
     * Swaps the placeholder texts and play icon for the player views. Both the recording tap and
     * onResume call it.
     */
    fun showPlayer() = with(binding()) {
        player?.play()
        tvReply.visibility = View.GONE
        tvDuration.visibility = View.GONE
        imgPlayRecording.visibility = View.GONE
        playerView.visibility = View.VISIBLE
        playerControlView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (playbackUrl != null) {
            player?.release()
        }
        // Clearing playbackUrl lets the event collector fetch playback again when the view is
        // recreated.
        PlayerManager.releaseAll()
        player = null
        playbackUrl = null
    }

    override fun onPause() {
        super.onPause()
        // playWhenReady is read before pause, so the flag reflects the state before pausing.
        resumeOnShow = player?.playWhenReady == true
        binding().playerView?.player = null
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // The player is reattached after the refresh is requested, and it is shown again only if
        // it was playing at pause.
        viewModel.refresh()
        binding().playerView?.player = player
        if (resumeOnShow) showPlayer()
    }
}
