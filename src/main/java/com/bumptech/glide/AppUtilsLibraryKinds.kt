/*
 * Gathers static helpers from several unrelated areas: JVM signatures of Kotlin function
 * descriptors, a custom-tab URL prefetch over a raw binder call, an HTTP cache entry built from
 * response headers, batch shrinking after a failed flush, strict JSON readers for event fields,
 * window-callback listener lookup and a camera capability check. Only a few of them call each
 * other. getJvmSignatureOwner calls computeJvmDescriptor, which maps each type through
 * mapKotlinType, and parseCacheEntry reads its dates through parseHttpDate. preloadUrl uses the
 * shared session and lock of CustomTabPrefetchHelper, and getWindowListeners uses the shared lock
 * and weak map of WindowCallbackWrapper.
 */
package com.bumptech.glide

import analytics.AnalyticsConfig
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.Window
import androidx.camera.core.InitializationException
import apiclient.ApiError
import builtins.BuiltInNames
import builtins.BuiltIns
import callbacks.CloseHandler
import camera.CameraExceptionHelper
import cameracompat.CameraAccessFailure
import cameracompat.CameraManagerHelper
import channels.ProducerChannel
import channels.ProducerChannelScope
import com.facebook.login.CustomTabPrefetchHelper
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import coroutines.CancellableResumer
import kotlinx.coroutines.Job
import customtabs.TabsCallbackStub
import customtabsservice.TabsServiceProxy
import customtabsservice.TabsServiceStub
import descriptorapi.CallableDescriptor
import descriptorapi.ClassDescriptor
import descriptorapi.ConstructorDescriptor
import descriptorapi.FunctionDescriptor
import descriptorimpl.NamedDeclaration
import descriptorimpl.PropertyGetter
import descriptorimpl.SimpleFunction
import descriptorimpl.ValueParameter
import descriptorimpl.VariableDescriptor
import fqnames.FqNameUtils
import helpers.SharedHelpers
import httpcache.CacheEntry
import httpcache.HttpLog
import httpcache.NetworkResponse
import javamapping.JavaToKotlinMap
import jvmnames.JvmClassName
import jvmtypes.DefaultTypeMappingConfig
import jvmtypes.JvmType
import jvmtypes.JvmTypeFactory
import lazyprovider.LazyProvider
import listeners.ListenerSet
import owners.ProviderOwner
import qualifiers.Qualifier
import descriptors.util.DescriptorUtils
import rumevents.ActionCount
import rumevents.CiTest
import rumevents.CiTestInfo
import rumevents.ConnectTiming
import rumevents.DdAction
import rumevents.DdInfo
import rumevents.DdSession
import rumevents.ResourceCount
import sessionparsing.DdSessionParser
import telemetry.ApplicationRef
import typemapping.MappingMode
import types.KotlinType
import types.TypeUtils
import app.ui.window.WindowCallbackWrapper
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The functions of AppUtils that no code of the app calls, moved out of it: merged library
 * internals (Kotlin metadata JVM signatures, Facebook custom-tab prefetch, Volley cache headers,
 * Koin lazy providers, kotlinx awaitClose, PostHog batch retry, Datadog RUM event parsers and
 * window callbacks, CameraX capability check; the UUID and font temp-file helpers are back in
 * it). Their classes exist nowhere in the tree, so this file stays out of the build.
 */
object AppUtilsLibraryKinds {

    /**
     * Maps a Kotlin type in the default mode. computeJvmDescriptor appends the result to its
     * builder, so the JvmType's string form becomes part of the descriptor.
     */
    @JvmStatic
    fun mapKotlinType(a: KotlinType): JvmType =
        JvmTypeMapper.mapType(a, JvmTypeFactory.instance, MappingMode.DEFAULT) as JvmType

