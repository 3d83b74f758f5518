/*
 * Lists lucky-money games by building the games URL from baseUrl and passing the literal "running"
 * with the token.
 */
package app.remote.calls

internal class RunningGamesLambda(
    private val repository: ViewTask,
    private val baseUrl: String,
    private val token: String
) {
    suspend operator fun invoke() =
        repository.api.listLuckyMoneyGamesByUrl(
            "$baseUrl/api/v1/games/",
            "running",
            token
        )
}
