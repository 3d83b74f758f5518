package app.remote.calls

import com.drasavio.android.base.BaseResponseArray
import com.drasavio.android.model.EventBillModel
import retrofit2.HttpException
import retrofit2.Response

/** The body of a successful response; a failed one is thrown as HttpException, as CoroutineBuilders.execute does. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Response<T>.bodyOrThrow(): T = if (isSuccessful) body() as T else throw HttpException(this)

/** The bills of an event (the only array envelope). */
suspend fun PurchaseManager.getEventBills(eventCode: String): BaseResponseArray<EventBillModel> =
    api.getEventBill(eventCode).bodyOrThrow()

/** One page of an event's orders of the given kind, filtered by the user keyword; pageSize is the repository's. */
suspend fun PurchaseManager.getEventOrders(page: Int, eventCode: String, kind: String, user: String) =
    api.getEventOrders(eventCode, kind, page, pageSize, user).bodyOrThrow()
