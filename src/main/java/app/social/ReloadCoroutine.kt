/*
 * Suspend wrapper that reloads the view model's links.
 */
package app.social

internal suspend fun reload(vm: SocialLinksViewModel) {
    vm.loadLinks()
}
