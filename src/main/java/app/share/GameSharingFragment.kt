package app.share

import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.model.ShareModel
import com.drasavio.commoncomponents.utils.MoshiHelper

/**
 * The share sheet of a game handed in as JSON (the channel screen's game share): the app's
 * ShareBottomSheet over a ShareModel of the game's image, title, description and link. An empty or
 * unreadable JSON gives the sheet no model.
 */
object GameSharingFragment {
    @JvmStatic
    fun newInstance(gameJson: String): ShareBottomSheet {
        val game = try {
            MoshiHelper.moshiHelper.adapter(GameSDKModel::class.java).fromJson(gameJson)
        } catch (e: Exception) {
            null
        }
        return ShareBottomSheet.newInstance(game?.let {
            ShareModel(
                banner = it.image,
                title = it.title,
                description = it.description,
                contentShare = it.gameLink,
                utmContent = "game",
                utmId = it.id
            )
        })
    }
}
