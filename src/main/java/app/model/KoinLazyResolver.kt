/*
 * Resolves one dependency from Koin's root scope on each call, choosing its class by an integer
 * selector. Each instance is a zero-argument function, so it can serve as a lazy initializer.
 * Selectors 0 to 8 all give DateTextFormatter, 9 SharedPreferences, 10 UserDao2, 11 UserTask and
 * 12 FileDownloadApi. Every other value, including negatives, gives the class imported as
 * LocalStore. The private extensions at the end give Koin's scopeRegistry, rootScope and get the
 * shorter names the branches use.
 */
package app.model

import android.content.SharedPreferences
import app.cache.UserDao2
import app.date.DateTextFormatter
import app.remote.calls.UserTask
import app.billing.api.FileDownloadApi
import org.koin.core.component.KoinComponent as KoinScopeHolder
import org.koin.core.scope.Scope as KoinInstanceResolver
import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass
import game.confetti.SoundManager as LocalStore

// Resolves one dependency from the root scope; the selector picks which type.
class KoinLazyResolver(
    private val koinHolder: KoinScopeHolder,
    private val selector: Int
) : () -> Any? {

    /**
     * No qualifier and no parameters are passed, so each lookup takes the unqualified root-scope
     * definition for the class. Koin throws when no such definition is registered. The registry is
     * fetched again on every call rather than cached in the instance.
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(DateTextFormatter::class, null, null)
            1 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(DateTextFormatter::class, null, null)
            2 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(DateTextFormatter::class, null, null)
            3 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(DateTextFormatter::class, null, null)
            4 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(DateTextFormatter::class, null, null)
            5 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(DateTextFormatter::class, null, null)
            6 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(DateTextFormatter::class, null, null)
            7 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(DateTextFormatter::class, null, null)
            8 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(DateTextFormatter::class, null, null)
            // This is the first selector that does not give DateTextFormatter.
            9 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(SharedPreferences::class, null, null)
            10 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(UserDao2::class, null, null)
            11 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(UserTask::class, null, null)
            12 -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(FileDownloadApi::class, null, null)
            else -> (koinHolder.getKoin().registry.root as KoinInstanceResolver).resolve(LocalStore::class, null, null)
        }
    }
}

// The Koin names this resolver reads: the registry's root scope, and a lookup by class.
private val Koin.registry: ScopeRegistry get() = scopeRegistry
private val ScopeRegistry.root: KoinInstanceResolver get() = rootScope
/**
 * Scope.get receives the class at run time, so the result is typed only as Any? and callers must
 * cast it themselves.
 */
private fun KoinInstanceResolver.resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any? =
    get(clazz, qualifier, parameters)
