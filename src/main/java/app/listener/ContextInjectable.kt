package app.listener

import com.drasavio.android.model.AccountModel

/** ItemListAdapter's mode-1 callback: it gets the account row that was tapped. */
fun interface ContextInjectable : (AccountModel) -> Unit
