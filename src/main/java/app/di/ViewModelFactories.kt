package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// The factory that the view-model delegates hand to ViewModelProvider: Koin builds the class in
// the given scope. The owner's store is chosen by the delegate, so the owner is not read here.
fun getViewModelFactory(
    owner: ViewModelStoreOwner, clazz: KClass<out ViewModel>, qualifier: Qualifier?,
    parameters: ParametersDefinition?, scope: Scope,
): ViewModelProvider.Factory = KoinViewModelFactory(clazz, scope, qualifier, parameters)

fun getViewModelFactory(owner: ViewModelStoreOwner, clazz: KClass<out ViewModel>, scope: Scope): ViewModelProvider.Factory =
    getViewModelFactory(owner, clazz, null, null, scope)
