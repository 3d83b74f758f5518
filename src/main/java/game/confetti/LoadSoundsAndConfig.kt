/*
 * Starts an asynchronous remote config refresh that only logs its outcome. It then builds the
 * sound players on the view model's SoundManager and finally loads game state. Each AnswerResult
 * gets a SoundPool id in soundIds, so playback can look up a sound by its result. Errors during
 * sound setup are printed and skipped.
 */
package game.confetti

import android.media.MediaPlayer
import android.media.SoundPool
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import analytics.AnswerResult

fun loadSoundsAndConfig(viewModel: GameConfettiViewModel) {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val configSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(10L) // Fetch again at most every 10 seconds
        .build()
    // The settings are applied asynchronously, and the fetch below does not wait for them.
    remoteConfig.setConfigSettingsAsync(configSettings)

    remoteConfig.fetchAndActivate()
        .addOnCompleteListener {
            // The result is true only when newly fetched values were activated.
            if (it.isSuccessful) {
                val updated = it.result
                Log.d("RemoteConfig", "Config params updated: $updated")
            }
        }
        .addOnFailureListener {
            Log.e("RemoteConfig", "Fetch failed: ${it.message}")
        }

    // The cast sits outside the try, so a tracker that is not a SoundManager throws before
    // loadGameState runs.
    val soundManager = viewModel.eventTracker as SoundManager
    val context = soundManager.context
    try {
        // Initialize MediaPlayer and SoundPool
        soundManager.mediaPlayer = MediaPlayer.create(context, R.raw.submit)
        // At most 10 sounds can play at once.
        soundManager.soundPool = SoundPool.Builder()
            .setMaxStreams(10)
            .build()
        soundManager.let {
            // load returns each id at once while decoding continues asynchronously; every load
            // passes priority 0.
            it.soundIds[AnswerResult.CLICKED] = it.soundPool!!.load(context, R.raw.clicked, 0);
            it.soundIds[AnswerResult.CLICK_GOLD_HAND] = it.soundPool!!.load(context, R.raw.click_gold_hand, 0);
            it.soundIds[AnswerResult.ANSWER_RIGHT] = it.soundPool!!.load(context, R.raw.correct_choice, 0);
            it.soundIds[AnswerResult.ANSWER_WRONG] = it.soundPool!!.load(context, R.raw.mistake, 0);
            it.soundIds[AnswerResult.ANSWER_TIMEOUT] = it.soundPool!!.load(context, R.raw.times_up, 0);
            it.soundIds[AnswerResult.END_GAME_WIN] = it.soundPool!!.load(context, R.raw.success, 0);
            it.soundIds[AnswerResult.END_GAME_LOSE] = it.soundPool!!.load(context, R.raw.dratt, 0);
            it.soundIds[AnswerResult.START_GAME] = it.soundPool!!.load(context, R.raw.intro, 0);
            it.soundIds[AnswerResult.BUY_SUCCESS] = it.soundPool!!.load(context, R.raw.confirm, 0);
            it.soundIds[AnswerResult.COUNT_DOWN_TIME] = it.soundPool!!.load(context, R.raw.countdown, 0);
        }

    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    // Game state loads even when sound setup failed.
    viewModel.loadGameState()
}
