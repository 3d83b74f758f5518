/*
 * Holds unrelated static helpers: Kotlin reflection function types, a JSON preferences cache, file
 * checks that turn exceptions into defaults, UI builders, Koin lookups, an Rx error route,
 * subtitle cue emission and LiveData combiners. The function-type helpers share one argument
 * layout: context receivers, then an optional extension receiver, then value parameters, with the
 * return type last. createFunctionType writes that layout plus the annotations that the getters
 * later read to find each slice. The cache loaders and savers share prefsHolder, which
 * getPrefsHolder creates on first use. Every file predicate runs through safeReadFile, and
 * readTextFile depends on two of them.
 */
package app.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.os.Environment
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.collect.ImmutableMap
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.ui.home.feed.viewer.PhotoViewActivity
import com.drasavio.commoncomponents.linkpreview.MetaData
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.commoncomponents.validation.NameValidationView
import com.drasavio.socket.model.MessageBodyPinCommentModel
import app.camera.CompleteHandler
import kotlin.reflect.jvm.internal.impl.types.KotlinType as Result
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt as TypeAttributesUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory as TypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import org.koin.core.scope.Scope as KoinInstanceResolver
import app.campaign.CampaignListFragment
import com.drasavio.android.base.MainApplication
import app.feature.helpers.AppHelpers
import app.snackbar.CustomSnackbar
import app.snackbar.SnackbarContentView
import app.snackbar.MessageType
import download.cache.ListItemWrapper
import app.live.ui.PinnedMessageDialog
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as AnnotationNames
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames as BuiltInNames
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInsProvider
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import java.util.Objects as ObjectHelper
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import androidx.media3.datasource.DataSpec as MediaItem
import androidx.media3.datasource.DataSpec.Builder as MediaItemBuilder
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassifierType
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as KotlinType
import org.koin.core.Koin as KoinHolder
import diagnostics.LogHolder
import org.koin.android.error.MissingAndroidContextException as MissingContextException
import errorutil.ExceptionHelper
import app.ui.helpers.toBooleanOrFalse
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind as FunctionKind
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor
import logging.logError
import androidx.media3.exoplayer.dash.manifest.Representation as MediaPlaylist
import androidx.media3.exoplayer.dash.manifest.RangedUri as PlaylistItem
import androidx.media3.exoplayer.dash.manifest.BaseUrl as PlaylistSegment
import androidx.media3.common.util.Consumer as Listener2
import androidx.media3.common.util.UriUtil as UriUtils
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver as Context2
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName as PackageFqName
import kotlin.reflect.jvm.internal.impl.name.Name as FqName
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils as TypeClassIds
import rxerrors.ConsumerCanceled
import rxerrors.IllegalCall
import rxerrors.ProtocolViolation
import rxerrors.UndeliverableException
import scheduling.Scheduler
import schema.SchemaConfig
import schema.SchemaConfigBuilder
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as NamesProvider
import androidx.media3.extractor.text.CuesWithTiming as CueEvent
import androidx.media3.extractor.text.Subtitle as EventTimeline
import androidx.media3.extractor.text.SubtitleParser.OutputOptions as SeekPosition
import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt as CollectionUtils
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.Properties
import java.util.concurrent.Callable

object DialogArgs {
    /**
     * Splits the qualified name at its last '/': "kotlin/collections/Map.Entry" gives package
     * kotlin.collections and relative name Map.Entry, and the local flag comes from the same
     * index.
     */
    fun readSpan(ctx: Context2, index: Int): ClassId =
        ctx.getQualifiedClassName(index).let { ClassId(PackageFqName(it.substringBeforeLast('/', "").replace('/', '.')), PackageFqName(it.substringAfterLast('/')), ctx.isLocalClassName(index)) }

    /**
     * Returns the leading context receiver types. For a type with two context parameters and
     * arguments [Ctx1, Ctx2, Recv, P, R], the result is [Ctx1, Ctx2].
     */
    fun getArgumentTypes(kotlinType: Result): List<Result> {
        isFunctionType(kotlinType)
        val contextCount = getContextParameterCount(kotlinType)
        // Without the context annotation the count is 0, so the argument list is never read.
        if (contextCount == 0) {
            return emptyList()
        }

        return kotlinType.getArguments().subList(0, contextCount).map { p -> p.type }
    }

