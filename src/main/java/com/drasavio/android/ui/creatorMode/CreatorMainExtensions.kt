package com.drasavio.android.ui.creatorMode

import androidx.navigation.NavDirections
import app.base.BaseActivity
import app.base.BaseFragment

/** The activity hosting this screen, when it is the app's BaseActivity. */
val BaseFragment<*, *>.mvvmActivity: BaseActivity? get() = sessionHost

/** Navigates by [directions], with the activity's nav controller when [isMainNav]. */
fun BaseFragment<*, *>.navigate(directions: NavDirections, isMainNav: Boolean) =
    handleDirectionNavigation(directions, isMainNav)

/** Shows the loading dialog while [message]'s step runs (the dialog shows no text of its own). */
fun BaseActivity.showLoading(message: String?) = showLoadingDialog()
