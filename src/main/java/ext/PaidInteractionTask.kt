package ext

import androidx.lifecycle.LifecycleOwner
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import kotlin.coroutines.Continuation
import live.RoomTask

/**
 * Turns paid interaction on for the event [code] of [space]: the room announces it (the chat
 * shows who turned it on and its cost), then [onDone] runs with the space.
 */
class PaidInteractionTask(
    space: SpaceModel,
    activity: NewGoLiveActivity,
    code: String?,
    owner: LifecycleOwner,
    onDone: (Any?) -> Unit,
    completion: Continuation<*>?,
) : RoomTask({
    val vm = activity.viewModel
    vm.paidInteractionEnabled = true
    vm.trackAction(code, "PAID_CHAT_ENABLE")
    onDone(space)
})
