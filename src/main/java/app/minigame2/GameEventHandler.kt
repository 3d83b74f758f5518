/*
 * A function object whose result depends on classId. For 5, 2 and 6 it casts the argument to
 * MiniGameBannerModel and returns whether gameId equals a fixed string. Every other id returns
 * Unit and ignores the argument.
 */
package app.minigame2

import com.drasavio.socket.model.MiniGameBannerModel

class GameEventHandler(private val classId: Int) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        return when (classId) {
            29 -> Unit
            4 -> Unit
            1 -> Unit
            7 -> Unit
            9 -> Unit
            17 -> Unit
            10 -> Unit
            11 -> Unit
            3 -> Unit
            12 -> Unit
            // A null argument or a non-banner argument makes this cast throw. The same holds for
            // ids 2 and 6.
            5 -> (p0 as MiniGameBannerModel).gameId == "wheel-of-fortune"
            2 -> (p0 as MiniGameBannerModel).gameId == "mini-game-turntable"
            6 -> (p0 as MiniGameBannerModel).gameId == "TEVI_PREMIUM"
            18 -> Unit
            0 -> Unit
            21 -> Unit
            22 -> Unit
            19 -> Unit
            20 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> Unit
            26 -> Unit
            14 -> Unit
            15 -> Unit
            8 -> Unit
            13 -> Unit
            16 -> Unit
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
    }
}
