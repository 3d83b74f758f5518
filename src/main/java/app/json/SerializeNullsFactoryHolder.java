/*
 * Holds one shared SerializeNullsFactory, created when the class loads.
 */
package app.json;

public final class SerializeNullsFactoryHolder {
    public static final SerializeNullsFactory instance = new SerializeNullsFactory();
}
