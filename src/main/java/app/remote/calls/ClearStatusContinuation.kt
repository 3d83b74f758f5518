/*
 * Fetches the lucky-money reward for a URL through the task's API.
 */
package app.remote.calls

internal suspend fun getLuckyMoneyRewardByUrl(
    task: ViewTask,
    url: String
) = task.api.getLuckyMoneyRewardByUrl(url)
