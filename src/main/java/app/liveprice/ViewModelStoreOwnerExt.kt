package app.liveprice

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The getter form that ViewModelStoreProvider calls; lifecycle's Kotlin owner only exposes the property. */
fun ViewModelStoreOwner.getViewModelStore(): ViewModelStore = viewModelStore
