package lazy.resolve;

import model.TypeParameter;

import element.LiveDetailCreatorViewModel;

public interface ClassResolver {
    /**
     * May return null when the class cannot be resolved; NullClassResolver always does.
     */
    TypeParameter resolveClass(LiveDetailCreatorViewModel javaClass);
}
