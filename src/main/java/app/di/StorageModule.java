package app.di;

import app.share.ModuleRegistrar;

/**
 * Holds the module built from registrar 12; the number picks which set of definitions the
 * registrar declares.
 */
public abstract class StorageModule {
    public static final Vg.a_2 module = A6.b_2.H(new ModuleRegistrar(12));
}
