/*
 * Shows the player held in ExoPlayerUtils full screen on a black background. It enters through a
 * 200 ms ChangeBounds shared-element transition whose name comes from SHARED_NAME. No player is
 * created here: the shared one is set on both playerView and controlView. It is played at full
 * volume during setup and on every resume, and paused in onPause unless keepPlaying is set. The
 * fullscreen button shows the exit icon and calls finishAfterTransition, Back goes to
 * ActionCallback, and touches on the player go to TouchHandler.
 */
package com.drasavio.android.ui.eventdetail.viewer

import android.graphics.Color
import android.transition.ChangeBounds
import android.widget.ImageView
import app.base.BaseActivity
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.ui.binding.ViewPlayerBinding
import com.drasavio.android.R
import app.live.ActionCallback
import app.live.ViewModelFactoryLambda
import app.live.ViewModelStoreProvider
import app.avatar.ExoPlayerUtils
import app.action.TouchHandler
import app.model3.TransitionType
import app.player.LazyViewModel

class PlayerVideoFullscreenActivity : BaseActivity() {

    var fullscreenButton: ImageView? = null
    var sharedName: String = ""
    var wasPlayerPaused: Boolean = false
    var keepPlaying: Boolean = false
    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by LazyViewModel(
        PlainDialogBase::class,
        ViewModelStoreProvider(this, 10),
        ViewModelFactoryLambda(this, this, 10)
    )
    val layoutId = 2131558454

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    companion object {
        const val DEFAULT_FLAG = 0
        // Restores full volume on the shared player and starts playback
        @JvmStatic
        fun resumePlayerFullVolume() {
            try {
                ExoPlayerUtils.exoPlayer?.let {
                    it.volume = 1.0f
                    it.play()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getLayoutResId(): Int = layoutId

    override fun getTransition(): TransitionType = TransitionType.FADE

    override fun shouldShowStatusBar() = false

    override fun onPause() {
        super.onPause()
        try {
            // With keepPlaying set, the shared player keeps running after this activity pauses.
            if (!keepPlaying) {
                ExoPlayerUtils.exoPlayer?.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        resumePlayerFullVolume()
    }

    override fun initViews() {
        val binding = binding as ViewPlayerBinding?
        fullscreenButton = binding?.controlView?.findViewById(R.id.btnFullscreen)
        onBackPressedDispatcher.addCallback(this, ActionCallback(this, 3))
        window.decorView.setBackgroundColor(Color.BLACK)
        
        try {
            intent.getStringExtra("KEY_URL")
            sharedName = intent.getStringExtra("SHARED_NAME") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // The built-in controller is turned off; controlView below supplies the controls and is
        // bound to the same shared player.
        binding?.playerView?.run {
            transitionName = sharedName
            useController = false
            player = ExoPlayerUtils.exoPlayer
        }
        resumePlayerFullVolume()
        val changeBoundsTransition = ChangeBounds()
        changeBoundsTransition.duration = 200
        window.sharedElementEnterTransition = changeBoundsTransition

        // Read from constants_16_dp before the touch listener on playerView is attached.
        cornerRadius = resources.getDimension(R.dimen.constants_16_dp)
        binding?.controlView?.run {
            player = ExoPlayerUtils.exoPlayer
            fullscreenButton?.setImageResource(R.drawable.ic_fullscreen_exit)
            fullscreenButton?.setOnClickListener {
                finishAfterTransition()
            }
        }
        binding?.playerView?.setOnTouchListener(TouchHandler(this, 13))
    }

    /**
     * startX, startY, deltaX, deltaY and cornerRadius are public, start at zero, and are assigned
     * nowhere else in this class apart from cornerRadius in initViews.
     */
    var startX = 0f
    var startY = 0f
    var deltaX = 0f
    var deltaY = 0f
    var cornerRadius = 0f
}