    /**
     * Gives null for non-class descriptors and for classes outside the kotlin package; otherwise
     * the parent package and short name are matched against the four function kinds listed below.
     */
    fun getFunctionKind(descriptor: KotlinType?): FunctionKind? {
        val type = descriptor as? ClassifierType ?: return null
        if (!BuiltInsProvider.isUnderKotlinPackage(type)) return null

        val fqName = TypeClassIds.getFqName(type)
        // toSafe() is only valid on a safe name, and a root name has no parent or short name, so
        // both are ruled out first.
        return if (fqName.isSafe() && !fqName.isRoot()) {
            FunctionTypeKindExtractor(listOf(FunctionKind.Function.INSTANCE, FunctionKind.SuspendFunction.INSTANCE, FunctionKind.KFunction.INSTANCE, FunctionKind.KSuspendFunction.INSTANCE)).getFunctionalClassKind(fqName.toSafe().parent(), fqName.shortName().asString())
        } else {
            null
        }
    }

    @JvmField
    var prefsHolder: CompleteHandler? = null

    /**
     * Builds the holder from the application context on first use. If construction throws, the
     * trace is printed and the field stays null, so the next call tries again.
     */
    fun getPrefsHolder(): CompleteHandler? {
        try {
            if (prefsHolder == null) {
                val context = MainApplication.getAppContext()
                prefsHolder = CompleteHandler(context, 24)
            }
            return prefsHolder
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return prefsHolder
    }

    fun loadChannelInform(key: String): ChannelInformModel? {
        // A null holder yields a null JSON string, and a missing key yields the "" default; in
        // both cases MoshiHelper.toObject decides what comes back.
        val stringData: String? = getPrefsHolder()?.preferences?.value?.getString(key, "")

        return MoshiHelper.toObject(
            json = stringData,
            clazz = ChannelInformModel::class.java
        )
    }

    /**
     * Reads a link-preview model stored by saveMetaData, which keys it by URL.
     */
    fun loadMetaData(key: String): MetaData? {
        val stringData: String? = getPrefsHolder()?.preferences?.value?.getString(key, "")

        return MoshiHelper.toObject(
            json = stringData,
            clazz = MetaData::class.java
        )
    }

    /**
     * Stores the model as JSON under its url, so loadMetaData(url) reads it back; apply() commits
     * asynchronously, and nothing is written when no holder can be created.
     */
    fun saveMetaData(data: MetaData) {
        val holder = getPrefsHolder()
        if (holder != null) {
            val json = MoshiHelper.toJson(data)
            val editor = holder.preferences.value.edit()
            editor.putString(data.url, json)
            editor.apply()
        }
    }

    fun saveChannelInform(model: ChannelInformModel) {
        val holder = getPrefsHolder()
        if (holder != null) {
            // A null slug falls back to the empty key, so every slug-less model overwrites the
            // same entry.
            val slug = model.slug ?: ""
            val json = MoshiHelper.toJson(model)
            val editor = holder.preferences.value.edit()
            editor.putString(slug, json)
            editor.apply()
        }
    }

    /**
     * Resolves the string-table entry at index; its first character decides whether the result is
     * an ordinary identifier or a special name.
     */
    fun readName(ctx: Context2, index: Int): FqName =
        FqName.guessByFirstCharacter(ctx.getString(index))

    fun getReceiverType(kotlinType: Result): Result? {
        isFunctionType(kotlinType)

        // A receiver exists only when the extensionFunctionType annotation is present. It sits
        // right after the context receivers, so with one context parameter and arguments [Ctx,
        // Recv, P, R] it is at index 1.
        return if (kotlinType.getAnnotations().findAnnotation(AnnotationNames.extensionFunctionType) == null) null
        else {
            val dropContextParameters = getContextParameterCount(kotlinType)
            kotlinType.getArguments()[dropContextParameters].type
        }
    }

    /**
     * Returns the types between the leading context/receiver slots and the trailing return type.
     * With arguments [Ctx, Recv, P1, P2, R] it skips 1 + 1 and takes subList(2, 4), which is [P1,
     * P2].
     */
    fun getValueParameters(kotlinType: Result): List<Result> {
        isFunctionType(kotlinType)

        val parameters = kotlinType.getArguments()
        val contextParametersCount = getContextParameterCount(kotlinType)
        // The receiver slot is skipped only for Function or SuspendFunction kinds; for the
        // reflection kinds isFunctionType is false, so the receiver counts as a value parameter.
        val receiverCount = if (isFunctionType(kotlinType) &&
            kotlinType.getAnnotations().findAnnotation(AnnotationNames.extensionFunctionType) != null
        ) 1 else 0

        val singleParameterCount = contextParametersCount + receiverCount
        return parameters.subList(singleParameterCount, parameters.size - 1).map { p -> p.type }
    }

    /**
     * True only for the Function and SuspendFunction kinds; KFunction and KSuspendFunction types,
     * and anything non-functional, give false.
     */
    fun isFunctionType(kotlinType: Result): Boolean {
        val kind = getFunctionKind(kotlinType.getConstructor().getDeclarationDescriptor())
        return kind == FunctionKind.Function.INSTANCE || kind == FunctionKind.SuspendFunction.INSTANCE
    }

    fun isSuspendFunctionType(kotlinType: Result): Boolean =
        getFunctionKind(kotlinType.getConstructor().getDeclarationDescriptor()) == FunctionKind.SuspendFunction.INSTANCE

    // Number of context parameters stored in the function type's annotation, 0 when absent.
    fun getContextParameterCount(kotlinType: Result): Int {
        val annotation = kotlinType.getAnnotations().findAnnotation(AnnotationNames.contextFunctionTypeParams) ?: return 0
        val arguments = annotation.getAllValueArguments()
        // The count must be stored as an IntValue under
        // CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME, as createFunctionType writes it; getValue
        // throws when the key is absent.
        return ((arguments.getValue(BuiltInNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME) as IntValue).value as Number).toInt()
    }

    /**
     * Assembles the argument list in the layout the getters expect and picks FunctionN or
     * SuspendFunctionN, where N counts every argument except the return type. With one context
     * receiver, a receiver and two parameters, there are five projections and the class is
     * Function4 or SuspendFunction4.
     */
    fun createFunctionType(
        builtIns: BuiltInsProvider,
        annotations: Annotations,
        receiverType: Result?,
        contextReceiverTypes: List<Result>,
        parameterTypes: ArrayList<Result>,
        returnType: Result,
        suspendFunction: Boolean
    ): SimpleType {
        // The capacity equals the exact final size: every input slot plus one for the return type.
        val arguments = ArrayList<TypeProjection>(
            contextReceiverTypes.size + parameterTypes.size + (if (receiverType != null) 1 else 0) + 1
        )
        arguments.addAll(contextReceiverTypes.map { TypeProjectionImpl(it) })
        // The receiver slot is added only when a receiver type is given, which keeps value
        // parameters right after the context receivers otherwise.
        CollectionUtils.addIfNotNull(arguments, receiverType?.let { TypeProjectionImpl(it) })
        for (parameterType in parameterTypes) {
            arguments.add(TypeProjectionImpl(parameterType))
        }
        arguments.add(TypeProjectionImpl(returnType))

        val parameterCount = parameterTypes.size + contextReceiverTypes.size + (if (receiverType == null) 0 else 1)
        val classDescriptor = if (suspendFunction) {
            builtIns.getSuspendFunction(parameterCount)
        } else {
            builtIns.getFunction(parameterCount)
        }

        var typeAnnotations: Annotations = annotations
        // The extension marker is added only if missing, so caller-supplied annotations are not
        // duplicated; getReceiverType depends on this marker.
        if (receiverType != null) {
            val fqName = AnnotationNames.extensionFunctionType
            if (!typeAnnotations.hasAnnotation(fqName)) {
                val list = typeAnnotations + BuiltInAnnotationDescriptor(builtIns, fqName, emptyMap(), false)
                typeAnnotations = if (list.isEmpty()) AnnotationsImpl(emptyList()) else AnnotationsImpl(list)
            }
        }
        if (contextReceiverTypes.isNotEmpty()) {
            val fqName = AnnotationNames.contextFunctionTypeParams
            if (!typeAnnotations.hasAnnotation(fqName)) {
                // Records the context receiver count for getContextParameterCount; an annotation
                // already present in annotations is kept unchanged.
                val map = Collections.singletonMap(BuiltInNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME, IntValue(contextReceiverTypes.size))
                val list = typeAnnotations + BuiltInAnnotationDescriptor(builtIns, fqName, map, false)
                typeAnnotations = if (list.isNotEmpty()) AnnotationsImpl(list) else AnnotationsImpl(emptyList())
            }
        }
        // The merged annotations travel as type attributes, and the resulting type is
        // non-nullable.
        val attributes = TypeAttributesUtils.toDefaultAttributes(typeAnnotations)
        return TypeFactory.simpleType(attributes, classDescriptor.getTypeConstructor(), arguments, false)
    }

    /**
     * Runs reader and converts any SecurityException or other Exception into defaultValue after
     * logging the file path; Errors still propagate. The result is untyped, so callers cast it to
     * the type their reader returns.
     */
    fun safeReadFile(file: File, defaultValue: Any?, reader: (File) -> Any?): Any? {
        return try {
            return reader.invoke(file)
        } catch (e: SecurityException) {
            LogHolder.logger.logError("Security exception was thrown for file ${file.path}", e)
            defaultValue
        } catch (e: Exception) {
            LogHolder.logger.logError("Unexpected exception was thrown for file ${file.path}", e)
            defaultValue
        }
    }

    /**
     * Each icon is selected when its rule key is not among the reported keys, so an empty list
     * selects all four.
     */
    fun updateValidationState(view: NameValidationView, keys: List<String>?) {
        view.binding.apply {
            firstIcon.isSelected = !(keys?.contains("min_length").toBooleanOrFalse())
            secondIcon.isSelected = !(keys?.contains("max_length").toBooleanOrFalse())
            thirdIcon.isSelected = !(keys?.contains("invalid_characters").toBooleanOrFalse())
            fourthIcon.isSelected = !(keys?.contains("sensitive").toBooleanOrFalse())
        }
    }

    /**
     * Climbs the parent chain from view. It stops at the first CoordinatorLayout or at the
     * window's content FrameLayout; otherwise targetView ends as the outermost plain FrameLayout
     * met. Any exception, including the no-parent case below, is printed and turned into null.
     */
    fun showSnackbar(view: View, message: String, type: MessageType, duration: Int): CustomSnackbar? {
        return try {
            var targetView: ViewGroup? = null
            var currentView: View? = view
            while (currentView != null) {
                if (currentView is CoordinatorLayout) {
                    targetView = currentView
                    break
                } else if (currentView is FrameLayout && currentView.id == android.R.id.content) {
                    targetView = currentView
                    break
                }
                // Any other FrameLayout is kept as a fallback parent
                if (currentView is FrameLayout) {
                    targetView = currentView
                }
                currentView = currentView.parent as? View
            }

            if (targetView == null) {
                throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            }

            val context = targetView.context
            val snackbarView = SnackbarContentView(context)

            // The colours and icon are picked by ordinal; ordinal 0 and any ordinal above 4 use
            // the else branch, which has no icon.
            val (textColorResId, containerColorResId, iconResId) = when (type.ordinal) {
                1 -> Triple(2131099955, 2131099692, 2131232466)
                2 -> Triple(2131099769, 2131099841, 2131233166)
                3 -> Triple(2131099676, 2131099760, 2131232465)
                4 -> Triple(2131099780, 2131099808, 2131233227)
                else -> Triple(2131099955, 2131099692, null)
            }
            snackbarView.binding.apply {
                imageView15.apply {
                    text = message
                    setTextColor(ContextCompat.getColor(context, textColorResId))
                }
                textContainer.apply {
                    setBackgroundColor(ContextCompat.getColor(context, containerColorResId))
                }
                // subtitleText is the icon view. Its visibility also sets the message alignment:
                // start-aligned beside an icon, centred without one.
                subtitleText.apply {
                    if (iconResId != null) {
                        visibility = View.VISIBLE
                        imageView15.gravity = Gravity.START
                        setImageResource(iconResId)
                        setColorFilter(ContextCompat.getColor(context, textColorResId))
                    } else {
                        imageView15.gravity = Gravity.CENTER
                        visibility = View.GONE
                    }
                }
            }

            // Returns the configured snackbar over the found parent with the given duration.
            CustomSnackbar(targetView, snackbarView).setDuration(duration)
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            null
        }
    }

    /**
     * bundleOf throws IllegalArgumentException unless data is of a type a Bundle can hold, for
     * example Parcelable or Serializable.
     */
    fun newCommentDialog(data: MessageBodyPinCommentModel, type: String): PinnedMessageDialog {
        return PinnedMessageDialog().apply {
            this.arguments = bundleOf(
                "KEY_GET_DATA" to data,
                "KEY_TYPE_DIALOG" to type
            )
        }
    }

    /**
     * Logs the whole set at debug level, then copies each entry into Koin; a key that is not a
     * String fails the cast with ClassCastException.
     */
    fun putProperties(koin: KoinHolder, properties: Properties) {
        koin.logger.debug(properties.toString())

        properties.toMap().forEach { (key, value) ->
            koin.setProperty(key as String, value)
        }
    }

    /**
     * Any lookup failure, whatever its cause, is replaced by MissingContextException without the
     * original exception attached.
     */
    fun androidApplication(scope: KoinInstanceResolver): Application {
        try {
            return scope.get(Application::class, null, null) as Application
        } catch (e: Exception) {
            throw MissingContextException(
                "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
            )
        }
    }

    /**
     * Like androidApplication, but resolves the Context binding.
     */
    fun androidContext(scope: KoinInstanceResolver): Context {
        try {
            return scope.get(Context::class, null, null) as Context
        } catch (e: Exception) {
            throw MissingContextException(
                "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
            )
        }
    }

    /**
     * Returns 0 when length() throws; File.length() itself also gives 0 for a missing file.
     */
    fun fileSize(file: File): Long = (safeReadFile(file = file, defaultValue = 0L, reader = { it.length() }) as Number).toLong()

    fun newCampaignFragment(campaignId: String, isProgress: Boolean): CampaignListFragment {
        return CampaignListFragment().apply {
            arguments = bundleOf(
                "KEY_IS_PROGRESS" to isProgress,
                "KEY_CAMPAIGN_ID" to campaignId
            )
        }
    }

    /**
     * The list goes into the intent as one JSON string, together with the start index and shared
     * name; the security-mode extra is always true.
     */
    @JvmStatic
    fun createPhotoViewIntent(activity: Activity, list: List<Any>, index: Int, sharePair: String): Intent {
        val intent = Intent(activity, PhotoViewActivity::class.java)
        val jsonList = MoshiHelper.toJson(list)
        intent.putExtra("KEY_LIST_DATA", jsonList)
        intent.putExtra("KEY_POSITION", index)
        intent.putExtra("KEY_SHARED_NAME", sharePair)
        intent.putExtra("KEY_ENABLE_SECURITY_MODE", true)
        return intent
    }

    /**
     * A null error becomes a NullPointerException. The listed exception types pass through
     * unchanged, and every other throwable is wrapped in UndeliverableException with the original
     * as cause.
     */
    @JvmStatic
    fun onUndeliverableError(error: Throwable?) {
        var throwable: Throwable? = error
        if (throwable == null) {
            throwable = NullPointerException(
                "onError called with null. Null values are generally not allowed in 2.x operators and sources."
            )
        } else {
            if (throwable !is ProtocolViolation
                && throwable !is IllegalCall
                && throwable !is IllegalStateException
                && throwable !is NullPointerException
                && throwable !is IllegalArgumentException
                && throwable !is ConsumerCanceled
            ) {
                throwable = UndeliverableException(
                    "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | $throwable",
                    throwable
                )
            }
        }
        throwable.printStackTrace()
        val currentThread = Thread.currentThread()
        // getUncaughtExceptionHandler falls back to the thread's group when no handler is set, so
        // the error is delivered on the calling thread itself.
        val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
        uncaughtExceptionHandler.uncaughtException(currentThread, throwable)
    }

    /**
     * Both a null result and a non-Scheduler result throw inside the try, so they reach
     * wrapOrThrow just like exceptions from call().
     */
    fun callRequireNonNull(callable: Callable<*>): Scheduler {
        try {
            val result = callable.call()
            ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
            return result as Scheduler
        } catch (e: Throwable) {
            throw ExceptionHelper.wrapOrThrow(e)
        }
    }

    /**
     * Emits the cues active at one event, lasting until the next event: with events at 1000 and
     * 3000 µs, index 0 produces start 1000 and duration 2000. Events without cues are skipped, and
     * a non-positive gap emits nothing.
     */
    fun emitCuesAt(timeline: EventTimeline, eventIndex: Int, output: Listener2<CueEvent>) {
        val eventTimeUs: Long = timeline.getEventTime(eventIndex)
        val cues = timeline.getCues(eventTimeUs)
        if (cues.isEmpty()) {
            return
        }
        // The last event has no successor to bound its duration, so non-empty cues there throw.
        if (eventIndex == timeline.getEventTimeCount() - 1) {
            throw IllegalStateException()
        }
        val durationUs: Long = timeline.getEventTime(eventIndex + 1) - timeline.getEventTime(eventIndex)
        if (durationUs > 0) {
            output.accept(CueEvent(cues, eventTimeUs, durationUs))
        }
    }

    /**
     * Builds a data spec for one byte range of a representation, with the URI resolved against
     * playlistUri and position and length taken from the ranged URI.
     */
    fun buildMediaItem(
        playlist: MediaPlaylist,
        playlistUri: String,
        playlistItem: PlaylistItem,
        defaultDrmProtectionScheme: Int,
        defaultDrmConfiguration: ImmutableMap<*, *>
    ): MediaItem {
        val mediaItemBuilder = MediaItemBuilder()
        mediaItemBuilder.setUri(UriUtils.resolveToUri(playlistUri, playlistItem.resolveUriString(playlistUri)))
        mediaItemBuilder.setPosition(playlistItem.start)
        mediaItemBuilder.setLength(playlistItem.length)
        val cacheKey = playlist.getCacheKey()
        // Without a representation cache key, the key is the range resolved against the first base
        // URL, so baseUrls must be non-empty in that case.
        mediaItemBuilder.setKey(
            cacheKey ?: playlistItem.resolveUri((playlist.baseUrls[0] as PlaylistSegment).url).toString()
        )
        mediaItemBuilder.setFlags(defaultDrmProtectionScheme)
        // The map's entries are used unchecked as String header pairs.
        mediaItemBuilder.setHttpRequestHeaders(defaultDrmConfiguration as Map<String, String>)

        return mediaItemBuilder.build()
    }

    /**
     * Runs the configuration block, marks the builder as built, and only then constructs the
     * config from it.
     */
    fun buildSchemaConfig(builderAction: (SchemaConfigBuilder) -> Unit): SchemaConfig {
        val builder = SchemaConfigBuilder()
        builderAction.invoke(builder)
        builder.isBuilt = true
        return SchemaConfig(builder)
    }

    /**
     * Each source's emission recomputes the result from the emitted value plus the current values
     * of the other sources, so the combiner sees null for any source not yet set. Sources are only
     * observed while the result is active, and passing the same LiveData twice makes addSource
     * throw.
     */
    fun <A, B, C, R> combineLatest(
        first: LiveData<A>,
        second: LiveData<B>,
        third: LiveData<C>,
        combiner: (A?, B?, C?) -> R
    ): MediatorLiveData<R> {
        val result = MediatorLiveData<R>()
        result.addSource(first) { result.value = combiner(it, second.value, third.value) }
        result.addSource(second) { result.value = combiner(first.value, it, third.value) }
        result.addSource(third) { result.value = combiner(first.value, second.value, it) }
        return result
    }

    /**
     * Four-source form of the combiner, with the same recompute-on-any-change rule.
     */
    fun <A, B, C, D, R> combineLatest(
        first: MutableLiveData<A>,
        second: MutableLiveData<B>,
        third: LiveData<C>,
        fourth: LiveData<D>,
        combiner: (A?, B?, C?, D?) -> R
    ): MediatorLiveData<R> {
        val result = MediatorLiveData<R>()
        result.addSource(first) { result.value = combiner(it, second.value, third.value, fourth.value) }
        result.addSource(second) { result.value = combiner(first.value, it, third.value, fourth.value) }
        result.addSource(third) { result.value = combiner(first.value, second.value, it, fourth.value) }
        result.addSource(fourth) { result.value = combiner(first.value, second.value, third.value, it) }
        return result
    }

    /**
     * Five-source form; every source triggers a recompute using the others' current values.
     */
    fun <A, B, C, D, E, R> combineLatest(
        first: MutableLiveData<A>,
        second: MutableLiveData<B>,
        third: MutableLiveData<C>,
        fourth: MutableLiveData<D>,
        fifth: MutableLiveData<E>,
        combiner: (A?, B?, C?, D?, E?) -> R
    ): MediatorLiveData<R> {
        val result = MediatorLiveData<R>()
        result.addSource(first) { result.value = combiner(it, second.value, third.value, fourth.value, fifth.value) }
        result.addSource(second) { result.value = combiner(first.value, it, third.value, fourth.value, fifth.value) }
        result.addSource(third) { result.value = combiner(first.value, second.value, it, fourth.value, fifth.value) }
        result.addSource(fourth) { result.value = combiner(first.value, second.value, third.value, it, fifth.value) }
        result.addSource(fifth) { result.value = combiner(first.value, second.value, third.value, fourth.value, it) }
        return result
    }

    /**
     * Two-source form; the combiner gets null for a source that has no value yet.
     */
    fun <A, B, R> combineLatest(
        first: MutableLiveData<A>,
        second: MutableLiveData<B>,
        combiner: (A?, B?) -> R
    ): MediatorLiveData<R> {
        val result = MediatorLiveData<R>()
        result.addSource(first) { result.value = combiner(it, second.value) }
        result.addSource(second) { result.value = combiner(first.value, it) }
        return result
    }

    /**
     * Either argument null gives false. Both strings are lowercased with the default locale, and
     * an empty query matches any non-null text.
     */
    @JvmStatic
    fun containsIgnoreCase(text: String?, query: String?): Boolean {
        if (text == null) {
            return false
        }
        return query != null && text.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
    }

    /**
     * Truncates to whole seconds and never rolls minutes into hours. 65000 ms gives " 1:05"
     * (space-padded because min is at most 9), 600000 ms gives "10:00", and 3600000 ms gives
     * "60:00".
     */
    fun formatDuration(millis: Long): String {
        val sec = millis / 1000
        val min = (sec / 60).toInt()
        val remSec = (sec % 60).toInt()
        return if (min <= 9) String.format(Locale("en"), "%2d:%02d", min, remSec) else String.format(Locale("en"), "%02d:%02d", min, remSec)
    }

    /**
     * Takes the first argument of the parameterName annotation and returns it as an identifier
     * only when it is a string and a valid identifier; otherwise it returns null.
     */
    fun getTypeAlias(kotlinType: Result): FqName? {
        val value = kotlinType.getAnnotations().findAnnotation(AnnotationNames.parameterName)
            ?.getAllValueArguments()?.values?.firstOrNull() as? StringValue
        return (value?.value as String?)?.takeIf(FqName::isValidIdentifier)?.let(FqName::identifier)
    }

    // Returns null as soon as one provider has no names.
    fun unionOrNull(providers: Iterable<NamesProvider>): HashSet<Any?>? {
        // The union keeps each name once, whichever provider reports it.
        val result = HashSet<Any?>()
        for (provider in providers) {
            val names = provider.getClassifierNames() ?: return null
            result.addAll(names)
        }
        return result
    }

    /**
     * A missing capabilities array counts as not supported.
     */
    fun hasCameraCapability(characteristics: CameraCharacteristicsCompat, capability: Int): Boolean {
        return characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)?.any { it == capability } ?: false
    }

