package taskresult

import app.luckywheel.BalanceFragment
import app.media.AppLogger
import com.drasavio.android.model.LuckyWheelTask

/** Reports a finished wheel task: it is logged and the wheel's task list is redrawn. */
class TaskResultLambda(
    private val fragment: BalanceFragment,
    private val task: LuckyWheelTask,
    private val index: String,
    private val times: String
) : () -> Unit {
    override fun invoke() {
        AppLogger.debug("LuckyWheel task ${task.id} done: $index $times", "")
        fragment.primaryAdapter?.notifyDataSetChanged()
    }
}
