/*
 * Abstract BaseObservable subclass that adds no members of its own.
 */
package androidx.databinding;

public abstract class a_2 extends BaseObservable {
}
