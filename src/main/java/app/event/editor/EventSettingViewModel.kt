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

    private val _selectedCountries = MutableStateFlow<List<String>>(emptyList())
    val selectedCountriesFlow: StateFlow<List<String>>  =  _selectedCountries.asStateFlow()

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
        list.filter { it.contains(query, ignoreCase = true) }
    }

    private val _checkedCount = MutableStateFlow(0)
    val checkedCountFlow: StateFlow<Int>  = _checkedCount.asStateFlow()

    private val _allChecked = MutableStateFlow(false)
    val allCheckedFlow: StateFlow<Boolean>  = _allChecked.asStateFlow()

    val selectedCountryModels = arrayListOf<EventSettingCountriesModel>()
    val countryModels = arrayListOf<EventSettingCountriesModel>()

    /** First list flag */
    private val firstListFlag = MutableStateFlow(false)

    /** Second list flag */
    private val secondListFlag = MutableStateFlow(false)
    /**
     * Only the second flag has a public read-only view; firstListFlag can only be read inside this
     * class.
     */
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
    val isLoading   = MutableLiveData(false)
    val isError   = MutableLiveData(false)
    val isSaving    = MutableLiveData(false)
    val canSave     = MutableLiveData(false)
    val isChecking = MutableLiveData(false)

    val showDialog  = MutableLiveData(false)
    val showSpinner  = MutableLiveData(false)
    val isEnabled  = MutableLiveData(false)
    val isVisible  = MutableLiveData(false)
    val hasError  = MutableLiveData(false)
    val isSelected  = MutableLiveData(false)
    val isRecording = MutableLiveData(false)
    val isPaid = MutableLiveData(false)
    val isEnabledSecond = MutableLiveData(false)

    val titleText: MutableLiveData<String> = MutableLiveData("")
    val pageText: MutableLiveData<String>  = MutableLiveData("1")

    val flagA = MutableLiveData(false)
    val flagB = MutableLiveData(false)
    val flagC = MutableLiveData(false)

    val hintText = MutableLiveData("")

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
