package com.drasavio.android

import app.golive.SwitchCallback
import com.drasavio.android.ui.MainActivity

/**
 * The space of a games link has loaded (`ChannelPathHandler`): as the built games link's
 * `SwitchCallback` kind 1 does, a locked space opens through the activity and any other opens its
 * channel detail on [game]; [id] is the link's code.
 */
class GamePathCallback(
    private val game: String?,
    private val id: String?,
    private val activity: MainActivity,
) : (Any?) -> Unit {
    override fun invoke(space: Any?) = SwitchCallback(1, activity, game, id, null).invoke(space)
}
