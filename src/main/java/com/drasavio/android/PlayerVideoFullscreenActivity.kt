/*
 * Shows the shared PlayerManager player full screen, entered through a shared element transition
 * whose name comes from the launching intent. Setup attaches the player to a controller-less
 * player view and to a separate control view, and sends back presses to the exit button. onPause
 * and onResume pause and restart playback unless userPaused is set.
 */
package com.drasavio.android

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.transition.ChangeBounds
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelLazy

import anim.TransitionType
import binding.ActivityPlayerVideoFullscreenBinding
import core.BaseMvvmActivity
import core.BaseViewModel
import core.SubscriptionViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import listener.ViewClickListener
import playback.PlayerManager
import ui.FullscreenTouchListener
import util.ImageLoader

class PlayerVideoFullscreenActivity : BaseMvvmActivity() {

    companion object {
        private const val SHARED_NAME = "SHARED_NAME"
        private const val URL_KEY = "KEY_URL"

        /**
         * Builds the launch intent; sharedName must match the caller's shared element transition
         * name for the animation to connect, and url is stored under KEY_URL.
         */
        fun createIntent(activity: Activity, url: String?, sharedName: String?): Intent {
            return Intent(
                activity,
                PlayerVideoFullscreenActivity::class.java
            ).apply {
                putExtra(SHARED_NAME, sharedName)
                putExtra(URL_KEY, url)
            }
        }
    }

    /**
     * Created on first access from this activity's store, using a factory built from its Koin
     * scope; getViewModel returns it.
     */
    private val viewModel by ViewModelLazy(
        SubscriptionViewModel::class,
        { viewModelStore },
        {
            val scope = getKoinScope()
            getViewModelFactory(
                this,
                SubscriptionViewModel::class,
                null,
                null,
                scope
            )
        }
    )

    /**
     * Empty until setupViews reads it from the intent; a missing extra leaves it empty.
     */
    var sharedName: String = ""
    var exitButton: ImageView? = null
    /**
     * When true, onPause and onResume leave the player as it is.
     */
    var userPaused = false
    var startX = 0f
    var startY = 0f
    var lastX = 0f
    var lastY = 0f
    var controlsMarginPx = 0f
    var isTouchActive = false

    override fun setupViews() {
        exitButton = (binding as ActivityPlayerVideoFullscreenBinding).controlView.findViewById(R.id.img_exit_full_screen)
        // This enabled callback consumes every back press and clicks the exit button instead; if
        // the button was not found, back does nothing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitButton?.performClick()
            }
        })
        window.decorView.setBackgroundColor(Color.BLACK)
        // Any exception while reading extras is printed, and setup continues with whatever
        // sharedName holds.
        try {
            intent.getStringExtra(URL_KEY)
            sharedName = intent.getStringExtra(SHARED_NAME).orEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (binding as ActivityPlayerVideoFullscreenBinding).playerView.run {
            transitionName = sharedName
            // The built-in controller is off because the separate control view below drives the
            // same player.
            useController = false
            player = PlayerManager.player
            try {
                // Playback starts at full volume as soon as the view has the player; a null player
                // skips this.
                PlayerManager.player?.run {
                    setVolume(1f)
                    play()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The shared element enter animation changes bounds over 200 milliseconds.
        val transition = ChangeBounds()
        transition.duration = 200
        window.sharedElementEnterTransition = transition

        controlsMarginPx = ImageLoader.getDimension(this, R.dimen.dp_80).toFloat()

        (binding as ActivityPlayerVideoFullscreenBinding).controlView.run {
            player = PlayerManager.player
        }

        exitButton?.run {
            setImageResource(R.drawable.ic_compress)
            setOnClickListener(ViewClickListener(this@PlayerVideoFullscreenActivity, 6))
        }

        (binding as ActivityPlayerVideoFullscreenBinding).playerView.setOnTouchListener(FullscreenTouchListener(this, 0))
    }

    override val hasActionBar: Boolean
        get() = false

    override val layoutId: Int
        get() = R.layout.activity_player_video_fullscreen

    override fun getViewModel(): BaseViewModel = viewModel

    override val transitionType: TransitionType
        get() = TransitionType.FADE

    override fun onPause() {
        super.onPause()
        try {
            if (userPaused) return
            // Pauses the shared player when leaving, unless the user had already paused it.
            PlayerManager.player?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Playback restarts at full volume on resume, unless the user had paused it.
            if (userPaused) return
            PlayerManager.player?.run {
                setVolume(1f)
                play()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
