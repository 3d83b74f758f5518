package app.ui.binding;

/**
 * The data-binding property ids of this package (what the data-binding compiler generates as BR).
 * _all is the id that marks every property of an observed object as changed.
 */
public final class BR {
    public static final int _all = 0;

    private BR() {
    }
}
