/*
 * Publishes the response's first package, or null when the response or its results are null or
 * empty.
 */
package app.subscription

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.SubPackageNewModel

suspend fun MembershipViewModel.FirstPackageCoroutine(response: BaseListDataResponse<SubPackageNewModel>?) {
    val list = response?.results ?: emptyList()
    val firstPkg = list.firstOrNull()

    packageState.value = firstPkg
}
