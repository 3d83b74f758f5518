/*
 * Test classes share a JVM (surefire's reuseForks), and with it Robolectric's sandbox, whose classes keep their
 * static state from one test to the next. Robolectric calls this plugin (registered in META-INF/services) before it
 * creates each test's application: it clears what an earlier start left, so that each start is a first start.
 */
package example.start;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
                if (firstHandler == null) { // as the platform's handler ends the app, an uncaught exception ends the test
                    firstHandler = (thread, e) -> {
                        throw new IllegalStateException("uncaught in " + thread.getName(), e);
                    };
                    Thread.setDefaultUncaughtExceptionHandler(firstHandler);
                }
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
            // The earlier app's sockets would try to reconnect on and on (each failure logged) for the rest of the run:
            // those that its Koin singletons and its activities' view models hold are disconnected, as their screens do
            java.util.List<Object> owners = new java.util.ArrayList<>();
            org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
            for (Object made : koin == null ? java.util.List.of() : koin.getInstanceRegistry().getInstances().values()) {
                if (made instanceof org.koin.core.instance.SingleInstanceFactory) {
                    owners.add(field(made, "value").get(made));
                }
            }
            for (Object ref : (java.util.Collection<?>) field(androidx.appcompat.app.AppCompatDelegate.class, "sActivityDelegates").get(null)) {
                Object delegate = ((java.lang.ref.WeakReference<?>) ref).get();
                Object activity = delegate == null ? null : field(delegate, "mHost").get(delegate);
                if (activity instanceof androidx.lifecycle.ViewModelStoreOwner) {
                    viewModels(((androidx.lifecycle.ViewModelStoreOwner) activity).getViewModelStore(), owners);
                }
            }
            for (Object owner : owners) {
                disconnect(owner);
                for (Class<?> c = owner == null ? Object.class : owner.getClass(); c != Object.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(f.getModifiers()) && f.trySetAccessible()) {
                            disconnect(f.get(owner));
                        }
                    }
                }
            }
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
            com.google.firebase.FirebaseApp.clearInstancesForTest();
            Thread.setDefaultUncaughtExceptionHandler(firstHandler); // Crashlytics chains to the one it found
            // The earlier app's delays on background dispatchers (its polling loops) would wake it on and on
            Object timer = Class.forName("kotlinx.coroutines.DefaultExecutor").getField("INSTANCE").get(null);
            Method resetAll = Class.forName("kotlinx.coroutines.EventLoopImplBase").getDeclaredMethod("resetAll");
            resetAll.setAccessible(true);
            resetAll.invoke(timer);
            // AppCompat keeps the earlier tests' activities (a night-mode change recreates them) and its app-wide settings
            Class<?> appCompat = androidx.appcompat.app.AppCompatDelegate.class;
            ((java.util.Collection<?>) field(appCompat, "sActivityDelegates").get(null)).clear();
            field(appCompat, "sDefaultNightMode").setInt(null, androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
            field(appCompat, "sRequestedAppLocales").set(null, null);
            field(appCompat, "sStoredAppLocales").set(null, null);
            field(appCompat, "sIsAutoStoreLocalesOptedIn").set(null, null);
            field(appCompat, "sIsFrameworkSyncChecked").setBoolean(null, false);
            // The earlier app's looper threads (its handler threads) end with it, as with its process: Robolectric keeps
            // them, and every step of the app's clock woke each of them (hundreds late in a run, each frame of an animation)
            for (android.os.Looper looper : org.robolectric.shadows.ShadowLooper.getAllLoopers()) {
                if (looper != android.os.Looper.getMainLooper()) {
                    looper.quit();
                }
            }
            field(Class.forName("android.app.QueuedWork"), "sHandler").set(null, null); // made again when the preferences next need it
            // The local broadcasts' hub keeps the earlier apps' receivers (their activities, never destroyed, stay
            // registered): each would answer the new app's broadcasts, as a welcome gift's dialog on every earlier home
            field(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance").set(null, null);
            // FileProvider keeps each authority's roots, which were the earlier test's cache and files folders
            ((Map<?, ?>) field(androidx.core.content.FileProvider.class, "sCache").get(null)).clear();
            // The live engine that the earlier app made holds the earlier live room's event handler
            Class<?> engines = Class.forName("app.event.jobs.AgoraEngineManager");
            field(engines, "engine").set(null, null);
            kotlinx.coroutines.sync.Mutex engineLock = (kotlinx.coroutines.sync.Mutex) field(engines, "mutex").get(null);
            if (engineLock.isLocked()) {
                engineLock.unlock(null);
            }
            // A new process has started no activity yet (the earlier app's activities, never stopped, counted as started)
            Class<?> application = Class.forName("com.drasavio.android.base.MainApplication");
            field(application, "startedActivityCount").setInt(null, 0);
            field(application, "isAppInForeground").setBoolean(null, false);
            for (Map.Entry<Object, Object> e : lazies.entrySet()) {
                field(e.getKey(), "initializer").set(e.getKey(), e.getValue());
                field(e.getKey(), "_value").set(e.getKey(), kotlin.UNINITIALIZED_VALUE.INSTANCE);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view models of the store and of its fragments' stores, added to into. */
    private static void viewModels(androidx.lifecycle.ViewModelStore store, java.util.List<Object> into) throws ReflectiveOperationException {
        for (String key : store.keys()) {
            viewModel(store.get(key), into);
        }
    }

    private static void viewModel(Object model, java.util.List<Object> into) throws ReflectiveOperationException {
        into.add(model);
        if (model.getClass().getName().equals("androidx.fragment.app.FragmentManagerViewModel")) {
            for (Object child : ((Map<?, ?>) field(model, "mViewModelStores").get(model)).values()) {
                viewModels((androidx.lifecycle.ViewModelStore) child, into);
            }
            for (Object child : ((Map<?, ?>) field(model, "mChildNonConfigs").get(model)).values()) {
                viewModel(child, into);
            }
        }
    }

    /** Disconnects value's socket, when value is (or lazily holds) one of the app's socket clients or the user socket's holder. */
    private static void disconnect(Object value) {
        if (value instanceof kotlin.Lazy && ((kotlin.Lazy<?>) value).isInitialized()) {
            value = ((kotlin.Lazy<?>) value).getValue();
        }
        if (value instanceof client.BaseSocketClient) {
            ((client.BaseSocketClient) value).disconnect();
        }
        if (value instanceof app.socket.ChannelHost && ((app.socket.ChannelHost) value).getSocket() != null) { // the user socket
            ((app.socket.ChannelHost) value).getSocket().disconnect();
        }
    }

    /** The field of that name of a class, or of an object's class. */
    private static Field field(Object owner, String name) throws NoSuchFieldException {
        Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
