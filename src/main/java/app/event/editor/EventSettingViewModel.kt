package app.event.editor

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.remote.calls.AccountTask
import app.remote.calls.SpaceRepository
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.EventSettingCountriesModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Fragments reach this model through requireParentFragment(), so all child screens of one parent
 * share a single instance and its state.
 */
class EventSettingViewModel(val repository: AccountTask, val api: SpaceRepository) : BaseViewModel() {

    var event: EventModel? = null
    private val _searchQuery = MutableStateFlow("")

    private val _selectedCountries = MutableStateFlow<List<EventSettingCountriesModel>>(emptyList())
    @JvmField
    val selectedCountriesFlow: StateFlow<List<EventSettingCountriesModel>>  =  _selectedCountries.asStateFlow()

    // The names the editor's coroutines write the query, selection and check state through.
    internal val searchQuery get() = _searchQuery
    internal val selectedCountries get() = _selectedCountries
    internal val checkedCount get() = _checkedCount
    internal val allChecked get() = _allChecked

    /**
     * Re-emits whenever either flow changes; an empty query matches every entry, since every
     * string contains the empty string.
     */
    val filteredCountries = combine(_selectedCountries, _searchQuery) { list, query ->
        list.filter { it.name.contains(query, ignoreCase = true) }
    }

    private val _checkedCount = MutableStateFlow(0)
    @JvmField
    val checkedCountFlow: StateFlow<Int>  = _checkedCount.asStateFlow()

    private val _allChecked = MutableStateFlow(false)
    @JvmField
    val allCheckedFlow: StateFlow<Boolean>  = _allChecked.asStateFlow()

    @JvmField
    val selectedCountryModels = arrayListOf<EventSettingCountriesModel>()
    @JvmField
    val countryModels = arrayListOf<EventSettingCountriesModel>()

    /** First list flag */
    internal val firstListFlag = MutableStateFlow(false)

    /** Second list flag */
    internal val secondListFlag = MutableStateFlow(false)
    /**
     * Only the second flag has a public read-only view; firstListFlag is read inside this package.
     */
    @JvmField
    val secondListFlagFlow: StateFlow<Boolean>  = secondListFlag.asStateFlow()

    /** State-flow for draft event tags */
    val tagsDraft = MutableStateFlow<List<String>>(emptyList())

    /** Event tags */
    var tags = arrayListOf<String>()

    /** State-flow holding the tag list */
    val tagsFlow = MutableStateFlow<List<String>>(emptyList())

    /** Read-only view of the tag list */
    val tagsLiveData = tagsFlow.asStateFlow()

    /* ── UI State ── */
    @JvmField
    val isLoading   = MutableLiveData(false)
    @JvmField
    val isError   = MutableLiveData(false)
    @JvmField
    val isSaving    = MutableLiveData(false)
    @JvmField
    val canSave     = MutableLiveData(false)
    @JvmField
    val isChecking = MutableLiveData(false)

    val showDialog  = MutableLiveData(false)
    val showSpinner  = MutableLiveData(false)
    val isEnabled  = MutableLiveData(false)
    val isVisible  = MutableLiveData(false)
    val hasError  = MutableLiveData(false)
    val isSelected  = MutableLiveData(false)
    val isRecording = MutableLiveData(false)
    @JvmField
    val isPaid = MutableLiveData(false)
    val isEnabledSecond = MutableLiveData(false)

    @JvmField
    val titleText: MutableLiveData<String> = MutableLiveData("")
    val pageText: MutableLiveData<String>  = MutableLiveData("1")

    val flagA = MutableLiveData(false)
    @JvmField
    val flagB = MutableLiveData(false)
    @JvmField
    val flagC = MutableLiveData(false)
    @JvmField val flagD = MutableLiveData(false)

    val hintText = MutableLiveData("")

    /** Confirm-only values that no screen sets; they stay null unless a caller fills them. */
    val allowedReplay = MutableLiveData<Boolean?>(null)
    val coverUrl = MutableLiveData<String?>(null)
    val countriesFilesUrls = MutableLiveData<String?>(null)

    /** Codes of the checked entries of [countryModels]; empty unless both flags are set */
    fun selectedCountryCodes(): List<String> {
        // Both this and otherCountryCodes return codes only while isLoading is true and the
        // matching list flag is set; any other state yields an empty list.
        if (isLoading.value == true) {
            if (secondListFlag.value) {
                return countryModels
                    .filter { it.isChecked }
                    .map { it.code }
            }
            return emptyList()
        }
        return emptyList()
    }

    /** Codes of the checked entries of [selectedCountryModels]; empty unless both flags are set */
    fun otherCountryCodes(): List<String> {
        // This reads firstListFlag against selectedCountryModels, while selectedCountryCodes pairs
        // secondListFlag with countryModels.
        if (isLoading.value == true) {
            if (firstListFlag.value) {
                return selectedCountryModels
                    .filter { it.isChecked }
                    .map { it.code }
            }
            return emptyList()
        }
        return emptyList()
    }
}