    /**
     * Works in two locked phases. The first creates the shared session from the client if there is
     * none yet. The second sends the URL to the service while holding the lock. With no client and
     * no session nothing is sent, and a RemoteException from the call is swallowed.
     */
    @JvmStatic
    fun preloadUrl(uri: Uri?) {
        val lock = CustomTabPrefetchHelper.lock
        lock.lock()
        if (CustomTabPrefetchHelper.session == null) {
            CustomTabPrefetchHelper.client?.let {
               CustomTabPrefetchHelper.session = it.newSession(null)
            }
        }
        lock.unlock()

        // The second lock is released in the finally block below, so a failed cast or parcel error
        // still unlocks before it propagates.
        lock.lock()
        try {
        val customTabsSession = CustomTabPrefetchHelper.session
        customTabsSession?.let { session ->
            val bundle = session.createExtras()

            // Only RemoteException is caught here. A session whose service or callback is not of
            // these types throws ClassCastException out of the method.
            try {
                val service = session.service as TabsServiceProxy
                val token = session.callback as TabsCallbackStub
                // One parcel carries the request and the other the reply. Both are recycled in the
                // finally block even when the transaction throws.
                val parcelata = Parcel.obtain()
                val data = Parcel.obtain()

                try {
                    // The write order is the wire format the service reads. It is the interface
                    // token, the callback binder, then a 1 followed by the Uri or a lone 0 when
                    // uri is null, then a 1 with the extras bundle, then a null bundle list.
                    parcelata.writeInterfaceToken("android.support.customtabs.ICustomTabsService")
                    parcelata.writeStrongBinder(token)
                    if (uri != null) {
                        parcelata.writeInt(1)
                        uri.writeToParcel(parcelata, 0)
                    } else {
                        parcelata.writeInt(0)
                    }
                    parcelata.writeInt(1)
                    bundle.writeToParcel(parcelata, 0)
                    parcelata.writeTypedList<Bundle>(null)

                    // Transaction 4 asks the service to warm up the given URL
                    if (!service.remote.transact(4, parcelata, data, 0)) {
                        TabsServiceStub.defaultImplMarker
                    }
                    // readException rethrows an exception the service wrote into the reply. The
                    // int after it is read and dropped.
                    data.readException()
                    data.readInt()
                } finally {
                    data.recycle()
                    parcelata.recycle()
                }
            } catch (e: RemoteException) {
            }
        }
        } finally {
            CustomTabPrefetchHelper.lock.unlock()
        }
    }

    /**
     * Returns null when the response has no headers or Cache-Control holds no-cache or no-store.
     * Otherwise it returns an entry whose soft and hard expiry are absolute local times in
     * milliseconds. Example: max-age=60, stale-while-revalidate=30 at now=1,000,000 gives softTtl
     * 1,060,000 and ttl 1,090,000. With must-revalidate, ttl is 1,060,000 as well.
     */
    @JvmStatic
    fun parseCacheEntry(g: NetworkResponse): CacheEntry? {
        val now = System.currentTimeMillis()

        val headers = g.headers ?: return null

        // A missing or unparseable Date header becomes 0, which later rules out the Expires
        // branch.
        val serverDate = headers["Date"]?.parseHttpDate() ?: 0L
        var serverExpires: Long = 0
        var softExpire: Long = 0
        var finalExpire: Long = 0
        var maxAge: Long = 0
        var staleWhileRevalidate: Long = 0
        var hasCacheControl = false
        var mustRevalidate = false

        headers["Cache-Control"]?.let { cacheControl ->
            hasCacheControl = true

            // Directives are split on commas and trimmed of spaces and control characters.
            // Matching is case-sensitive, and a repeated directive overwrites the earlier value.
            val tokens = cacheControl.split(",")
            for (token in tokens) {
                val tv = token.trim { it <= ' ' }
                when {
                    // This returns from parseCacheEntry itself, not just from the lambda, so no
                    // entry is built at all.
                    tv == "no-cache" || tv == "no-store" -> return null
                    tv.startsWith("max-age=") ->
                        try {
                            // The offsets 8 and 23 are the lengths of "max-age=" and
                            // "stale-while-revalidate=". A non-numeric value leaves the field at
                            // its previous value, 0 if none.
                            maxAge = tv.substring(8).toLong()
                        } catch (ignored: Exception) {
                        }

                    tv.startsWith("stale-while-revalidate=") ->
                        try {
                            staleWhileRevalidate = tv.substring(23).toLong()
                        } catch (ignored: Exception) {
                        }

                    tv == "must-revalidate" || tv == "proxy-revalidate" -> mustRevalidate = true
                }
            }
        }

        // An unparseable Expires header becomes 0. That is below any positive Date, so the Expires
        // branch is skipped.
        headers["Expires"]?.let { expires ->
            serverExpires = expires.parseHttpDate()
        }
        val lastModified = headers["Last-Modified"]?.parseHttpDate() ?: 0L
        val serverEtag = headers["ETag"]

        // Cache-Control takes precedence over an Expires header, even if both exist and Expires
        // is more restrictive.
        if (hasCacheControl) {
            // Seconds become milliseconds from the local clock. Example: max-age=60 at now=5,000
            // gives softExpire 65,000. With neither a Cache-Control header nor a usable Date and
            // Expires pair, both expiries stay 0.
            softExpire = now + maxAge * 1000
            finalExpire = if (mustRevalidate) softExpire else softExpire + staleWhileRevalidate * 1000
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            // Default semantic for Expire header in HTTP specification is softExpire.
            softExpire = now + (serverExpires - serverDate)
            finalExpire = softExpire
        }

        // The full header list is kept alongside the header map, and the body bytes come unchanged
        // from the response.
        return CacheEntry().apply {
            this.data               = g.data
            this.etag               = serverEtag
            this.softTtl            = softExpire
            this.ttl                = finalExpire
            this.serverDate         = serverDate
            this.lastModified       = lastModified
            this.responseHeaders    = headers
            this.allResponseHeaders = g.allHeaders
        }
    }

