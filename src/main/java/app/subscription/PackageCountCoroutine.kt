/*
 * Puts the response count in countState, or zero if it is missing.
 */
package app.subscription

import com.drasavio.android.base.BaseListDataResponse

suspend fun PackagesLoader.PackageCountCoroutine(response: BaseListDataResponse<*>?) {
    val count = response?.count ?: 0
    countState.value = count
}
