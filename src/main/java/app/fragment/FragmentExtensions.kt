/*
 * Each helper forwards in one line and keeps no state. View-model delegates go to
 * ViewModelUtils.lazyViewModel, and scopes come straight from lifecycleScope. Flow collection goes
 * to one of three ViewModelUtils collectors, each returning the Job so the caller can cancel
 * collection early.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.lifecycle.ViewModelUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass

// Screen helpers under the names the fragments call: lazy view models, scopes and flow collection
// while the screen is at least in a given state. They hand on to app.lifecycle.ViewModelUtils.

fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any?,
    factoryProducer: (() -> Any?)?
): Lazy<VM> = ViewModelUtils.lazyViewModel(this, viewModelClass, storeProducer, factoryProducer)

/**
 * The extension above compiles to a static method with the same parameters, so this JVM name keeps
 * the two from clashing; both build the same delegate.
 */
@JvmName("createViewModelLazyFor")
fun <VM : ViewModel> createViewModelLazy(
    fragment: Fragment,
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any?,
    factoryProducer: (() -> Any?)?
): Lazy<VM> = ViewModelUtils.lazyViewModel(fragment, viewModelClass, storeProducer, factoryProducer)

/**
 * This is the fragment's own lifecycle scope, so its coroutines are cancelled when the fragment is
 * destroyed.
 */
fun Fragment.viewScope(): LifecycleCoroutineScope = lifecycleScope

fun lifecycleScopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

/**
 * The state argument sets the lifecycle state at which collection runs, unlike the two-argument
 * form below.
 */
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, state: Lifecycle.State, collector: Function2<T, Continuation<Unit>, Any?>): Job =
    ViewModelUtils.collectOnLifecycle(this, flow, state, collector)

/** Hands every value of [flow] to [collector] while the owner is at least STARTED. */
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, collector: FlowCollector<T>): Job =
    ViewModelUtils.collectFlow(this, flow, collector)

/**
 * It makes the same ViewModelUtils.collectFlow call as the two-argument collectFlow above; only
 * the name differs.
 */
fun <T> LifecycleOwner.observeData(flow: Flow<T>, collector: FlowCollector<T>): Job =
    ViewModelUtils.collectFlow(this, flow, collector)

fun <T> observeLiveData(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>): Job =
    ViewModelUtils.collectFlow(owner, flow, collector)

/**
 * Unlike the Function2 overload below, this goes to collectInLifecycle rather than
 * collectOnLifecycle.
 */
fun <T> collectOnState(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
    ViewModelUtils.collectInLifecycle(owner, flow, state, collector)

/**
 * On the JVM a suspend (T) -> Unit is a Function2 taking a Continuation, so this name keeps it
 * apart from the overload above.
 */
@JvmName("collectOnStateBlock")
fun <T> collectOnState(
    owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Function2<T, Continuation<Unit>, Any?>
): Job = ViewModelUtils.collectOnLifecycle(owner, flow, state, collector)
