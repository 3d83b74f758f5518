/*
 * Holds two expressions and derives new pairs rather than changing the fields. A flag change is
 * applied to both halves, while mapping and replacement touch only the first. The scope, context
 * and source methods ignore their argument and return a fresh pair of the same two expressions.
 */
package app.pair;

import app.scope.Scope;

/**
 * Immutable pair of two expressions.
 */
public final class BinaryPair extends ActionCallback2 {
    public final Expression first, second;

    public BinaryPair(Expression f, Expression s) {
        first = f;
        second = s;
    }

    @Override
    public BinaryPair copyWithFlag(boolean full) {
        return new BinaryPair(first.withFlag(full), second.withFlag(full));
    }

    @Override
    public Result withScope(final Scope scope) {
        return new BinaryPair(first, second);
    }

    @Override
    public Binding withContext(final Scope scope) {
        return new BinaryPair(first, second);
    }

    @Override
    public Expression withFlag(boolean full) {
        // Delegates so both entry points give the same two-sided copy.
        return copyWithFlag(full);
    }

    @Override
    public Expression mapFirst(final Mapper mapper) {
        // The mapper reaches the second expression in no way.
        return new BinaryPair(first.mapFirst(mapper), second);
    }

    @Override
    public Expression getFirst() {
        return first;
    }

    @Override
    public Expression withSource(final Scope source) {
        return new BinaryPair(first, second);
    }

    @Override
    public ActionCallback2 replaceFirst(Expression expr) {
        return new BinaryPair(expr, second);
    }
}