    /**
     * Parses the HTTP date format in US locale and GMT, and returns 0 when parsing fails. A new
     * formatter is made on each call, so no formatter instance is shared between callers. The
     * common placeholder values "0" and "-1" are logged at debug level and any other bad value as
     * an error.
     */
    @JvmStatic
    fun String.parseHttpDate(): Long {
        return try {
            val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            dateFormat.parse(this).time
        } catch (e: ParseException) {
            if (this != "0" && this != "-1") {
                Log.e("Volley", HttpLog.buildMessage("Unable to parse dateStr: %s, falling back to 0", this), e)
            } else {
                HttpLog.debug("Unable to parse dateStr: %s, falling back to 0", this)
            }
            0
        }
    }

    @JvmStatic
    fun createLazyProvider(owner: ProviderOwner, qualifier: Qualifier?): LazyProvider =
        LazyProvider(owner, qualifier, false)

    /**
     * Suspends until the producer channel is closed, then runs [defaultResult] in any case.
     */
    @JvmStatic
    suspend fun awaitCloseSafely(scope: ProducerChannelScope, defaultResult: () -> Unit) {
        // Only the producer's own coroutine may wait: the Job in the current context must be the
        // scope object itself, otherwise this throws before suspending.
        if (coroutineContext[Job.Key] !== scope) {
            throw IllegalStateException("awaitClose() can only be invoked from the producer context".toString())
        }
        try {
            // The close handler registered on the channel resumes the cancellable wrapper.
            // getResult either returns at once or marks the call suspended until close or
            // cancellation.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val cancellable = CancellableResumer(1, continuation.intercepted())
                cancellable.initCancellability()
                (scope as ProducerChannel).invokeOnClose(CloseHandler(cancellable, 13))
                cancellable.getResult()
            }
        } finally {
            // Runs once whether the wait ended by close, cancellation or an exception.
            defaultResult.invoke()
        }
    }

    /**
     * Builds the JVM method descriptor; bit 1 of [mask] appends the return type, bit 2 prepends the name.
     */
    @JvmStatic
    fun computeJvmDescriptor(function: FunctionDescriptor, mask: Int): String {
        // Mask examples: 0 gives "(params)", 1 gives "(params)R", 2 gives "name(params)" and 3
        // gives "name(params)R". For a constructor the name is "<init>" and the return part is
        // always "V".
        val withReturnType = mask and 1 != 0
        val withName = mask and 2 != 0
        val builder = StringBuilder()
        if (withName) {
            builder.append(
                if (function is ConstructorDescriptor) "<init>"
                else (function as NamedDeclaration).getName().asString()
            )
        }
        builder.append("(")
        // An extension receiver is written first, as the leading JVM parameter, before the
        // declared value parameters.
        val receiver = function.getExtensionReceiverParameter()
        if (receiver != null) {
            builder.append(mapKotlinType(receiver.getType()))
        }
        @Suppress("UNCHECKED_CAST")
        for (parameter in function.getValueParameters() as List<ValueParameter>) {
            builder.append(mapKotlinType((parameter as VariableDescriptor).getType()))
        }
        builder.append(")")
        if (withReturnType) {
            if (function !is ConstructorDescriptor) {
                val returnType = function.getReturnType()
                // A function with no return type is reported and aborts with NullPointerException
                // rather than producing a partial descriptor.
                if (returnType == null) {
                    BuiltIns.reportNull(142)
                    throw NullPointerException()
                }
                // Only a non-null Unit return on a function that is not a property getter
                // collapses to "V". A nullable Unit or a getter's Unit is mapped as a real type.
                if (!BuiltIns.isConstructedFromClass(returnType, BuiltInNames.unit) ||
                    TypeUtils.isNullableType(function.getReturnType()) ||
                    function is PropertyGetter
                ) {
                    builder.append(mapKotlinType(function.getReturnType()))
                } else {
                    builder.append("V")
                }
            } else {
                builder.append("V")
            }
        }
        return builder.toString()
    }

    /**
     * Returns "owner.name(params)R" for a non-local member function of a class with an ordinary
     * name. It returns null for local declarations, for non-class containers, for specially named
     * classes and when the original is not a SimpleFunction.
     */
    @JvmStatic
    fun getJvmSignatureOwner(d: CallableDescriptor): String? {
        if (DescriptorUtils.isLocal(d)) {
            return null
        }

        val container = d.getContainingDeclaration() as? ClassDescriptor ?: return null

        if (container.getName().isSpecial) {
            return null
        }

        val original = d.getOriginal() as? SimpleFunction ?: return null

        val descriptor = computeJvmDescriptor(original, 3)
        // A Kotlin class with a Java counterpart is written under the Java class's internal name.
        // Any other class gets the name computed from the default type-mapping config.
        val classId = JavaToKotlinMap.mapKotlinToJava(FqNameUtils.getFqNameSafe(container).toUnsafe())
        return (if (classId != null) JvmClassName.byClassId(classId).getInternalName()
        else JvmTypeMapper.computeInternalName(container, DefaultTypeMappingConfig.instance)) + "." + descriptor
    }

    /**
     * Returns false when a retry is expected. That covers statuses under 400, and a 413 that can
     * still shrink the batch. Example: maxBatchSize 50 and flushAt 20 become 25 and 10, and then
     * 12 and 5 after a second 413. Any other status of 400 or more returns true, as does a 413
     * once maxBatchSize is 1.
     */
    @JvmStatic
    fun invokeMinSize(j1: ApiError, d: AnalyticsConfig): Boolean {
        val statusCode = j1.statusCode
        if (statusCode < 400) {
            d.logger.log("Flushing failed with $statusCode, let's try again soon.")
            return false
        }

        // HTTP 413 is "Payload Too Large". This happens if our payload is too large, so let's reduce
        // the batch size and try again.
        if (statusCode == 413) {
            val maxBatchSize = d.maxBatchSize
            if (maxBatchSize > 1) {
                d.maxBatchSize = maxOf(Math.floorDiv(maxBatchSize, 2), 1)
                d.flushAt = maxOf(Math.floorDiv(d.flushAt, 2), 1)

                d.logger.log("Flushing failed with $statusCode, let's try again with a smaller batch.")
                return false
            }
        }

        return true
    }

    /**
     * Every field is optional and a missing key yields null. The session and action objects are
     * re-serialized to text and read by their own parsers. Wrong shapes surface as
     * IllegalStateException, NumberFormatException or NullPointerException and are all rethrown as
     * JsonParseException.
     */
    @JvmStatic
    fun parseDd(s: String): DdInfo {
        try {
            val asJsonObject = JsonParser.parseString(s).asJsonObject
            val element = asJsonObject.get("session")
            var action: DdAction? = null
            val session: DdSession? = element?.toString()?.let { DdSessionParser.fromJson(it) }
            val element1 = asJsonObject.get("browser_sdk_version")
            val browserSdkVersion = element1?.asString
            val element2 = asJsonObject.get("action")
            element2?.toString()?.let { action = SharedHelpers.parseDdAction(it) }
            return DdInfo(session, browserSdkVersion, action)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Dd", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Dd", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Dd", e)
        }
    }

    @JvmStatic
    fun parseCiTest(s: String): CiTest {
        try {
            // The key is required: a missing key makes get return null, and the
            // NullPointerException becomes a JsonParseException.
            val asString = JsonParser.parseString(s).asJsonObject.get("test_execution_id").asString
            return CiTest(asString)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type CiTest", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type CiTest", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type CiTest", e)
        }
    }

    @JvmStatic
    fun parseCiTestInfo(s: String): CiTestInfo {
        try {
            // This reads the same field as parseCiTest and uses the same error message, but builds
            // a CiTestInfo.
            val asString = JsonParser.parseString(s).asJsonObject.get("test_execution_id").asString
            return CiTestInfo(asString)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type CiTest", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type CiTest", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type CiTest", e)
        }
    }

    @JvmStatic
    fun parseConnect(s: String): ConnectTiming {
        try {
            val asJsonObject = JsonParser.parseString(s).asJsonObject
            // Both duration and start are required longs. A string that is not numeric fails with
            // NumberFormatException, which is rethrown as JsonParseException.
            val duration = asJsonObject.get("duration").asLong
            val start = asJsonObject.get("start").asLong
            return ConnectTiming(duration, start)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Connect", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Connect", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Connect", e)
        }
    }

    @JvmStatic
    fun parseActionCount(s: String): ActionCount {
        try {
            // The count must be present and numeric, with the same failure handling as the readers
            // above.
            val count = JsonParser.parseString(s).asJsonObject.get("count").asLong
            return ActionCount(count)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Action", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Action", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Action", e)
        }
    }

    @JvmStatic
    fun parseResourceCount(s: String): ResourceCount {
        try {
            val count = JsonParser.parseString(s).asJsonObject.get("count").asLong
            return ResourceCount(count)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Resource", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Resource", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Resource", e)
        }
    }

    @JvmStatic
    fun parseApplication(s: String): ApplicationRef {
        try {
            // The application id is required, and a non-object root fails through asJsonObject
            // with IllegalStateException.
            val id = JsonParser.parseString(s).asJsonObject.get("id").asString
            return ApplicationRef(id)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        }
    }

    /**
     * Under the shared lock, returns the listeners of the wrapper installed on this window,
     * creating and installing one if needed. When the window has no callback, a fresh ListenerSet
     * is returned that this method does not keep, so later calls get different sets.
     */
    @JvmStatic
    fun getWindowListeners(window: Window): ListenerSet {
        synchronized(WindowCallbackWrapper.lock) {
            val wrappers = WindowCallbackWrapper.wrappers
            // A wrapper already reclaimed by the garbage collector counts as absent, so a new
            // wrapper wraps whatever callback the window holds now.
            val reference: Reference<*>? = wrappers.get(window) as WeakReference<*>?
            val wrapper = reference?.get() as WindowCallbackWrapper?
            if (wrapper == null) {
                val callback = window.callback
                return if (callback == null) {
                    ListenerSet(9)
                } else {
                    val newWrapper = WindowCallbackWrapper(callback)
                    // The wrapper replaces the window's callback before it is stored weakly. Later
                    // lookups therefore find it as long as something else keeps it alive.
                    window.callback = newWrapper
                    wrappers.put(window, WeakReference(newWrapper))
                    newWrapper.listeners
                }
            }
            return wrapper.listeners
        }
    }

    /**
     * Returns true at once under Robolectric. Otherwise it reads the camera's capability list and
     * returns true only if it contains the backward-compatible capability. A missing list gives
     * false, and an access failure is rethrown as InitializationException.
     */
    @JvmStatic
    @Throws(InitializationException::class)
    fun isBackwardCompatible(cameraId: String, cameraManager: CameraManagerHelper): Boolean {
        if ("robolectric" == Build.FINGERPRINT) {
            return true
        }
        val capabilities: IntArray?
        try {
            capabilities = cameraManager.getCharacteristics(cameraId)
                .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        } catch (e: CameraAccessFailure) {
            throw InitializationException(CameraExceptionHelper.createFrom(e))
        }
        if (capabilities != null) {
            // 0 is the backward-compatible capability
            for (capability in capabilities) {
                if (capability == 0) {
                    return true
                }
            }
        }
        return false
    }
}
