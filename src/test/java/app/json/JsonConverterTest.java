/*
 * Tests the host override in JsonConverter, which reads two shared preferences through Koin: the
 * boolean KEY_E_BA_DM turns it on and the string KEY_UVMD names the target. Each test writes the
 * preferences and sends one request through an OkHttp client whose last interceptor records it and
 * answers 204 without any network. It then compares the recorded URL with the one requested. Koin
 * is started with the preferences before each test and stopped after it.
 */
package app.json;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.prefs.PrefsKoin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's host override (KEY_E_BA_DM on, KEY_UVMD the host) sends every API call to that host. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // only the preferences, given through Koin as the app gives them
public class JsonConverterTest {

    private SharedPreferences prefs;

    private boolean started;

    @Before
    public void givePreferences() {
        // This is the same file handed to Koin, so the values written below are the ones
        // JsonConverter reads. Because commit writes synchronously, they are stored before the
        // call is made.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppName", Context.MODE_PRIVATE);
        // Whatever start returns is passed back to PrefsKoin.stop in stopKoin.
        started = PrefsKoin.start(prefs);
    }

    @After
    public void stopKoin() {
        PrefsKoin.stop(started);
    }

    private static String sentTo(String url) throws IOException {
        List<Request> seen = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new JsonConverter())
                .addInterceptor(chain -> {
                    seen.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204)
                            .message("").body(ResponseBody.create("", MediaType.get("application/json"))).build();
                })
                .build();
        client.newCall(new Request.Builder().url(url).build()).execute().close();
        return seen.get(0).url().toString();
    }

    @Test
    public void overrideOffKeepsTheHost() throws IOException {
        // Only the target is set. With KEY_E_BA_DM absent the override stays off, and the URL
        // passes through unchanged.
        prefs.edit().putString("KEY_UVMD", "http://127.0.0.1:8080").commit();
        assertEquals("https://api.service.example/v1/posts?page=2", sentTo("https://api.service.example/v1/posts?page=2"));
    }

    @Test
    public void overrideOnTakesSchemeHostAndPortAndKeepsThePath() throws IOException {
        prefs.edit().putBoolean("KEY_E_BA_DM", true).putString("KEY_UVMD", "http://127.0.0.1:8080").commit();
        assertEquals("http://127.0.0.1:8080/v1/posts?page=2", sentTo("https://api.service.example/v1/posts?page=2"));
    }

    @Test
    public void unreadableOverrideKeepsTheHost() throws IOException {
        // The switch is on, but the target does not parse as a URL, so the request keeps its
        // original host.
        prefs.edit().putBoolean("KEY_E_BA_DM", true).putString("KEY_UVMD", "not a host").commit();
        assertEquals("https://api.service.example/v1/posts", sentTo("https://api.service.example/v1/posts"));
    }
}
