/*
 * Refetches notification settings, passing true and discarding the result.
 */
package app.space

internal suspend fun SpaceViewModel.refreshNotificationSettings() {
    fetchNotificationSettings(true)
}
