package payment

import provided.ProvidedValue

/** Hands out a value for the arguments it is given; ConstantProvider always hands out the same one. */
abstract class ResultProvider {
    abstract fun provide(args: List<Any?>): ProvidedValue
}
