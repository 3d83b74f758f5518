/*
 * The README's start command (not one of the tests: surefire runs it only when named with -Dtest):
 * starts the stand-in server, points the app at it through the app's own host override
 * (KEY_E_BA_DM / KEY_UVMD in its "AppName" preferences, read by app.json.JsonConverter), then starts
 * the app the way the launcher does: the application from the manifest, the activity that answers
 * the launcher intent, its start destination chosen by its own code. It lets the app settle, prints
 * the texts on screen and saves a screenshot to target/start-screen.png.
 */
package example.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import example.server.StandInServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        String base = server.start(0);
        try {
            Activity activity = launch(base);
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen of " + activity.getClass().getName() + " (stand-in server " + base + "):");
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            for (String text : texts) {
                System.out.println("  " + text);
            }
            Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(shot));
            try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start-screen.png");
        } finally {
            server.stop();
        }
    }

    /** Starts the app as the launcher does, pointed at the stand-in at base, and lets it settle. */
    public static Activity launch(String base) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("AppName", 0).edit()
                .putBoolean("KEY_E_BA_DM", true).putString("KEY_UVMD", base).commit();
        // As the platform does when it starts the process: the manifest's content providers
        // (Firebase's start-up provider among them) come up before the first activity.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher entry is an alias (the app icon's); the activity is the one it targets.
        Class<? extends Activity> start = Class.forName(app.getPackageManager().getActivityInfo(launch.getComponent(), 0).targetActivity).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        settle(40);
        return activity;
    }

    /** Hands the running (singleTask) activity a OneLink of kind (event, games, page) to target, as the platform delivers a tapped link. */
    public static void openLink(Activity running, String kind, String target) {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://tevi.onelink.me/" + kind + "?deep_link_value=" + android.net.Uri.encode(target)));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(running, link);
    }

    /** Opens the home screen's drawer (the account menu) as the header's menu button does, and lets it settle. */
    public static androidx.drawerlayout.widget.DrawerLayout openDrawer(androidx.fragment.app.FragmentActivity home) throws InterruptedException {
        androidx.drawerlayout.widget.DrawerLayout drawer = findFragment(home.getSupportFragmentManager(),
                com.drasavio.android.ui.home.ViewerMainFragment.class).getBinding().drawerLayout;
        drawer.openDrawer(drawer.getChildAt(drawer.getChildCount() - 1), false);
        settle(home.getWindow().getDecorView(), 10);
        return drawer;
    }

    /** Opens the space named name as a user does: the spaces tab's search for query, then a tap on the result. */
    public static androidx.fragment.app.FragmentActivity openSpace(androidx.fragment.app.FragmentActivity home, String query, String name) throws Exception {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(0x7f0a011b)).setSelectedItemId(id(home, "page_2"));
        settle(20);
        findFragment(home.getSupportFragmentManager(), app.space2.HomeFragment.class).getView().findViewById(id(home, "vg_my_channel_more")).performClick();
        settle(10);
        View search = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) search.findViewById(id(home, "id_7f0a049b"))).setText(query);
        settle(20);
        shadowOf(home).getNextStartedActivity(); // what the start itself asked for
        tapped(search, name).performClick();
        settle(10);
        Intent open = shadowOf(home).getNextStartedActivity();
        androidx.fragment.app.FragmentActivity space = (androidx.fragment.app.FragmentActivity) Robolectric.buildActivity(
                Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
        settle(40);
        return space;
    }

    /**
     * Joins the stand-in's free live (Night Sky Club, event lv1) as a viewer does: the space's avatar is tapped, and the
     * intent the space starts for the live room is returned (not null), for the test to start the room from.
     */
    public static Intent openLive(androidx.fragment.app.FragmentActivity home) throws Exception {
        androidx.fragment.app.FragmentActivity space = openSpace(home, "night", "Night Sky Club");
        shadowOf(space).getNextStartedActivity(); // what the space itself asked for
        findFragment(space.getSupportFragmentManager(), app.space.SpaceFragment.class).getBinding2().avatarView.performClick();
        settle(space.getWindow().getDecorView(), 30);
        Intent open = shadowOf(space).getNextStartedActivity();
        org.junit.Assert.assertNotNull(open);
        return open;
    }

    /**
     * openLive, then the live room started from the intent (the go-live screen's), with the room's socket host
     * (KEY_UVMD_DM) set first to socketHost unless it is null: no socket server answers on this machine, and an
     * unconnected socket keeps the app's emits for the test to read.
     */
    public static com.drasavio.android.ui.home.live.core.NewGoLiveActivity enterLive(androidx.fragment.app.FragmentActivity home, String socketHost) throws Exception {
        return enterLiveController(home, socketHost).get();
    }

    /** enterLive's room with its controller, for a test that makes the room again. */
    public static org.robolectric.android.controller.ActivityController<com.drasavio.android.ui.home.live.core.NewGoLiveActivity> enterLiveController(androidx.fragment.app.FragmentActivity home, String socketHost) throws Exception {
        Intent open = openLive(home);
        org.junit.Assert.assertEquals(com.drasavio.android.ui.home.live.core.NewGoLiveActivity.class.getName(), open.getComponent().getClassName());
        if (socketHost != null) {
            home.getSharedPreferences("AppName", android.content.Context.MODE_PRIVATE).edit().putString("KEY_UVMD_DM", socketHost).commit();
        }
        return org.robolectric.Robolectric.buildActivity(com.drasavio.android.ui.home.live.core.NewGoLiveActivity.class, open).setup();
    }

    /**
     * The host's create-live link (`#create_live` on the own space night) followed from the home, camera and microphone
     * granted: the intent it starts, the go-live screen's, is returned for the test to start that screen from.
     */
    public static Intent createLiveIntent(androidx.fragment.app.FragmentActivity home) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        shadowOf(home).getNextStartedActivity(); // what the start itself asked for
        com.drasavio.android.ui.MainActivity.routeUri((com.drasavio.android.ui.MainActivity) home,
                android.net.Uri.parse("https://example.com/night#create_live"), false);
        settle(home.getWindow().getDecorView(), 10);
        Intent open = shadowOf(home).getNextStartedActivity();
        org.junit.Assert.assertEquals(com.drasavio.android.ui.home.live.core.NewGoLiveActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    /** In a live room, the games button, then a tap on the named game of the list. */
    public static void tapGame(com.drasavio.android.ui.home.live.core.NewGoLiveActivity live, String name) throws Exception {
        View root = live.getWindow().getDecorView();
        com.drasavio.android.ui.home.live.core.LiveInfoManageFragment info =
                findFragment(live.getSupportFragmentManager(), com.drasavio.android.ui.home.live.core.LiveInfoManageFragment.class);
        info.bindingOf().stageActionButton.performClick();
        settle(root, 20);
        app.live.ui.GameListFragment list = findFragment(info.getChildFragmentManager(), app.live.ui.GameListFragment.class);
        org.junit.Assert.assertNotNull(list);
        List<String> texts = new ArrayList<>();
        collectTexts(list.getView(), texts);
        View game = tapped(list.getView(), name);
        org.junit.Assert.assertNotNull(texts.toString(), game);
        game.performClick();
        settle(root, 10);
    }

    /** The first fragment of the type among those fm holds, searched through their child managers. */
    public static <T extends androidx.fragment.app.Fragment> T findFragment(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = findFragment(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** What the stand-in answers a GET of url: its whole envelope, as text. */
    public static String read(String url) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** What the stand-in answers a GET of url for the signed-in account (its token, as data.json hands it out). */
    public static String readSignedIn(String url) throws java.io.IOException {
        java.net.URLConnection connection = new java.net.URL(url).openConnection();
        connection.setRequestProperty("Authorization", "Bearer user-local");
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** POSTs json to the stand-in at url, as a test sets its data; the answer's status code. */
    public static int post(String url, String json) throws java.io.IOException {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return post.getResponseCode();
    }

    /** The id the app's resources give the name. */
    public static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The first visible view of the type (a text view showing the text, when one is given), depth first. */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view a tap on the shown text reaches: the nearest one that listens, from the text up to its list's row. */
    public static View tapped(View root, String text) {
        TextView shown = find(root, TextView.class, text);
        for (View v = shown; v != null && !(v instanceof androidx.recyclerview.widget.RecyclerView); v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                return v;
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    public static View row(View root, String text) {
        View row = find(root, TextView.class, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Lets the app run for steps tenths of a second of its clock: the server answers on other threads, their results
     * post back here. Each step waits up to 100 ms of wall time, and less once no other thread has work (see busy).
     */
    public static void settle(int steps) throws InterruptedException {
        settle(null, steps);
    }

    /**
     * Whether a thread besides this one has work: it runs, reads a socket (a request to the stand-in is in flight),
     * or a delay on a background dispatcher (kept by the coroutines' timer thread) has ended and not yet resumed its
     * coroutine (a later one ends as settle's steps move the timer's clock, see TimerClock).
     * A thread that waits for new work (a parked pool thread, the server's selector, the JVM's own) has none, nor one
     * that waits for a lock: its holder is what counts (Crashlytics holds one while it waits seconds for its own report).
     */
    static boolean busy() {
        try {
            long wait = (long) Timer.next.invoke(Timer.timer);
            if (wait == 0) {
                return true;
            }
            // Work handed to a pool that no thread has taken yet: the thread woken for it shows as waiting until it runs
            // (a look 1 ms after a still step may come first), and a call that OkHttp holds back (five at a time to a
            // host) waits with no thread at all
            if (((kotlinx.coroutines.internal.LockFreeTaskQueue<?>) Timer.cpuQueue.get(Timer.scheduler)).getSize() > 0
                    || ((kotlinx.coroutines.internal.LockFreeTaskQueue<?>) Timer.blockingQueue.get(Timer.scheduler)).getSize() > 0) {
                return true;
            }
            org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
            for (Object made : koin == null ? java.util.List.of() : koin.getInstanceRegistry().getInstances().values()) {
                Object client = made instanceof org.koin.core.instance.SingleInstanceFactory ? Timer.value.get(made) : null;
                if (client instanceof okhttp3.OkHttpClient && ((okhttp3.OkHttpClient) client).dispatcher().queuedCallsCount() > 0) {
                    return true;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The top frames tell what a thread waits for (a socket read sits a few frames under the poll); only the threads
        // that run are read, as the earlier apps' parked threads add up and reading every stack held up the test thread
        ThreadGroup group = Thread.currentThread().getThreadGroup();
        while (group.getParent() != null) {
            group = group.getParent();
        }
        Thread[] threads = new Thread[group.activeCount() + 8];
        long[] running = new long[threads.length];
        int count = 0;
        for (int i = group.enumerate(threads) - 1; i >= 0; i--) {
            if (threads[i].getState() == Thread.State.RUNNABLE) {
                running[count++] = threads[i].getId();
            }
        }
        for (java.lang.management.ThreadInfo t : java.lang.management.ManagementFactory.getThreadMXBean().getThreadInfo(java.util.Arrays.copyOf(running, count), 8)) {
            StackTraceElement[] stack = t == null ? new StackTraceElement[0] : t.getStackTrace();
            if (stack.length == 0 || t.getThreadId() == Thread.currentThread().getId() || t.getThreadState() != Thread.State.RUNNABLE) {
                continue;
            }
            String top = stack[0].getClassName() + "." + stack[0].getMethodName();
            boolean waitsForWork = top.startsWith("sun.nio.ch.EPoll") || top.endsWith("accept0") || top.endsWith("accept")
                    || top.equals("java.lang.ref.Reference.waitForReferencePendingList") || top.startsWith("java.io.FileInputStream.read");
            boolean readsSocket = false;
            for (StackTraceElement f : stack) {
                readsSocket |= f.getClassName().startsWith("sun.nio.ch.NioSocketImpl") || f.getClassName().startsWith("java.net.SocketInputStream");
            }
            if (readsSocket || !waitsForWork) {
                return true;
            }
        }
        return false;
    }

    /**
     * The coroutines' own clock (kotlinx's time source for tests), read by the timer thread of the background dispatchers'
     * delays: the JVM's clock plus the time that settle's steps moved the app's clock ahead of it. A delay on a background
     * dispatcher so ends as the app's clock reaches it, as one on the main thread does; by the JVM's clock alone each step
     * waited its full 100 ms while one was due within the settle (the live room's 600 ms before its seats, in every room).
     */
    static final class TimerClock extends kotlinx.coroutines.AbstractTimeSource {
        /** How far this clock is ahead of the JVM's, in ns. */
        static volatile long ahead;

        /** Moves this clock on by ns and wakes the timer thread to look again; the time then to its next delay's end. */
        static long moveOn(long ns) {
            try {
                ahead += Math.max(ns, 0);
                Thread thread = (Thread) Timer.thread.get(null);
                if (thread != null) {
                    java.util.concurrent.locks.LockSupport.unpark(thread);
                }
                return (long) Timer.next.invoke(Timer.timer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override public long currentTimeMillis() { return System.currentTimeMillis(); }
        @Override public long nanoTime() { return System.nanoTime() + ahead; }
        @Override public Runnable wrapTask(Runnable block) { return block; }
        @Override public void trackTask() { }
        @Override public void unTrackTask() { }
        @Override public void registerTimeLoopThread() { }
        @Override public void unregisterTimeLoopThread() { }
        @Override public void parkNanos(Object blocker, long nanos) { java.util.concurrent.locks.LockSupport.parkNanos(blocker, nanos); }
        @Override public void unpark(Thread thread) { java.util.concurrent.locks.LockSupport.unpark(thread); }
    }

    /** The coroutines' timer (its next delay, its thread), looked up once; its clock set to TimerClock. */
    private static final class Timer {
        static final Object timer;
        static final java.lang.reflect.Method next;
        static final java.lang.reflect.Field thread;
        /** The pool of Dispatchers.Default and IO, its two queues of tasks no worker has taken, and a Koin single's value. */
        static final Object scheduler;
        static final java.lang.reflect.Field cpuQueue;
        static final java.lang.reflect.Field blockingQueue;
        static final java.lang.reflect.Field value;

        static {
            try {
                timer = Class.forName("kotlinx.coroutines.DefaultExecutor").getField("INSTANCE").get(null);
                Class<?> loop = Class.forName("kotlinx.coroutines.EventLoopImplBase");
                next = loop.getDeclaredMethod("getNextTime");
                thread = timer.getClass().getDeclaredField("_thread");
                thread.setAccessible(true);
                kotlinx.coroutines.AbstractTimeSourceKt.mockTimeSource(new TimerClock());
                java.lang.reflect.Field pool = Class.forName("kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher").getDeclaredField("coroutineScheduler");
                pool.setAccessible(true);
                scheduler = pool.get(kotlinx.coroutines.Dispatchers.getDefault());
                cpuQueue = scheduler.getClass().getField("globalCpuQueue");
                blockingQueue = scheduler.getClass().getField("globalBlockingQueue");
                value = org.koin.core.instance.SingleInstanceFactory.class.getDeclaredField("value");
                value.setAccessible(true);
                next.setAccessible(true);
            } catch (ReflectiveOperationException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    /**
     * As settle, drawing root after each step as the screen's frames would: Robolectric draws no frames, and what
     * moves only in computeScroll during a draw (the drawer's slide) stands still without them. As on a device, a step
     * after which no view was invalidated since the last draw draws no frame (what moves on in computeScroll invalidates).
     */
    public static void settle(View root, int steps) throws InterruptedException {
        Bitmap frame = root == null ? null : Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        boolean still = false; // the step before found no work and ran nothing on the main thread
        for (int i = 0; i < steps; i++) {
            long end = System.nanoTime() + 100_000_000L;
            int quiet = 0;
            // quiet at three looks 5 ms apart, as wake-ups take time; after a still step, nothing was asked of another
            // thread since the last looks, and one look 1 ms on tells whether a thread has woken on its own. Before the
            // last two steps the three looks come 2 ms apart: a thread that wakes later than that is seen at the next
            // step, its result one step on (most steps after a busy one find no work, and 5 ms apart they took a third of a
            // room test's settle time)
            int looks = still ? 1 : 3;
            int apart = steps - i > 2 ? 2 : 5;
            while (quiet < looks && System.nanoTime() < end) {
                Thread.sleep(quiet == 0 && looks == 1 ? 1 : apart);
                if (busy()) {
                    quiet = 0;
                    looks = 3;
                } else {
                    quiet++;
                }
            }
            org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
            java.time.Duration next = main.getNextScheduledTaskTime(); // the main thread's next task, by the app's clock
            still = quiet >= looks && (next.isZero() || next.toMillis() > android.os.SystemClock.uptimeMillis() + 100);
            main.idleFor(java.time.Duration.ofMillis(100)); // the app's clock moves on too
            // and the background delays' clock with it, by what is left of the step's 100 ms; a delay that ends within the
            // next step makes it look three times, as work on the main thread does
            still &= TimerClock.moveOn(end - System.nanoTime()) > 100_000_000L;
            if (root != null && root.isDirty()) {
                root.draw(new android.graphics.Canvas(frame));
            }
        }
    }

    /** The texts of the visible text views on the screen, in drawing order. */
    public static void collectTexts(View view, List<String> texts) {
        // Views scrolled or paged off the screen (the pager's other tabs) are left out.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
