package app.remote.calls

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.android.model.SubPackageNewModel

/** The membership calls that view models make on a MessageOps; EventApi answers them. */
interface MembershipCalls {
    /** One page of the subscribers of the user's channel in two statuses, filtered by [user]. */
    suspend fun searchWithLimit(page: Int, status: String, statusSecond: String, user: String): BaseResponse<BaseListDataResponse<SubMemberNewModel>>

    /** One page of the user's own subscription packages. */
    suspend fun fetch(page: Int): BaseResponse<BaseListDataResponse<SubPackageNewModel>>
}
