package app.di;

import app.share.ModuleRegistrar;

public abstract class DatabaseModule {


    /**
     * Holds the module built from registrar 14; the number picks which definitions the registrar
     * declares.
     */
    public static final Vg.a_2 module = A6.b_2.H(new ModuleRegistrar(14));
}
