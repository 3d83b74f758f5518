package type.substitution;

import names.ClassName;

public abstract class TypeNames {
    /**
     * The fully qualified name of java.lang.Class, held as a single shared constant.
     */
    public static final ClassName classType = new ClassName("java.lang.Class");
}
