/*
 * Posts a map holding team_id and user_id to the api's kickOutPkTeam call and returns its result.
 */
package app.remote.calls

import retrofit2.Response

internal class TeamMemberAdder(private val teamId: String, private val userId: String, private val repository: VoteTask) {
    suspend operator fun invoke(): Any? {
        val params = HashMap<String, String>()
        params["team_id"] = teamId
        params["user_id"] = userId
        return repository.api.kickOutPkTeam(params)
    }
}
