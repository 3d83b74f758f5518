// Stand-in for androidx.hilt:hilt-navigation-fragment (not served): no Hilt here, so the view model is scoped to the nav graph with the default factory.
@file:JvmName("HiltNavGraphViewModelLazyKt")

package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.navGraphViewModels

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId)
