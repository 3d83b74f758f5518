package app.navigation

import androidx.navigation.ActionOnlyNavDirections

/** Directions that only name an action id, under the name the view models use. */
typealias NavAction = ActionOnlyNavDirections
