package ve

import app.base.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] on the view model's request scope (failures go to its error handling), in [context] when given. */
fun BaseViewModel.launchRequest(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Job =
    launchInBackground(safeScope(), context, block)
