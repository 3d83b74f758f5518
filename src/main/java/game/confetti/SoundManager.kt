package game.confetti

import analytics.AnswerResult
import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool

/**
 * The confetti game's sounds: one short sound per AnswerResult in a SoundPool (loaded by
 * loadSoundsAndConfig) and a MediaPlayer for the round countdown.
 */
class SoundManager(app: Application) {
    val context: Context = app
    var mediaPlayer: MediaPlayer? = null
    var soundPool: SoundPool? = null
    val soundIds = LinkedHashMap<AnswerResult, Int>()
    private var secondsLeft = 0

    /** A result whose sound was never loaded plays nothing. */
    fun play(result: AnswerResult) {
        try {
            val id = soundIds[result] ?: return
            soundPool?.play(id, 1.0f, 1.0f, 0, 0, 1.0f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Starts the countdown sound from the beginning when there is time left. */
    fun safePlaySound(secondsLeft: Int) {
        try {
            val player = mediaPlayer ?: return
            this.secondsLeft = secondsLeft
            if (secondsLeft > 0) {
                player.seekTo(0)
                player.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Called once a second during the countdown: stops the countdown sound when the time is up. */
    fun update() {
        try {
            val player = mediaPlayer ?: return
            if (secondsLeft > 0) secondsLeft -= 1
            if (secondsLeft == 0 && player.isPlaying) player.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun release() {
        try {
            mediaPlayer?.release()
            soundPool?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer = null
        soundPool = null
        soundIds.clear()
    }
}
