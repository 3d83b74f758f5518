package login;

/**
 * The data-binding variable ids that the screens of this package bind by name (the ids the base
 * classes pass to setVariable, and that the binding classes test for).
 */
public final class BR {
    public static final int _all = 0;
    public static final int viewModel = 61;
    public static final int viewModel2 = 62;
    public static final int viewModel3 = 63;

    private BR() {
    }
}
