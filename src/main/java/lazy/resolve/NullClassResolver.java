package lazy.resolve;

import model.TypeParameter;

import element.LiveDetailCreatorViewModel;

/**
 * Resolver that never finds a class. EMPTY and NO_CLASSES behave identically and differ only by
 * identity.
 */
public final class NullClassResolver implements ClassResolver {
    public static final NullClassResolver EMPTY = new NullClassResolver();
    public static final NullClassResolver NO_CLASSES = new NullClassResolver();

    @Override
    public TypeParameter resolveClass(LiveDetailCreatorViewModel javaClass) {
        // Always null, so callers must treat null as "class not found".
        return null;
    }
}
