package spacesearch

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The space search screen: spaces matching the typed text; a picked space opens its channel page. */
class SpaceSearchFragment : Fragment() {
    val vm: SpaceSearchViewModel by viewModels()
    val channelLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    var viewBinding: ViewBinding? = null

    fun requireBinding(): ViewBinding = viewBinding ?: throw IllegalStateException("SpaceSearchFragment has no view")
}

/** The typed query and the screen's events (for example 9: the current space was picked). */
class SpaceSearchViewModel : BaseViewModel() {
    val query = MutableStateFlow("")
    val screenEvents = MutableSharedFlow<Pair<Int, Any?>>(extraBufferCapacity = 1)

    fun search(text: String) {
        query.value = text
    }

    fun onEvent(event: Int, data: Any?) {
        screenEvents.tryEmit(event to data)
    }
}

/** The search field of the space screens. */
class SpaceSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val inputBinding = SearchInputBinding(EditText(context)).also { addView(it.inputText) }

    fun getBinding(): SearchInputBinding = inputBinding

    fun getText(): String = inputBinding.inputText.text.toString()
}

class SearchInputBinding(val inputText: EditText)
