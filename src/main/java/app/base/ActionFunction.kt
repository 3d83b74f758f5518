/*
 * Asks for navigation by emitting the directions and refresh flag as a ResultEvent on the view
 * model's navigation flow.
 */
package app.base

import androidx.navigation.NavDirections

suspend fun ActionFunction(
    viewModel: BaseViewModel,
    refresh: Boolean,
    action: NavDirections
) {
    viewModel.mutableNavigation.emit(ResultEvent(action, refresh))
}
