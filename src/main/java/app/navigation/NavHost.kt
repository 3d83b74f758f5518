package app.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import nav.NavControllers

/** The navigation controller of the activity's main nav host (R.id.fragment_container). */
fun FragmentActivity.findNavHost(): NavController = NavControllers.find(this)
