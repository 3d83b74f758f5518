/*
 * Checks AuthInterceptor by placing it ahead of a recording interceptor in an OkHttp client, so
 * the request it forwards is captured and answered locally without any network. One test covers
 * DELETE paths gaining a single trailing slash; the other covers a POST that keeps its URL and
 * method, gains a JSON Accept header and has no Authorization header.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/** Every call to the app's API passes this interceptor: DELETE paths end in a slash, JSON headers are set. */
public class AuthInterceptorTest {

    /** Runs one request through the interceptor and gives back the request it sent on. */
    private static Request sent(Request request) throws IOException {
        List<Request> seen = new ArrayList<>();
        // Application interceptors run in the order they are added, so the lambda sees what
        // AuthInterceptor forwards; it never calls proceed and returns an empty 204 JSON response
        // instead.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(chain -> {
                    seen.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204)
                            .message("").body(ResponseBody.create("", MediaType.get("application/json"))).build();
                })
                .build();
        // Closing the response releases its body; the assertions need only the request now held in
        // seen.
        client.newCall(request).execute().close();
        return seen.get(0);
    }

    @Test
    public void deletePathGetsOneTrailingSlash() throws IOException {
        assertEquals("http://api.test/posts/5/bookmark/",
                sent(new Request.Builder().url("http://api.test/posts/5/bookmark").delete().build()).url().toString());
        // A path that already ends in a slash is left as it is, so the slash is never doubled.
        assertEquals("http://api.test/posts/5/",
                sent(new Request.Builder().url("http://api.test/posts/5/").delete().build()).url().toString());
    }

    @Test
    public void otherMethodsKeepTheirPathAndAllGetJsonHeaders() throws IOException {
        Request out = sent(new Request.Builder().url("http://api.test/posts?page=2")
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build());
        assertEquals("http://api.test/posts?page=2", out.url().toString());
        assertEquals("POST", out.method());
        assertEquals("application/json", out.header("Accept"));
        assertNull(out.header("Authorization"));
    }
}
