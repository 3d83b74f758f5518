package app.live.create

import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapters.BindingAdapters
import app.base.BaseViewModel.Companion.showErrorMessage
import app.remote.calls.bodyOrThrow
import app.base.dialog.BaseBindingFragment
import app.util5.DateFormatter
import app.luckywheel.LuckyWheelServiceLocator
import app.prefs.SharedPrefsStore
import app.ui.binding.EditProfileBinding5
import app.ui.helpers.formatGroupedNumber
import app.ui.helpers.getDialogWindow
import app.ui.helpers.orFalse
import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.model.CurrencyModel
import com.drasavio.android.model.EventModel

/**
 * Dialog fragment for setting up a live event: end time, cover and sub-packages.
 */
class EventTimerFragment() : BaseBindingFragment<EditProfileBinding5, LiveSettingsViewModel>() {
    // The event and flags travel in the arguments, so a fragment that the system makes again still has them.
    constructor(event: EventModel, isFree: Boolean, isLive: Boolean) : this() {
        arguments = bundleOf("KEY_EVENT_MODEL" to event, "isFree" to isFree, "isLive" to isLive)
    }
    val event: EventModel get() = requireArguments().getParcelable("KEY_EVENT_MODEL")!!
    val isFree: Boolean get() = requireArguments().getBoolean("isFree")
    val isLive: Boolean get() = requireArguments().getBoolean("isLive")

    override fun getLayoutId(): Int = R.layout.edit_profile_5

    /** Cover image URL restored from the view model. */
    var coverUrl: String? = null
    /**
     * Default end time is five minutes ahead, but initView always overwrites it before use.
     */
    var endTimeMillis: Long = System.currentTimeMillis() + 5 * 60 * 1000L

    @get:JvmName("viewModelOf") val viewModel: LiveSettingsViewModel by viewModel()
    override fun getViewModel(): LiveSettingsViewModel = viewModel
    private val serviceLocator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LuckyWheelServiceLocator(this, 2)
    }

    var onConfirm: ((CreateLiveBody, () -> Unit) -> Unit)? = null
    var onSelected: ((EventModel?) -> Unit)? = null
    /** Told the event code and the saved event once a live event's edit went through, before dismissal. */
    var onEventSelected: ((String, EventModel) -> Unit)? = null

    fun isInputAdjustEnabled(): Boolean = true

    override fun initViews() {
        // Resize the dialog window so the keyboard doesn't cover the layout.
        getDialogWindow(this@EventTimerFragment)
            ?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        with(viewModel) {
            val inputFormat = getString(
                R.string.create_error_invalid_name,
                SharedPrefsStore.get<String>("key_channel_name") as String
            )

            // Set up the currency info and load the event data only on first load.
            if (!viewModel.isLoaded) {
                currency = CurrencyModel("star", "1")
                launchInLifecycleScope(this) {
                    // Falls back to 0 when the minimum value is missing or not numeric.
                    val minval = currency?.minValue?.toDoubleOrNull()?.let { formatGroupedNumber(it) } ?: 0
                    currencyTextFlow.emit("${minval.toString()} ${currency?.id}")
                    isFree.emit(this@EventTimerFragment.isFree)
                    isEnabledSecondFlow.emit(isLive)
                }

                launchInBackground(createScope(onError = { showErrorMessage(content = inputFormat) })) {
                    loadAll(this@EventTimerFragment.event, inputFormat)
                }
            }
        }

        // On a reload the stored cover and end time are restored instead of reset, so a recreated
        // dialog keeps the user's choices.
        if (viewModel.isLoaded) {
            coverUrl = viewModel.cover.value
            // If no end time was stored, fall back to five minutes from now.
            this.endTimeMillis = viewModel.deadline.value ?: (System.currentTimeMillis() + 5 * 60 * 1000L)
            BindingAdapters.loadImage(binding.coverImageTwo, coverUrl)
        } else {
            // A first open starts ten minutes ahead, which the rounding below moves up to the next
            // five-minute mark.
            this.endTimeMillis = System.currentTimeMillis() + 10 * 60 * 1000
        }

        // Auto-round up to the next 5 minutes
        val fiveMinutes = 5 * 60 * 1000L
        // Example: an end time 2 minutes past a five-minute boundary gets 3 minutes added; an
        // exact multiple is left unchanged.
        if (endTimeMillis % fiveMinutes != 0L) {
            endTimeMillis += (fiveMinutes - (endTimeMillis % fiveMinutes))
        }

        // Store the rounded value so a recreated dialog restores the same end time.
        viewModel.deadline.value = endTimeMillis
        binding.hintText.text = DateFormatter(0).format(
            endTimeMillis, 
            "MMM dd, yyyy - HH:mm",
            mapOf("CN" to "yyyy年MM月dd日 - HH:mm")
        )

        SettingsViewBinder(this@EventTimerFragment, binding)

        // Fetch sub-packages along with their selection state
        viewModel.launchInBackground(viewModel.createScope()) { viewModel.loadSubPackages() }
    }

    /**
     * Only the first page of up to 50 sub-packages is loaded.
     */
    private suspend fun LiveSettingsViewModel.loadSubPackages() {
        val response = eventRepository.api.getMySubscriptionPackages(1, 50).bodyOrThrow()
        val models = response.data?.results

        // Mark items whose IDs are already in requiredPackagesLive
        val models2 = models
        if (models2 != null) {
            for (model in models2) {
                // A null selection set or null contains result counts as unchecked; a missing id
                // is matched as an empty string.
                model.isChecked = requiredPackagesLive.value?.contains(model.id.orEmpty()).orFalse()
            }
        }

        // A null list is emitted unchanged when the response has no results.
        subPackagesFlow.emit(models2)
    }
}
