/*
 * A three-argument function reference whose metadata comes from the constructor but whose invoke
 * ignores its arguments and returns Unit; MediaPickerFragment uses it as its default handler.
 */
package app.base.dialog

import kotlin.jvm.internal.FunctionReferenceImpl

class UriResultReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // The default URI-with-path handler does nothing
        return Unit
    }

}
