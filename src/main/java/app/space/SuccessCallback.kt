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
