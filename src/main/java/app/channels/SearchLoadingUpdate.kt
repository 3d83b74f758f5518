/*
 * Emits the loading flag to isLoading from a viewModelScope coroutine.
 */
package app.channels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SearchViewModel.updateLoading(loading: Boolean)
{
	viewModelScope.launch {
		isLoading.emit(loading)
	}
}
