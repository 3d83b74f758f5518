/*
 * Posts a lucky money game request body to a caller-supplied base url through the ViewTask api and
 * returns the result.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateGameLuckyMoneyBody

class CreateLuckyMoneyTalraLin(
    private val viewTask: ViewTask,
    private val url: String,
    private val request: CreateGameLuckyMoneyBody
) {
    suspend operator fun invoke(): Any {
        // The base url is joined to the path with no separator handling; for example, base "x"
        // gives "x/api/v1/games/".
        return viewTask.api.postLuckyMoneyGameToUrl(url + "/api/v1/games/", request)
    }
}
