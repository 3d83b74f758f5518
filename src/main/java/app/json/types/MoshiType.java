/*
 * Implements ParameterizedType, such as List<String>, for Moshi type handling. The constructor
 * checks the owner type against the raw class's enclosing class. It then canonicalizes the owner,
 * the raw type and a copy of each argument, rejecting null and primitive arguments. Equality is
 * delegated to Types.equals, so an instance equals any ParameterizedType with the same parts.
 * hashCode and toString are built from the same three parts.
 */
package app.json.types;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Set;

public final class MoshiType implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public MoshiType(Type type, Type type2, Type... typeArr) {
        // The owner check applies only when the raw type is a Class. A nested class needs an owner
        // whose raw type is its enclosing class, and a top-level class must have a null owner.
        if (type2 instanceof Class) {
            Class enclosingClass = ((Class) type2).getEnclosingClass();
            if (type != null) {
                if (enclosingClass == null || Types.getRawType(type) != enclosingClass) {
                    throw new IllegalArgumentException("unexpected owner type for " + type2 + ": " + type);
                }
            } else if (enclosingClass != null) {
                throw new IllegalArgumentException("unexpected owner type for " + type2 + ": null");
            }
        }
        this.ownerType = type == null ? null : Util.canonicalize(type);
        this.rawType = Util.canonicalize(type2);
        // Cloning keeps later changes to the caller's varargs array from reaching this instance.
        this.typeArguments = (Type[]) typeArr.clone();
        int i = 0;
        while (true) {
            Type[] typeArr2 = this.typeArguments;
            if (i < typeArr2.length) {
                if (typeArr2[i] != null) {
                    checkNotPrimitive(typeArr2[i]);
                    Type[] typeArr3 = this.typeArguments;
                    typeArr3[i] = Util.canonicalize(typeArr3[i]);
                    i++;
                } else {
                    // A null type argument is rejected with NullPointerException.
                    throw new NullPointerException();
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && Types.equals(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // A copy is returned so callers cannot alter the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // The hash is the XOR of the argument array hash, the raw type hash and the owner hash,
        // using 0 when there is no owner.
        int i = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Set typeSet = Util.NO_ANNOTATIONS;
        Type type = this.ownerType;
        return i ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Type[] typeArr = this.typeArguments;
        // The buffer is sized at about 30 characters per type name, raw type included, to limit
        // resizing.
        StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
        sb.append(typeToString(this.rawType));
        // With no arguments only the raw name is printed, for example java.util.List. With two
        // arguments it prints java.util.Map<java.lang.String, java.lang.Integer>.
        if (typeArr.length == 0) {
            return sb.toString();
        }
        sb.append("<");
        sb.append(typeToString(typeArr[0]));
        for (int i = 1; i < typeArr.length; i++) {
            sb.append(", ");
            sb.append(typeToString(typeArr[i]));
        }
        sb.append(">");
        return sb.toString();
    }

    // Moshi's Util keeps these two package-private; the same checks, open to this package.
    static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    static void checkNotPrimitive(Type type) {
        // For example, int.class is rejected here while Integer.class passes.
        if ((type instanceof Class) && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException("Unexpected primitive " + type + ". Use the boxed type.");
        }
    }
}
