/*
 * Dispatches one-argument callbacks by selector, using captured and extra as the values each
 * branch casts to the types it needs, while p1 is the call's argument. One group of branches
 * resolves Kotlin and Java classes, functions, enum entries and type qualifiers from metadata,
 * reflection and generated parts. Another builds navigation options and back stack entries. The
 * remaining branches serialize PostHog payloads to a stream, attach Session Replay draw listeners,
 * cancel handler callbacks and forward a Facebook login result. No state is shared between calls
 * beyond the three constructor values.
 */
package app.dispatch

import analytics.posthog.PostHogBase
import androidx.fragment.app.FragmentActivity
import annotation.AnnotationDescriptor
import binaries.JavaSource
import binaries.KotlinBinaryClass
import builtins.BuiltinTypes
import builtins.KnownNames
import callbacks.RequestCodeOffset
import chains.ChainOps
import chains.Chains
import com.posthog.internal.PostHogBatchEvent
import com.posthog.internal.PostHogDecideRequest
import declarations.EnumEntryClass
import declarations.FunctionDeclaration
import descriptors.ClassDescriptor
import descriptors.SourceElement
import deserialization.ClassKey
import deserialization.DeserializationComponents
import deserialized.DeserializedAnnotations
import deserialized.DeserializedClass
import draw.NextDrawListener
import draw.SnapshotStatus
import errors.UnmatchedBranchException
import java.util.Calendar
import app.chat2.AudioSettingsState
import app.analytics2.BatchEventTypeToken
import app.analytics2.DecideRequestTypeToken
import app.analytics2.EventListTypeToken
import kotlin.jvm.internal.Lambda
import loader.BinaryClasses
import loading.ClassLoading
import lookup.DescriptorLookup
import mainloop.HandlerContext
import members.ClassMemberScope
import members.ClassRequest
import members.Found
import members.JavaAnnotation
import members.JavaClassDescriptor
import members.NotFound
import members.PackageScope
import members.ScopeLambda
import members.SyntheticClass
import metadata.HeaderKind
import naming.ClassId
import naming.Name
import navigation.BackStackEntry
import navigation.BackStackEntryFactory
import navigation.ChannelFragment2
import navigation.EventSettingsViewModel
import app.base.ForceUpdateCoroutine
import navigation.LiveDetailCreatorViewModel
import navigation.NavigationController
import navigation.NavigationSteps
import navigation.PackageAdapter
import popup.ChatPopup
import qualifiers.QualifiedType
import qualifiers.QualifierComputation
import qualifiers.QualifierOverrides
import qualifiers.TypeQualifiers
import reflect.ClassIds
import reflect.ReflectField
import reflect.ReflectJavaClass
import replay.ReplayIntegration
import resolution.ResolutionContext
import resolver.ResolverComponents
import results.LookupResult
import storage.LockBasedStorageManager
import storage.NotNullLazyValue
import app.holder.MultiTypeHolder
import synthetic.SyntheticParts
import targets.AnnotationArguments
import targets.QualifierPosition
import typesystem.ResolvedType
import app.ui.binding.BaseBinding5

/**
 * The kinds of MultiplexLambda that no code of the app constructs, moved out of it: merged library
 * callbacks (Kotlin reflection and metadata deserialization, androidx navigation, Sentry session
 * replay, PostHog serialization, coroutine handler and cancellation internals, Facebook login).
 * Their classes exist nowhere in the tree, so this file stays out of the build.
 */
