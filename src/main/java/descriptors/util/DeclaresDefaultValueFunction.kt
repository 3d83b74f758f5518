package descriptors.util

import descriptors.impl.ConversationCallback

/**
 * Predicate that checks if a value parameter declares a default value.
 */
object DeclaresDefaultValueFunction : Function1<ConversationCallback, Boolean> {

    /**
     * Reads the flag on this one parameter only and does not follow related parameters.
     */
    override fun invoke(parameter: ConversationCallback): Boolean = parameter.declaresDefaultValue()
}
