/*
 * Implements GenericArrayType for Moshi type building. It stores the canonicalized component type,
 * and equality goes through Types.equals against any GenericArrayType.
 */
package app.json.types;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = Util.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && Types.equals(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        // Hashing only the component means arrays with equal components hash alike.
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a component of java.util.List<java.lang.String> prints as
        // java.util.List<java.lang.String>[].
        return MoshiType.typeToString(this.componentType) + "[]";
    }
}
