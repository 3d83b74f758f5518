/*
 * Builds a SoundPool with up to ten streams on the sound player, then loads the start and result
 * sounds into soundIds.
 */
package app.live

import app.pk.SoundEffect

internal suspend fun LiveRoomViewModel.loadSoundPool() {
    soundPlayer.apply {
        val context = this.context
        try {
            soundPool = android.media.SoundPool.Builder()
                .setMaxStreams(10)
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            // Without a pool nothing can be loaded, so a build failure ends the method.
            return
        }

        try {
            soundIds[SoundEffect.START] =
                soundPool!!.load(context, R.raw.swoosh_short, 0)
            soundIds[SoundEffect.RESULT] =
                soundPool!!.load(context, R.raw.party_popper, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
