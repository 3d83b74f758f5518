/*
 * Feeds throwables into NetworkErrorHandler and records which of its callbacks fires. The three
 * callbacks without arguments append a tag to heard, and the fourth appends the parsed
 * BaseErrorResponse to served. Each test calls handle one or more times against the same two
 * lists, so the asserted lists follow call order.
 */
package app.session;

import static org.junit.Assert.assertEquals;

import com.drasavio.android.base.BaseErrorResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/** Every failed API call's throwable is sorted by the shared error handler before a screen reacts. */
public class NetworkErrorHandlerTest {

    private final List<String> heard = new ArrayList<>();
    private final List<BaseErrorResponse> served = new ArrayList<>();

    /**
     * A new handler is built for each call. runBlocking runs the suspending handleError to its
     * end, with the continuation passed last; the callbacks stand in order for timeout, offline,
     * other IO error and error response.
     */
    private void handle(Throwable error) throws InterruptedException {
        NetworkErrorHandler handler = new NetworkErrorHandler(GlobalScope.INSTANCE);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> handler.handleError(error,
                () -> { heard.add("timeout"); return Unit.INSTANCE; },
                () -> { heard.add("offline"); return Unit.INSTANCE; },
                () -> { heard.add("io"); return Unit.INSTANCE; },
                (response, c) -> { served.add(response); return Unit.INSTANCE; }, cont));
    }

    /**
     * Builds a retrofit HttpException whose response carries the given status and a body typed as
     * JSON, as a failed API call would.
     */
    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(body, MediaType.get("application/json"))));
    }

    @Test
    public void connectionFailuresAreToldApartBeforeOtherIoErrors() throws Exception {
        // SocketTimeoutException, ConnectException and UnknownHostException are all IOException
        // subclasses, so the handler must test them before plain IOException. Five calls give four
        // tags because IllegalStateException reaches no callback.
        handle(new SocketTimeoutException());
        handle(new ConnectException());
        handle(new UnknownHostException());
        handle(new IOException());
        handle(new IllegalStateException());
        assertEquals(List.of("timeout", "offline", "offline", "io"), heard);
        assertEquals(0, served.size());
    }

    @Test
    public void serverErrorHandsOnTheEnvelopeWithItsStatus() throws Exception {
        // Message and code come from the JSON body, while getErrorCode gives 422, taken from the
        // HTTP status.
        handle(httpError(422, "{\"success\":false,\"message\":\"Too short\",\"code\":\"E003\"}"));
        BaseErrorResponse error = served.get(0);
        assertEquals("Too short", error.getMessage());
        assertEquals("E003", error.getCode());
        assertEquals(422, error.getErrorCode());
        assertEquals(0, heard.size());
    }

    @Test
    public void unreadableErrorBodyStillReachesTheScreenAsAnEmptyEnvelope() throws Exception {
        // The HTML body cannot be parsed as JSON, yet an envelope still reaches the response
        // callback, with code "" and the 500 status.
        handle(httpError(500, "<html>Bad gateway</html>"));
        BaseErrorResponse error = served.get(0);
        assertEquals("", error.getCode());
        assertEquals(500, error.getErrorCode());
    }
}
