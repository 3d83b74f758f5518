package app.space

import com.drasavio.android.base.BaseResponse

/**
 * A null or false success flag leaves onSuccess uncalled.
 */
fun SpaceViewModel.SuccessCallback(data: BaseResponse<*>, onSuccess: PostCollectionsCallback) {
    if (data.success == true) {
        onSuccess(true)
    }
}

/** The same check as the block that suspendBody runs (SpaceFetchCoroutine): onSuccess gets true on success. */
fun SuccessCallback(onSuccess: PostCollectionsCallback): suspend (BaseResponse<*>) -> Unit = { data ->
    if (data.success == true) {
        onSuccess(true)
    }
}
