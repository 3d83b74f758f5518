package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.component.KoinComponent

/**
 * The screens' `by viewModels()` / `by activityViewModels()` ask their owner's default factory. Most
 * of their view models take repositories and are defined in the Koin modules of app/di: those come
 * from Koin, the others are built as androidx builds them.
 */
class KoinViewModelFactory(private val fallback: ViewModelProvider.Factory) : ViewModelProvider.Factory, KoinComponent {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        getKoin().getOrNull<T>(modelClass.kotlin, null, null) ?: fallback.create(modelClass, extras)
}
