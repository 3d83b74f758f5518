/*
 * Runs a DeviceListFetchCall on the social repository and hands its result, cast to a list
 * response, to handleResults.
 */
package app.social

import app.remote.calls.DeviceListFetchCall
import network.callWithSafeToken as launch

internal suspend fun fetchResponse(vm: SocialLinksViewModel) {
    vm.socialRepository.launch (
        DeviceListFetchCall(vm.socialRepository, null)
    ).suspendResult {
        handleResults(it as com.drasavio.android.base.BaseListDataResponse<*>?, vm)
    }
}
