/*
 * Asks spaceRepository to refresh, always passing the flag true.
 */
package app.action

suspend fun GameSdkViewModel.refreshState() {
    spaceRepository.refreshWithFlag(true)
}
