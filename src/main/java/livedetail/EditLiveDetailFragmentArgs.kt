package livedetail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.drasavio.android.model.EventModel

/** The arguments of the older event edit screen: the event to edit, if any. */
data class EditLiveDetailFragmentArgs(
    val eventModel: EventModel? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("eventModel", eventModel)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditLiveDetailFragmentArgs {
            bundle.classLoader = EditLiveDetailFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return EditLiveDetailFragmentArgs(bundle.getParcelable<EventModel>("eventModel"))
        }
    }
}
