package app.minigame2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

/**
 * A view model of type VM for fragment F, made by Koin in the fragment's store on first use. With
 * a scope, the instance is kept under that scope's own key, so it is separate from the one
 * obtained without it.
 */
inline fun <reified F : Fragment, reified VM : ViewModel> F.lazyViewModel(noinline scope: (() -> Any?)? = null): Lazy<VM> = lazy {
    val provider = ViewModelProvider(this, getViewModelFactory(this, VM::class, getKoinScope()))
    if (scope == null) provider[VM::class.java]
    else provider["${VM::class.java.name}:${scope()?.javaClass?.name}", VM::class.java]
}