public class MultiplexLambdaLibraryKinds(val selector: Int, val captured: Any?, val extra: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The result depends on the branch: Unit for side effects, a descriptor or null for lookups, a
     * list, a Boolean or a TypeQualifiers; a cast that does not match its selector throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // Passes the exception together with the ChatCallback held in extra, and always
            // returns Unit.
            0 -> {
                val e = p1 as Exception
                BaseBinding5.handleFailure(e, (extra as ChatCallback))
                return Unit
            }
            1 -> {
                val q = p1 as Name
                val c = captured as ChatPopup
                // A name with no entry in entriesByName yields null, so only names listed there
                // get an enum entry class.
                val e = c.entriesByName[q]
                if (e == null) {
                    return null
                } else {
                    val d = extra as DeserializedClass
                    // The entry class uses the deserialized class's storage manager, the enum
                    // member names lazy value, and annotations built from MultiplexSupplier kind 3
                    // over that class and the matching entry.
                    return EnumEntryClass.create(
                        (d.context.components as DeserializationComponents).storageManager, d, q,
                        c.enumMemberNames as NotNullLazyValue,
                        DeserializedAnnotations(
                            (d.context.components as DeserializationComponents).storageManager,
                            MultiplexSupplier(3, d, e)
                        ),
                        SourceElement.NO_SOURCE
                    )
                }
            }
            10 -> {
                // Sets enter and exit to 0 and popEnter and popExit to -1 on every call, whatever
                // the destination type.
                val result = p1 as ForceUpdateCoroutine
                result.anim.enter = 0
                result.anim.exit = 0
                result.anim.popEnter = -1
                result.anim.popExit = -1
                val it = captured as EventSettingsViewModel
                if (it is LiveDetailCreatorViewModel) {
                    val controller = extra as NavigationController
                    // Pop up to the graph's start destination unless the current destination's
                    // parent is part of this destination's hierarchy.
                    var found = false
                    // The sequence starts at the destination itself and climbs through its
                    // parents, so a match means the current destination's parent is this
                    // destination or one of its ancestors.
                    for (ds in Chains.generate(
                                NavigationSteps.parent,
                                it
                            )) {
                        if (ds == controller.currentDestination()?.parent) {
                            found = true
                            break
                        }
                    }
                    if (!found) {
                        val node = controller.graph
                                ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                        // Follows startChild from the graph's start node down to the last one. For
                        // example, a graph whose start is nested graph N, whose own start is S,
                        // gives the chain N then S, so popUpToId becomes S's id.
                        result.popUpToId = (ChainOps.last(
                            Chains.generate(
                                NavigationSteps.startChild,
                                node.findNode(node.startDestinationId, true)
                            )
                        ) as EventSettingsViewModel).id
                        // Inclusive means that start destination is popped too, not only the
                        // destinations above it.
                        result.inclusive = true
                    }
                }
                return Unit
            }
            11 -> {
                val e = p1 as BackStackEntry
                // Entries whose destination is not an EventSettingsViewModel map to null, as does
                // a null result from navigate.
                val f = e.destination as? EventSettingsViewModel ?: return null
                val g = extra as ChannelFragment2
                val h = captured as PackageAdapter
                val i = e.arguments
                val j = h.navigate(f, i, g)
                return if (j != null) {
                    // If the navigator returns the same destination, the existing entry is reused
                    // unchanged; otherwise a new entry is built with the arguments filled in and
                    // the controller's context, host lifecycle state and view model.
                    if (j == f) {
                        e
                    } else {
                        val d = h.state()
                        val l = j.fillInArguments(i)
                        val m = d.controller
                        BackStackEntryFactory.create(m.context, j, l, m.hostLifecycleState(), m.viewModel)
                    }
                } else {
                    null
                }
            }
            12 -> {
                val r = p1 as Name
                val c = captured as FunctionDeclaration
                // A captured function with this exact name is returned alone; otherwise the
                // class's own functions of that name come first, followed by those found in
                // supertypes.
                return if (c.getName() == r) {
                    java.util.Collections.singletonList(c)
                } else {
                    val outer = extra as ClassMemberScope
                    ClassMemberScope.functionsByName(
                        outer,
                            r
                        ) +
                    ClassMemberScope.supertypeFunctionsByName(
                        outer,
                            r
                    )
                }
            }
            13 -> {
                val r = p1 as Name
                val c = captured as ClassMemberScope
                val context = extra as ResolutionContext
                val owner = c.owner
                // Three sources are tried in order: declared nested class names, then generated
                // nested names, then enum entry fields. A name matching none of them yields null.
                return when {
                    (c.nestedClassNames.invoke() as Set<*>).contains(r) -> {
                        val finder = (context.components as ResolverComponents).finder
                        val aFile: ClassId = DescriptorLookup.classIdOf(owner).nested(r)
                        val bc = aFile.packageName()
                        // Builds the JVM binary name by turning dots in the relative name into
                        // '$'. For example, Outer.Inner in package a.b gives "a.b.Outer$Inner",
                        // and in the root package gives "Outer$Inner".
                        val className: String =
                            aFile.relativeName().asString().replace('.', '$')
                        val bs: String = if (!bc.isRoot()) {
                            bc.asString() + "." + className
                        } else {
                            className
                        }
                        // If the class cannot be loaded, tryLoad's null carries through, and the
                        // lookup returns null rather than throwing.
                        val loadClass = ClassLoading.tryLoad(bs, (finder.b as java.lang.ClassLoader))
                        val classModel = if (loadClass != null) {
                            ReflectJavaClass(
                                loadClass
                            )
                        } else {
                            null
                        }
                        if (classModel != null) {
                            JavaClassDescriptor(
                                context, owner,
                                classModel,
                                null
                            )
                        } else {
                            null
                        }
                    }
                    (c.generatedNestedClassNames.invoke() as Set<*>).contains(r) -> {
                        val `as` = buildList {
                            ((context.components as ResolverComponents).syntheticParts as SyntheticParts).generateNestedClass(
                                context,
                                owner,
                                r,
                                this
                            )
                        }
                        // The generator appends into the list; none gives null, one gives that
                        // class, and two or more throw with the list in the message.
                        when (`as`.size) {
                            0 -> null
                            1 -> `as`.single() as ClassDescriptor
                            else -> throw IllegalStateException(("Multiple classes with same name are generated: " + `as`).toString())
                        }
                    }
                    else -> {
                        val field = (c.enumEntryFields.invoke() as Map<*, *>)[r] as ReflectField?
                        if (field != null) {
                            val components = context.components as ResolverComponents
                            // The entry's values come from a lazy value that the lock-based
                            // storage manager creates from ScopeLambda kind 2 over the scope, and
                            // the source element wraps the reflected field.
                            val values = (components.storageManager as LockBasedStorageManager).createLazyValue(
                                ScopeLambda(c, 2)
                            )
                            EnumEntryClass.create(
                                components.storageManager,
                                c.owner,
                                r,
                                values,
                                com.bumptech.glide.LifecycleHelpers.I(context, field),
                                JavaSource(field)
                            )
                        } else {
                            null
                        }
                    }
                }
            }
            14 -> {
                val d = p1 as ClassRequest
                val u = captured as PackageScope
                // The ClassId is the package's fqName plus the requested name, and it is used both
                // for the binary lookup and for the reflection fallback below.
                val mapped = ClassId(
                    u.packageFragment.fqName,
                    d.name
                )
                val e = extra as ResolutionContext
                val u2 = u.context
                var classModel = d.reflectClass
                // A request that already carries a reflected class is looked up by that class's
                // fqName through the binary finder's class loader; with no fqName, or a failed
                // load or binary, nothing is located.
                val located: androidx.appcompat.app.TwoWayTextListener? = if (classModel != null) {
                    val binaryFinder = (e.components as ResolverComponents).binaryFinder
                    val fq = classModel.fqName()
                    if (fq != null) {
                        val loaded = ClassLoading.tryLoad(fq.asString(), (binaryFinder.b as java.lang.ClassLoader))
                        if (loaded != null) {
                            val binary = BinaryClasses.create(loaded)
                            if (binary != null) {
                                androidx.appcompat.app.TwoWayTextListener(binary, 21)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    (e.components as ResolverComponents).binaryFinder.u(mapped)
                }
                val n: KotlinBinaryClass? = located?.b as KotlinBinaryClass?
                val uf: ClassId? =
                    n?.let {
                        ClassIds.of(
                            it.klass
                        )
                    }
                // Resolution continues only when no binary class was found, or its ClassId is
                // top-level and not local; otherwise the lookup ends in null. For example,
                // Outer.Inner has relative parent Outer, which is not root, so it returns null.
                if (uf == null || uf.relativeFqName.parent().isRoot() && !uf.isLocal) {
                    var ua: LookupResult = NotFound.INSTANCE
                    if (n != null) {
                        // Only a CLASS header is deserialized through the class deserializer keyed
                        // by ClassId and class data; missing data leaves NotFound, and any other
                        // header kind gives SyntheticClass, which returns null.
                        if (n.header.kind == HeaderKind.CLASS) {
                            val resolver = (u2.components as ResolverComponents).descriptorResolver
                            val data = resolver.readClassData(n)
                            val descriptor = if (data == null) {
                                null
                            } else {
                                resolver.components.classDeserializer.classes.invoke(
                                    ClassKey(
                                        ClassIds.of(
                                            n.klass
                                        ),
                                        data
                                    )
                                ) as ClassDescriptor?
                            }
                            if (descriptor != null) {
                                ua = Found(descriptor)
                            }
                        } else {
                            ua = SyntheticClass.INSTANCE
                        }
                    }
                    when (ua) {
                        is Found -> return ua.descriptor
                        is SyntheticClass -> return null
                        is NotFound -> {
                            // Falls back to reflection, loading the class by the same binary name
                            // scheme used for nested classes, but only when the request gave no
                            // reflected class.
                            if (classModel == null) {
                                val finder = (e.components as ResolverComponents).finder
                                val bc = mapped.packageName()
                                val className = mapped.relativeName().asString().replace('.', '$')
                                val bs =
                                    if (!bc.isRoot()) {
                                        bc.asString() + "." + className
                                    } else {
                                        className
                                    }
                                val loadClass = ClassLoading.tryLoad(bs, (finder.b as java.lang.ClassLoader))
                                classModel = if (loadClass != null) {
                                    ReflectJavaClass(
                                        loadClass
                                    )
                                } else {
                                    null
                                }
                            }
                            val resolved = classModel
                            if (resolved != null) {
                                val cn = resolved.fqName()
                                // Accepts only a top-level class of this package. For example,
                                // com.x.Foo in package com.x passes, while com.x.Foo.Bar, whose
                                // parent is com.x.Foo, returns null.
                                if (cn != null && !cn.isRoot() && cn.parent() == u.packageFragment.fqName) {
                                    return JavaClassDescriptor(e, u.packageFragment, resolved, null)
                                }
                            }
                            return null
                        }
                        else -> throw UnmatchedBranchException(0)
                    }
                }
                return null
            }
            16 -> {
                val i = (p1 as Number).toInt()
                val action = captured as QualifierOverrides?
                return (action?.byIndex?.get(
                    i
                ) as TypeQualifiers?) ?: run {
                    if (i in (extra as Array<TypeQualifiers>).indices) {
                        (extra as Array<TypeQualifiers>)[i]
                    } else {
                        TypeQualifiers.NONE
                    }
                }
            }
            2 -> {
                val v = p1 as android.view.View
                // This cast is a statement on its own, so the rest of the branch smart-casts
                // captured; a failing cast throws before the try and is not logged.
                captured as ReplayIntegration
                try {
                    val rootNode = captured.mainHandler
                    val l = captured.config
                    val p = l.dateProvider
                    val m = l.replayConfig.throttleDelayMs
                    val sr = MultiplexTask(
                        captured,
                            2, v, (extra as android.view.Window)
                    )
                    val df = NextDrawListener(
                        v, rootNode, p, m,
                            sr
                    )
                    // If the view tree observer is dead, no draw listener is added, but the view's
                    // status is still stored in decorViews below.
                    v.viewTreeObserver?.takeIf { it.isAlive }?.run {
                        this.addOnDrawListener(
                            df
                        )
                    }
                    val cf = SnapshotStatus(
                        df
                    )
                    captured.decorViews.put(
                        v,
                            cf
                    )
                } catch (e: Throwable) {
                    // Any Throwable, including a failed window cast, is logged with its text and
                    // swallowed, and the branch still returns Unit.
                    captured.config.logger.log(
                        "Session Replay onDecorViewReady failed: " + e + "."
                    )
                }
                return Unit
            }
            17 -> {
                val bl = (extra as QualifiedType).type
                val d = captured as QualifierComputation
                val e = p1 as AnnotationDescriptor
                // A Java annotation counts as type-use when flagged typeUse or when it sits in
                // type parameter bounds.
                if (e is JavaAnnotation) {
                    if (e.typeUse) {
                        return true
                    }
                    if (d.position == QualifierPosition.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                if (bl != null) {
                    val ai = bl as ResolvedType
                    val classifier = ai.typeConstructor().declarationDescriptor()
                    // Otherwise the annotation's TARGET argument decides: true when its enum names
                    // include "TYPE", and false when there is no such argument or the classifier
                    // check fails.
                    if (classifier != null && BuiltinTypes.annotationClass(classifier) != null) {
                        val value = AnnotationArguments.argumentValue(e, KnownNames.TARGET)
                        if (value != null) {
                            return AnnotationArguments.enumNames(value, false)
                                .any { it == "TYPE" }
                        }
                    }
                }
                return false
            }
            3 -> {
                val stream = p1 as java.io.OutputStream
                val holder = extra as MultiTypeHolder
                val a = Calendar.getInstance().time
                // Branch 3 stamps sentAt with the current time before writing, so each
                // serialization of the same batch carries a fresh send time.
                val aFile = captured as PostHogBatchEvent
                aFile.sentAt = a
                val g: AudioSettingsState = (holder.value as PostHogBase).serializer()
                // The writer encodes UTF-8 through an 8192-character buffer and is never closed,
                // so the stream stays open for the caller to close.
                val writer = java.io.BufferedWriter(
                    java.io.OutputStreamWriter(
                        stream,
                            kotlin.text.Charsets.UTF_8
                    ),
                        8192
                )
                // The type token passes the full generic type to Gson, so elements are serialized
                // by their declared type rather than the runtime class alone.
                g.gson.toJson(
                    aFile,
                    BatchEventTypeToken().type,
                    writer
                )
                // The flush is required, because without closing the writer any JSON still in the
                // 8192-character buffer would never reach the stream.
                writer.flush()
                return Unit
            }
            4 -> {
                val stream = p1 as java.io.OutputStream
                val holder = captured as MultiTypeHolder
                val g: AudioSettingsState = (holder.value as PostHogBase).serializer()
                val writer = java.io.BufferedWriter(
                    java.io.OutputStreamWriter(
                        stream,
                            kotlin.text.Charsets.UTF_8
                    ),
                        8192
                )
                // Branches 4 and 5 take the serializer holder from captured and the payload from
                // extra, the reverse of branch 3's layout.
                g.gson.toJson(
                    extra as PostHogDecideRequest,
                    DecideRequestTypeToken().type,
                    writer
                )
                writer.flush()
                return Unit
            }
            5 -> {
                val stream = p1 as java.io.OutputStream
                val holder = captured as MultiTypeHolder
                val g: AudioSettingsState =
                    (holder.value as PostHogBase).serializer()
                val writer = java.io.BufferedWriter(
                    java.io.OutputStreamWriter(
                        stream,
                            kotlin.text.Charsets.UTF_8
                    ),
                        8192
                )
                g.gson.toJson(
                    extra as List<*>,
                    EventListTypeToken().type,
                    writer
                )
                writer.flush()
                return Unit
            }
            // Handler.removeCallbacks drops every pending post of that Runnable on this handler,
            // not just the next one.
            6 -> {
                (captured as HandlerContext).handler.removeCallbacks(
                    extra as java.lang.Runnable
                )
                return Unit
            }
            8 -> {
                val result = p1 as androidx.activity.result.ActivityResult
                // A RESULT_OK result goes to k1 with the login request code from
                // RequestCodeOffset; any other code, including a cancel, finishes the activity
                // held in extra.
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    (captured as com.facebook.login.s_2).k1.onActivityResult(
                        RequestCodeOffset.Login.toRequestCode(),
                            result.resultCode,
                        result.data
                    )
                } else {
                    (extra as FragmentActivity).finish()
                }
                return Unit
            }
        }
        // Only selectors without a branch (7, 9, 15 and any others) reach this line, and they do
        // nothing.
        return Unit
    }
}
