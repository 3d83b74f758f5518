package descriptors.util

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

/**
 * Predicate that checks if a value parameter declares a default value.
 */
object DeclaresDefaultValueFunction : Function1<ValueParameterDescriptor, Boolean> {

    /**
     * Reads the flag on this one parameter only and does not follow related parameters.
     */
    override fun invoke(parameter: ValueParameterDescriptor): Boolean = parameter.declaresDefaultValue()
}
