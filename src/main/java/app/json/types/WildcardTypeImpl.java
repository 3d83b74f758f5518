/*
 * Implements WildcardType in the forms ?, ? extends T and ? super T. It holds at most one lower
 * bound and exactly one upper bound, both canonicalized. Equality goes through Types.equals, and
 * hashCode equals the XOR of the hashes of the lower-bound and upper-bound arrays.
 */
package app.json.types;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] typeArr, Type[] typeArr2) {
        // The first array holds the upper bounds and the second the lower bounds. More than one
        // lower bound is rejected, and so is any number of upper bounds other than one.
        if (typeArr2.length > 1) {
            throw new IllegalArgumentException();
        } else if (typeArr.length != 1) {
            throw new IllegalArgumentException();
        } else if (typeArr2.length == 1) {
            // getClass throws NullPointerException when the bound is null.
            typeArr2[0].getClass();
            MoshiType.checkNotPrimitive(typeArr2[0]);
            // A lower bound is allowed only with Object as the upper bound, as in ? super Integer.
            if (typeArr[0] == Object.class) {
                this.lowerBound = Util.canonicalize(typeArr2[0]);
                this.upperBound = Object.class;
                return;
            }
            throw new IllegalArgumentException();
        } else {
            typeArr[0].getClass();
            MoshiType.checkNotPrimitive(typeArr[0]);
            this.lowerBound = null;
            this.upperBound = Util.canonicalize(typeArr[0]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && Types.equals(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // An empty array is returned when there is no lower bound.
        return type != null ? new Type[]{type} : Util.EMPTY_TYPE_ARRAY;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        int i;
        // This matches Arrays.hashCode of the upper bounds XOR that of the lower bounds. A
        // one-element array hashes to 31 plus the element hash and an empty array to 1, so ?
        // extends Number gives (31 + Number.hashCode()) ^ 1.
        int hashCode = this.upperBound.hashCode() + 31;
        Type type = this.lowerBound;
        if (type != null) {
            i = 31 + type.hashCode();
        } else {
            i = 1;
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + MoshiType.typeToString(type);
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + MoshiType.typeToString(this.upperBound);
        }
    }
}
