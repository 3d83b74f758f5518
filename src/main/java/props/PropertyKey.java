package props;

/**
 * The key of one property, identified by its name (ImageAttributes' image keys).
 */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }
}