    @SuppressLint("ServiceCast")
    fun isKeyboardVisible(activity: FragmentActivity): Boolean {
        // isAcceptingText reports whether a view is currently connected for text input, which
        // serves here as the visibility signal.
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputMethodManager.isAcceptingText
    }

    /**
     * False when canRead() throws, as well as when it returns false.
     */
    fun canReadFile(file: File): Boolean = safeReadFile(file = file, defaultValue = false, reader = { it.canRead() }) as Boolean

    /**
     * True only for a regular file; directories and failures give false.
     */
    fun isReadableFile(file: File): Boolean = safeReadFile(file = file, defaultValue = false, reader = { it.isFile }) as Boolean

    /**
     * False when canWrite() throws, as well as when it returns false.
     */
    fun isWritableFile(file: File): Boolean = safeReadFile(file = file, defaultValue = false, reader = { it.canWrite() }) as Boolean

    /**
     * Returns null for unreadable paths, non-regular files such as directories, and any read
     * failure; otherwise the whole file decoded as UTF-8.
     */
    fun readTextFile(file: File): String? {
        return if (!canReadFile(file) || !isReadableFile(file)) {
            null
        } else {
            safeReadFile(file, null) { it.readText(Charsets.UTF_8) } as String?
        }
    }

    @JvmStatic
    fun hideKeyboard(context: Context, focusedView: View) {
        // Uses the focused view's window token, with no extra flags.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    fun showKeyboard(context: Context, focusedView: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is requested only when the view actually takes focus.
        if (focusedView.requestFocus()) {
            inputMethodManager.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * dropCount becomes the index of the first event at or after the position. With events [0,
     * 1000, 2000], a position of 1000 gives 2, then steps back to 1 because event 1 equals the
     * position; a position of 1500 stays 2.
     */
    fun emitCues(timeline: EventTimeline, seekPosition: SeekPosition, output: Listener2<CueEvent>) {
        val positionUs: Long = seekPosition.startTimeUs
        var dropCount: Int
        // -9223372036854775807 marks an unset position
        if (positionUs == -9223372036854775807L) {
            dropCount = 0
        } else {
            // getNextEventTimeIndex gives the first event strictly after the position, hence the
            // equality check below.
            dropCount = timeline.getNextEventTimeIndex(positionUs)
            // -1: no event after the position
            if (dropCount == -1) {
                dropCount = timeline.getEventTimeCount()
            }
            if (dropCount > 0 && timeline.getEventTime(dropCount - 1) == positionUs) {
                dropCount--
            }
        }

        var emittedPartialCues = false
        // Cues already active at the position are emitted only from the position to the next
        // event. With a position of 1500 and the next event at 2000, this gives start 1500 and
        // duration 500.
        if (positionUs != -9223372036854775807L && dropCount < timeline.getEventTimeCount()) {
            val cues = timeline.getCues(positionUs)
            val eventTimeUs: Long = timeline.getEventTime(dropCount)
            if (!cues.isEmpty()) {
                val startTimeUs = seekPosition.startTimeUs
                if (startTimeUs < eventTimeUs) {
                    output.accept(CueEvent(cues, startTimeUs, eventTimeUs - startTimeUs))
                    emittedPartialCues = true
                }
            }
        }

        // Every event from dropCount onward is emitted whole through emitCuesAt.
        for (eventIndex in dropCount until timeline.getEventTimeCount()) {
            emitCuesAt(timeline, eventIndex, output)
        }

        // Also emits the events before the position. When a partial span was emitted, dropCount
        // steps back so the event containing the position is split: for 1500, the loop emits only
        // index 0, then the part from 1000 lasting 500 is added.
        if (seekPosition.outputAllCues) {
            if (emittedPartialCues) {
                dropCount--
            }
            for (eventIndex in 0 until dropCount) {
                emitCuesAt(timeline, eventIndex, output)
            }
            if (emittedPartialCues) {
                output.accept(CueEvent(timeline.getCues(positionUs), timeline.getEventTime(dropCount), positionUs - timeline.getEventTime(dropCount)))
            }
        }
    }

    /**
     * Builds a location list in fixed order: internal storage, external storage when a path
     * exists, Downloads, a category entry, then the caller's items. The fixed entries take ids -1
     * to -4.
     */
    fun getInternalStorage(context: Context, list: List<ListItemWrapper>): ArrayList<ListItemWrapper> {
        val items = ArrayList<ListItemWrapper>()
        val storage1 = ListItemWrapper(-1L, context.resources.getString(2132019474), context.getString(2132019475), 2, null, AppHelpers.getInternalStoragePath(context), null)
        items.add(storage1)
        val externalStoragePath = AppHelpers.getExternalStoragePath(context)
        if (externalStoragePath != null) {
            val storage2 = ListItemWrapper(-2L, context.resources.getString(2132018504), context.getString(2132018505), 3, null, externalStoragePath, null)
            items.add(storage2)
        }
        val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // An unlistable Downloads directory counts as empty, and subdirectories are not counted in
        // the summary text.
        val files = downloadDirectory.listFiles() ?: emptyArray()
        var fileCount = 0
        for (file in files) {
            if (file.isFile) {
                fileCount++
            }
        }
        val download = ListItemWrapper(
            -3L,
            context.resources.getString(2132018268),
            context.getString(2132018269, fileCount),
            4,
            null,
            downloadDirectory.path,
            null
        )
        items.add(download)
        val category = ListItemWrapper(-4L, context.getString(2132021700), "", 10, null, "", null)
        items.add(category)
        items.addAll(list)
        return items
    }

}
