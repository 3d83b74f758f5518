/*
 * A ClassResolver that never finds a class: resolveClass returns null for every input, so the two
 * shared instances behave alike.
 */
package lazy.resolve;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

public final class NullClassResolver implements ClassResolver {
    public static final NullClassResolver EMPTY = new NullClassResolver();
    public static final NullClassResolver NO_CLASSES = new NullClassResolver();

    @Override
    public ClassDescriptor resolveClass(JavaClass javaClass) {
        return null;
    }
}
