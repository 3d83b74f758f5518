package androidx.databinding;

/**
 * Having a single method, a lambda can serve as the listener.
 */
public interface f_2 {

    /**
     * Notify the client that the data has changed.
     */
    void onChange();

}
