/*
 * Reflectable function reference to MemberLoader.loadFunction. Its name, owner class and JVM
 * signature describe the target to Kotlin reflection, and invoke delegates directly. A single
 * shared instance is reused.
 */
package app.metadata

import deserialization.MemberLoader
import proto.FunctionProto
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Arity 2 counts the receiving loader plus the proto argument.
 */
class LoadFunctionReference : FunctionReference(2), Function2<MemberLoader, FunctionProto, Any?> {
    override val name: String = "loadFunction"

    override val owner: KDeclarationContainer
        get() = Reflection.getOrCreateKotlinClass(MemberLoader::class.java)

    override val signature: String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(loader: MemberLoader, proto: FunctionProto): Any? {
        return loader.loadFunction(proto)
    }

    companion object {
        val instance: LoadFunctionReference = LoadFunctionReference()
    }
}
