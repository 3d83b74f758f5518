/*
 * Test classes share a JVM (surefire's reuseForks), and with it Robolectric's sandbox, whose classes keep their
 * static state from one test to the next. Robolectric calls this plugin (registered in META-INF/services) before it
 * creates each test's application: it clears what an earlier start left, so that each start is a first start.
 */
package example.start;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.IdentityHashMap;
import java.util.Map;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public class SharedJvmReset implements TestEnvironmentLifecyclePlugin {

    /** The app's singletons whose lazy values hold the first application's objects (its preferences, Koin's clients). */
    private static final String[] SINGLETONS = {"app.prefs.SharedPrefsStore", "app.prefs.ChatCache", "app.prefs.SecurePrefs",
            "app.linkpreview.LinkUtils"};

    private static boolean started;
    private static Thread.UncaughtExceptionHandler firstHandler;
    /** Each singleton's lazy, with its initializer as it was before the first start. */
    private static final Map<Object, Object> lazies = new IdentityHashMap<>();

    @Override
    public void onSetupApplicationState() {
        try {
            if (!started) {
                started = true;
                firstHandler = Thread.getDefaultUncaughtExceptionHandler();
                for (String name : SINGLETONS) {
                    for (Field f : Class.forName(name).getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers()) && kotlin.Lazy.class.isAssignableFrom(f.getType())) {
                            f.setAccessible(true);
                            Object lazy = f.get(null);
                            lazies.put(lazy, field(lazy, "initializer").get(lazy));
                        }
                    }
                }
                return;
            }
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
            com.google.firebase.FirebaseApp.clearInstancesForTest();
            Thread.setDefaultUncaughtExceptionHandler(firstHandler); // Crashlytics chains to the one it found
            for (Map.Entry<Object, Object> e : lazies.entrySet()) {
                field(e.getKey(), "initializer").set(e.getKey(), e.getValue());
                field(e.getKey(), "_value").set(e.getKey(), kotlin.UNINITIALIZED_VALUE.INSTANCE);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Object lazy, String name) throws NoSuchFieldException {
        Field f = lazy.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
