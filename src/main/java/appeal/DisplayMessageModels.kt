package appeal

import android.os.Bundle
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The message result screen's input, and the directions that carry it under "data"; no navigation
 * graph holds the action yet, so the id stays an id resource alone.
 */
object DisplayMessageModels {

    data class SkipResultInputData(
        val messageId: String?,
        val title: String,
        val actionLabel: String,
        val secondaryActionLabel: String?,
    ) : Serializable

    fun destinationWithData(data: SkipResultInputData): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_global_display_message
        override val arguments: Bundle = Bundle().apply { putSerializable("data", data) }
    }
}
