/*
 * Publishes a list response's results to shortenedState; a null response emits nothing.
 */
package app.social

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.SocialModel

internal suspend fun handleResults(it: BaseListDataResponse<*>?, vm: SocialLinksViewModel) {
    if (it != null) {
        vm.shortenedState.emit(it.results as List<SocialModel>?)
    }
}
