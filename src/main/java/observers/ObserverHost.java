package observers;

/**
 * What app.threading.ObserverRegistry is: a holder of observers. Its callers use no member of it.
 */
public interface ObserverHost {
}
