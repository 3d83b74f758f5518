package appeal

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView

/**
 * The appeal screen's placeholder: shows the appeal's data map as it comes, one "key: value" a
 * line, and hides itself while there is none.
 */
class SkipAppealPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialTextView(context, attrs) {

    fun setData(data: Map<String, Any>?) {
        isVisible = !data.isNullOrEmpty()
        text = data?.entries?.joinToString("\n") { "${it.key}: ${it.value}" }
    }
}
