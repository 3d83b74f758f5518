/*
 * Picks its work by mode when called with one argument. In mode 0 the argument is a CameraX, which
 * is stored on the shared ActivityHost along with an application context, and the host is
 * returned. In every other mode the argument is a Module and the call returns Unit. Mode 1 binds
 * context as Application, then adds Context and Application to its bound types and indexes it
 * under each. Any other mode binds context as Context alone.
 */
package app.camera2

import android.app.Application
import android.content.Context
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.ContextUtil
import definitions.BeanDefinition
import keys.DefinitionKeys
import modules.Module
import providers.ContextProvider
import registry.DefinitionFactories

/**
 * Shared callback: mode 0 hands the initialized CameraX to the shared host,
 * the other modes register [context] as a single definition in a module.
 */
class CameraInitializer(@JvmField val context: Context,
                        @JvmField val mode: Int) : Function1<Any?, Any?> {
    /**
     * The argument must match the mode: a CameraX or null for mode 0, and a Module for the rest.
     * Any other value fails the cast.
     */
    override fun invoke(cameraX: Any?): Any? {
        return when (mode) {
            0 -> {
                val host = ActivityHost.instance
                host.cameraX = cameraX as CameraX?
                host.appContext = ContextUtil.getApplicationContext(context)
                host
            }
            1 -> {
                val module = cameraX as Module
                val provider = ContextProvider(context, 0)
                val emptyTypes = emptyList<Nothing>()
                val definition = BeanDefinition(Application::class, null, provider, 1, emptyTypes)
                val factory = DefinitionFactories.create(definition, module)
                // In an eager module the new factory is also registered through registerEager;
                // otherwise it is only created.
                if (module.eager) {
                    module.registerEager(factory)
                }
                val pair = Pair(module, factory)
                val boundClasses = arrayOf(Context::class, Application::class)
                // The new list copies the existing bound types and then appends both classes. With
                // no existing types it becomes [Context, Application].
                val existing = definition.boundTypes as Collection<*>
                val list = ArrayList<Any?>(existing.size + 2)
                list.addAll(existing)
                list.addAll(boundClasses)
                definition.boundTypes = list
                // index the factory under each additionally bound type
                for (i in 0 until 2) {
                    val boundClass = boundClasses[i]
                    val instanceFactory = pair.second
                    // Each key pairs a bound class with the definition's qualifier, which is null
                    // here, so the module's factoryIndex gains one entry per class.
                    val key = DefinitionKeys.keyFor(boundClass, instanceFactory.definition.qualifier)
                    pair.first.factoryIndex.put(key, instanceFactory)
                }
                Unit
            }
            else -> {
                // This mode binds context only as Context, so no extra bound types or index
                // entries are added.
                val module = cameraX as Module
                val provider = ContextProvider(context, 1)
                val emptyTypes = emptyList<Nothing>()
                val factory = DefinitionFactories.create(BeanDefinition(Context::class, null, provider, 1, emptyTypes),
                        module)
                if (module.eager) {
                    module.registerEager(factory)
                }
                Unit
            }
        }
    }
}
