package app.di;

import app.cache.Converters;
import app.share.ModuleRegistrar;

import java.util.Collections;
import java.util.List;

public abstract class ApiModule {

    /**
     * API base URL; also handed to the trace interceptor when Datadog is enabled.
     */
    public static final List<String> baseUrls = Collections.singletonList("https://backend.example/");

    /**
     * Built from registrar 13, which declares the API-layer definitions.
     */
    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, new ModuleRegistrar(13));

    /**
     * Passed to the shared client builder as its connection configuration.
     */
    public static final Converters config = new Converters(6);

}
