package app.live.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.audience.PostVisibility
import app.base.BaseViewModel
import app.livedata.DialogArgs
import app.prefs.SharedPrefsStore
import app.remote.calls.AccountTask as AccountRepository
import app.remote.calls.MessageOps
import app.remote.calls.PurchaseManager
import app.remote.calls.UploadTask
import com.google.gson.Gson
import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.model.CurrencyModel
import com.drasavio.android.model.EventCoverConfigModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.SubPackageNewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.remote.calls.createLive

/**
 * Holds the form state for setting up a live event; loadAll fills it from an existing event, and
 * the upload helpers attach a cover before creating or saving.
 */
open class LiveSetupViewModel(
    val eventRepository: AccountRepository,
    val uploadRepository: UploadTask,
    val purchaseManager: PurchaseManager,
    private val messageOps: MessageOps,
) : BaseViewModel() {

    var currency: CurrencyModel? = null
    var event: EventModel? = null
    /**
     * Set to true only after loadAll has finished filling the form from the event.
     */
    var isLoaded = false

    val visibility = MutableLiveData(PostVisibility.ALL_VIEWER)

    // True when the event is broadcast from the mobile app
    val isMobileSource = MutableStateFlow(true)

    val description = MutableLiveData<String>()
    /**
     * A null description counts as length 0, so the counter never shows a blank.
     */
    val descriptionLength: LiveData<Int> = description.map { it?.length ?: 0 }

    val cover = MutableLiveData<String>()

    val isFree = MutableStateFlow(true)

    private val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving.asStateFlow()

    val message = MutableStateFlow("")

    private val _isUploading = MutableStateFlow(false)
    val isUploading: StateFlow<Boolean> = _isUploading.asStateFlow()

    val defaultCovers = listOf(
        "https://static.covers.example/Images/DefaultCover/1.png",
        "https://static.covers.example/Images/DefaultCover/2.png",
        "https://static.covers.example/Images/DefaultCover/3.png",
        "https://static.covers.example/Images/DefaultCover/4.png",
        "https://static.covers.example/Images/DefaultCover/5.png"
    )

    val price = MutableLiveData("")

    private val canSubmitFlag = MutableLiveData(false)

    val title = MutableLiveData("")
    val titleLength: LiveData<Int> = title.map { it?.length ?: 0 }

    /**
     * Starts 5 minutes after creation: 5 * 60 * 1000 = 300000 ms.
     */
    val deadline = MutableLiveData(System.currentTimeMillis() + (5 * 60 * 1000))

    val coverPath = MutableLiveData<String>()

    private val _tags = MutableStateFlow<List<String>>(emptyList())
    val tags: StateFlow<List<String>> = _tags.asStateFlow()

    val requiredPackagesLive = MutableLiveData<List<String>?>(emptyList())

    private val _titleError = title.map { t ->
        if (t.isNullOrEmpty()) "Name cannot be empty!" else ""
    }

    private val _priceEmptyError = price.map { p ->
        if (p.isNullOrEmpty()) "Price can not be empty!" else ""
    }

    /**
     * An empty or null price reads as free; loadAll clears the price for a zero price.
     */
    val isPriceFree = price.map { it.isNullOrEmpty() }

    val canSubmit = DialogArgs.combine(
        title,
        price,
        _priceEmptyError,
        visibility,
        canSubmitFlag
    ) { title, price, priceError, vis, errFlag ->
        val titleOk = !title.isNullOrBlank()
        // Price only counts when visibility is PAID; for every other visibility a blank price
        // still passes.
        val priceOk = vis != PostVisibility.PAID || (!price.isNullOrBlank() && priceError.isNullOrEmpty())
        // canSubmitFlag blocks submission only when it is exactly true, so null does not block.
        titleOk && priceOk && errFlag != true
    }

    private val _isTitleValid = title.map { !it.isNullOrBlank() }

    internal val _activeEvent = MutableStateFlow<EventModel?>(null)
    val activeEvent: StateFlow<EventModel?> = _activeEvent.asStateFlow()

    val isSubmitting = MutableStateFlow(false)

    /** The settings sheet's currency line ("<minimum> <currency id>"), whether the event is live, and the sub-packages offered. */
    val currencyTextFlow = MutableStateFlow("")
    val isEnabledSecondFlow = MutableStateFlow(false)
    val subPackagesFlow = MutableStateFlow<List<SubPackageNewModel>?>(null)

    /** Who may watch the live, and its price text, under the names the settings sheet uses. */
    val viewerAccess get() = visibility
    val statusSource get() = price

    /**
     * The schedule sheet's (AudienceSettingsBinding) names: its form locks while the event is live, its
     * member row shows when the channel offers sub-packages, and its caption is the currency line.
     */
    val optionEnabled get() = isEnabledSecondFlow
    val showPremium: StateFlow<Boolean?> =
        subPackagesFlow.map { !it.isNullOrEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val captionSource: LiveData<String> = currencyTextFlow.asLiveData()

    /** The view model's request scope; onError gets a failed request's exception. */
    fun createScope(onError: (suspend (Throwable) -> Unit)? = null) = createViewModelScope(onError = onError)

    /**
     * onResult receives null when the response carries no data.
     */
    fun createLive(body: CreateLiveBody, onResult: (EventModel?) -> Unit) {
        launchInBackground(createScope()) {
            onResult(eventRepository.createLive(body).data)
        }
    }

    companion object {

        // Covers listed in the stored cover config, or generated ones, count as defaults
        @JvmStatic
        fun isDefaultCover(url: String): Boolean {
            // A missing key yields "", which Gson parses to null; the dereference then throws and
            // is caught below.
            val json = SharedPrefsStore.preferences.getString("KEY_EVENT_COVER_LIST", "") as String
            return url.contains("generated-cover") || try {
                Gson().fromJson(json, EventCoverConfigModel::class.java).listDefaultEventCover.contains(url)
            } catch (e: Exception) {
                // Any parse failure treats the URL as not a listed cover.
                false
            }
        }

        // Picks a random cover from the stored cover config, or "" when none is available
        @JvmStatic
        fun randomDefaultCover(): String {
            val json = SharedPrefsStore.preferences.getString("KEY_EVENT_COVER_LIST", "") as String
            return try {
                // Copied into an ArrayList so the shuffle does not touch the parsed list.
                val covers = ArrayList(
                    Gson().fromJson(json, EventCoverConfigModel::class.java).listDefaultEventCover
                )
                covers.shuffle()
                // Throws on an empty list, which the catch turns into "".
                covers[0]
            } catch (e: Exception) {
                ""
            }
        }
    }
}
