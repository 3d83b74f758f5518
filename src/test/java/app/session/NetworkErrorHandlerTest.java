package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
import kotlinx.coroutines.CoroutineScopeKt;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/** The chat's failed calls: a timeout, no connection, other I/O and the server's error answer each get their own handling. */
public class NetworkErrorHandlerTest {

    private final List<Object> heard = new ArrayList<>();

    private void fail(Throwable error) throws InterruptedException {
        NetworkErrorHandler handler = new NetworkErrorHandler(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> handler.handleError(error,
                () -> { heard.add("timeout"); return Unit.INSTANCE; },
                () -> { heard.add("offline"); return Unit.INSTANCE; },
                () -> { heard.add("io"); return Unit.INSTANCE; },
                (response, cont) -> { heard.add(response); return Unit.INSTANCE; },
                done));
    }

    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(body, MediaType.get("application/json"))));
    }

    @Test
    public void timeoutIsToldApartFromOtherIoErrors() throws Exception {
        fail(new SocketTimeoutException());
        fail(new ConnectException());
        fail(new UnknownHostException());
        fail(new IOException());
        assertEquals(List.of("timeout", "offline", "offline", "io"), heard);
    }

    @Test
    public void serverAnswerReachesTheCallbackWithItsCode() throws Exception {
        HttpException error = http(422, "{\"success\":false,\"message\":\"taken\",\"code\":\"EC0001\"}");
        fail(error);
        BaseErrorResponse response = (BaseErrorResponse) heard.get(0);
        assertEquals("EC0001", response.getCode());
        assertEquals("taken", response.getMessage());
        assertSame(error, response.getHttpException());
        assertEquals(422, response.getErrorCode());
    }

    @Test
    public void unreadableServerAnswerStillReachesTheCallback() throws Exception {
        fail(http(500, "<html>down</html>"));
        BaseErrorResponse response = (BaseErrorResponse) heard.get(0);
        assertEquals("", response.getCode());
        assertEquals(500, response.getErrorCode());
    }

    @Test
    public void otherFailuresAreLeftAlone() throws Exception {
        fail(new IllegalStateException());
        assertEquals(List.of(), heard);
    }
}
