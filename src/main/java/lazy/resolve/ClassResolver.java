/*
 * A contract for turning a Java class model into a class descriptor through one method.
 */
package lazy.resolve;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

public interface ClassResolver {
    ClassDescriptor resolveClass(JavaClass javaClass);
}
