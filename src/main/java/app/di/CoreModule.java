/*
 * Exposes one shared Koin module, declared by ModuleRegistrar with selector 11.
 */
package app.di;

import app.share.ModuleRegistrar;

public abstract class CoreModule {
    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, new ModuleRegistrar(11));
}
