/*
 * Sends the selected metric body for a uid through the story task's API.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.SelectedMetricBody

internal suspend fun updateSelectedMetric(
    task: StoryTask,
    uid: String,
    body: SelectedMetricBody
) = task.api.updateSelectedMetric(uid, body)
