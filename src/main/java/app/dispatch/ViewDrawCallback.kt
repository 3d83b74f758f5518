/*
 * Zero-argument callable that packs seven unrelated deferred actions behind one stage number, each
 * reading its inputs from receiver, first and second through casts. Stages 0, 2 and 4 run side
 * effects and return Unit. The rest return a built value: a loaded result, a reflected generic
 * supertype, a converter chain, a cache, or a certificate list. Any stage outside 0 to 6 falls
 * through to certificate cleaning.
 */
package app.dispatch

import reflection.BaseViewModel
import reflection.ChannelListFragment
import kotlin.jvm.internal.ClassReference
import reflection.TypeToken
import types.ClassifierType
import app.device.check.Result
import routing.RouteBinder
import routing.RouteHandler
import recording.FocusTask
import recording.SessionRecorder
import converters.ConverterChain
import converters.ConverterFactory
import lazy.resolve.LazyResolveComponents
import scopes.TypeScope
import app.realtime.sync.ModuleContext
import params.ParameterInfo
import requests.RequestContext
import caching.CacheBuilder
import entries.CacheEntryFactory
import app.holder.MultiTypeHolder
import pinning.CertificateChainHolder
import loader.ReflectionCall
import android.view.View
import android.view.ViewGroup
import android.view.Window
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.io.ByteArrayInputStream
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.Lambda

// Deferred action; [stage] selects which operation runs.
class ViewDrawCallback(
    @JvmField val receiver: Any?,
    @JvmField val stage: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (stage) {
            0 -> {
                // Stage 0 ignores first.
                LiveSettingsViewModel.update(receiver as BaseBinding5, second as ChatCallback)
                return Unit
            }
            1 -> {
                val configuration = ((second as TypeScope).components.module as ModuleContext).configuration
                // The configuration is read from second's module context on each call rather than
                // stored.
                return (receiver as ReflectionCall).load(first as ByteArrayInputStream, configuration)
            }
            2 -> {
                val sessionTimer = receiver as SessionRecorder
                // Capture is scheduled only when analytics is present and isClosed returns true;
                // otherwise this stage does nothing.
                if (sessionTimer.analytics != null && sessionTimer.analytics!!.isClosed()) {
                    val options = sessionTimer.options
                    // Skipped when the configured SDK name equals this literal.
                    if (options.sdkName != "posthog-flutter") {
                        // Taken on the calling thread before submission, so it records when the
                        // request was made, not when FocusTask runs.
                        val timeMillis = System.currentTimeMillis()
                        (sessionTimer.executor.value as ScheduledExecutorService)
                            .submit(FocusTask(sessionTimer, first as View, second as Window, timeMillis))
                    }
                }
                return Unit
            }
            3 -> {
                // Maps the declared supertype to a Java class, then returns the matching generic
                // Type from jClass.
                val supertype = (receiver as Result).typeConstructor().declaration()
                if (supertype !is ClassifierType) {
                    throw BaseViewModel("Supertype not a class: $supertype")
                }
                val superClass = ChannelListFragment.toJavaClass(supertype)
                val typeToken = first as TypeToken
                if (superClass == null) {
                    throw BaseViewModel("Unsupported superclass of $typeToken: $supertype")
                }
                val reference = second as ClassReference
                val jClass = reference.jClass
                val genericSuperclass: Type
                // Only the direct superclass and directly declared interfaces are searched; a more
                // distant ancestor throws below.
                if (jClass.superclass == superClass) {
                    genericSuperclass = jClass.genericSuperclass
                } else {
                    // interfaces and genericInterfaces share declaration order, so the index
                    // carries over: for Foo : Bar<String>, Comparable<Foo> with superClass
                    // Comparable, index is 0 and genericInterfaces[0] is Comparable<Foo>.
                    val index = jClass.interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw BaseViewModel("No superclass of $typeToken in Java reflection for $supertype")
                    }
                    genericSuperclass = jClass.genericInterfaces[index]
                }
                return genericSuperclass
            }
            4 -> {
                (receiver as androidx.fragment.app.n_2).f.e(first as ViewGroup, second)
                return Unit
            }
            5 -> {
                val handler = receiver as RouteHandler
                val factory = (handler.context.components as LazyResolveComponents).factory
                val parameter = second as ParameterInfo
                val requestContext = first as RequestContext
                // A new RouteBinder and ConverterChain are built on every invocation.
                val binder = RouteBinder(handler, requestContext, parameter)
                return ConverterChain(factory as ConverterFactory, binder)
            }
            6 -> {
                val instance = receiver as CacheBuilder
                val entryFactory = instance.cacheKey
                return instance.build(instance.fileSource, instance.executor, first as CacheEntryFactory, entryFactory, second as MultiTypeHolder)
            }
            else -> {
                // When chainCleaner is null or clean returns null, the original chain is used
                // unchanged; every element is then cast, so a certificate that is not X509 throws
                // ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val clean =
                    (receiver as CertificateChainHolder).chainCleaner?.let { cleaner ->
                        cleaner.clean(first as List<Certificate>, second as String)
                    }
                @Suppress("UNCHECKED_CAST")
                return (clean ?: first as List<Certificate>).map { it as X509Certificate }
            }
        }
    }
}
