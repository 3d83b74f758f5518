package app.prefs;

import android.content.SharedPreferences;

import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;

/**
 * For rule tests of classes that read SharedPrefsStore (a locale, a premium flag): starts Koin with only the
 * shared preferences it asks Koin for, unless Koin runs already.
 */
public final class PrefsKoin {

    private PrefsKoin() {
    }

    /** Returns whether it started Koin, to hand to {@link #stop}. */
    public static boolean start(SharedPreferences prefs) {
        if (GlobalContext.INSTANCE.getOrNull() != null) return false;
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, (scope, params) -> prefs,
                Kind.Singleton, java.util.List.of())));
        GlobalContext.INSTANCE.startKoin(app -> {
            app.modules(module);
            return kotlin.Unit.INSTANCE;
        });
        return true;
    }

    public static void stop(boolean started) {
        if (started) GlobalContext.INSTANCE.stopKoin();
    }

    /** The same around each test, as a JUnit rule, with the application's shared preferences of that name. */
    public static TestRule around(String name) {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                boolean started = start(RuntimeEnvironment.getApplication().getSharedPreferences(name, 0));
                try {
                    base.evaluate();
                } finally {
                    stop(started);
                }
            }
        };
    }
}
