/*
 * A predicate that is true only when the action's task is an AudioCaptureTask.
 */
package app.util

import action.ActionFunction
import audio.AudioCaptureTask

object InstanceCheckPredicate : (ActionFunction) -> Boolean {

    override fun invoke(action: ActionFunction): Boolean {
        return action.task() is AudioCaptureTask
    }
}
