package scheduleevent

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.remote.calls.AccountTask
import app.remote.calls.createEvent
import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.EventModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The event that the schedule screens fill in (title, description, images, start time, price)
 * and create; the edit screen loads an existing event into the same fields.
 */
class ScheduleEventInfoViewModel(private val accountTask: AccountTask) : BaseViewModel() {
    val eventLiveData = MutableLiveData<EventModel?>()
    val titleLiveData = MutableLiveData<String>()
    val descriptionLiveData = MutableLiveData<String>()
    val bannerLiveData = MutableLiveData<String>()
    val thumbnailLiveData = MutableLiveData<String>()
    val iconUrl = MutableLiveData<String?>()
    val coverUrl = MutableLiveData<String?>()
    /** The start in epoch milliseconds. */
    val startTime = MutableLiveData<Long?>()
    /** The price as typed, in whole units. */
    val pricePointToView = MutableLiveData<String>()
    val isSubscriberOnly = MutableStateFlow(false)
    var isEditMode = false

    /** A new event's title starts as the channel's default live name. */
    fun initData(channelName: String) {
        if (!isEditMode && titleLiveData.value.isNullOrEmpty()) {
            titleLiveData.value = channelName
        }
    }

    fun clearLiveEventInfo() {
        eventLiveData.value = null
        titleLiveData.value = ""
        descriptionLiveData.value = ""
        bannerLiveData.value = ""
        thumbnailLiveData.value = ""
        iconUrl.value = null
        coverUrl.value = null
        startTime.value = null
        pricePointToView.value = ""
        isSubscriberOnly.value = false
        isEditMode = false
    }

    /** Creates the event on the server; the created event is handed to the screen as result 333. */
    fun createEvent() {
        val body = CreateLiveBody(
            title = titleLiveData.value.orEmpty(),
            description = descriptionLiveData.value.orEmpty(),
            price = pricePointToView.value?.toDoubleOrNull() ?: 0.0,
            startAt = startTime.value ?: System.currentTimeMillis(),
            images = BannerModel(banner = bannerLiveData.value ?: coverUrl.value, thumb = thumbnailLiveData.value ?: iconUrl.value, cover = coverUrl.value),
            subscriberOnly = isSubscriberOnly.value
        )
        createViewModelScope(onError = {}).launch {
            val response = accountTask.createEvent(body)
            emitEvent(333, response.data)
        }
    }
}
