/*
 * Exposes one shared Koin module, declared by ModuleRegistrar with selector 14.
 */
package app.di;

import app.share.ModuleRegistrar;

public abstract class DatabaseModule {


    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, new ModuleRegistrar(14));
}
