package app.storage

import app.feature.helpers.AppHelpers
import com.drasavio.android.data.local.database.TeviDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Wipes the app's local database when the session is reset (BaseViewModel.resetSessionData). */
object LocalDataCleaner {
    fun clearAllData() {
        val database = TeviDatabase.getInstance(AppHelpers.getAppContext())
        // Room refuses to clear its tables on the main thread.
        CoroutineScope(Dispatchers.IO).launch { database.clearAllTables() }
    }
}
