package login;

/**
 * Outcome of checking input: either it is too long, it has disallowed characters, or it passes.
 */
public enum InputValidation {
    LIMIT_LENGTH_ERROR,
    LIMIT_TYPE_CHAR_ERROR,
    SUCCESS
}
