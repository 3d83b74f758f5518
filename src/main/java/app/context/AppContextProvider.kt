package app.context

import android.content.Context
import com.drasavio.android.base.MainApplication

/** The application context, for code that has no context of its own. */
object AppContextProvider {
    @JvmStatic
    fun get(): Context = MainApplication.getAppContext()
}
