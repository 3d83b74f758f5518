/*
 * Holds the fully qualified name constant for java.lang.Class.
 */
package type.substitution;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class TypeNames {
    public static final FqName classType = new FqName("java.lang.Class");
}
