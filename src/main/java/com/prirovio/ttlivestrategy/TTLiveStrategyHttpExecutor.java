/*
 * Sends GET and POST requests for the live strategy component, first through a Retrofit client
 * from RetrofitUtils and, when that throws or its classes are missing at runtime, through a plain
 * HttpURLConnection. The Retrofit path splits the URL into a base of scheme, authority and path
 * plus a query map, and adds the constructor's common query pairs to that map. The
 * HttpURLConnection path sends the original URL unchanged, applies 10-second connect and read
 * timeouts, and returns the body only on HTTP 200. When the HttpURLConnection path fails, the
 * result is null.
 */
package com.prirovio.ttlivestrategy;

import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HeaderMap;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ss.videoarch.strategy.network.IHttpExecutor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TTLiveStrategyHttpExecutor implements IHttpExecutor {
    /**
     * Name/value pairs added to every Retrofit request's query; executeGet and executePost iterate
     * it without a null check, so a null list makes them fall back to HttpURLConnection.
     */
    private List<Pair<String, String>> commonQueryList;
    private static String TAG = "TTLiveStrategyHttpExecutor";
    /**
     * Seconds; multiplied by 1000 to give the 10000 ms connect and read timeouts.
     */
    private int SEND_REQUEST_TIMEOUT = 10;

    public TTLiveStrategyHttpExecutor(List<Pair<String, String>> commoneQueryList) {
        this.commonQueryList = commoneQueryList;
    }

    private Pair<String, Map<String, String>> getHostPathAndQueryParams(String url) {
        Uri uri = Uri.parse(url);

        Map<String, String> queryParams = new HashMap<String, String>();
        String queryKeyList[] = new String[uri.getQueryParameterNames().size()];
        uri.getQueryParameterNames().toArray(queryKeyList);

        for (String key : queryKeyList) {
            String value = uri.getQueryParameter(key);
            if (value != null) {
                queryParams.put(key, value);
            }
        }

        // The path from Uri already starts with "/", so it follows the authority directly.
        String host = uri.getScheme() + "://" + uri.getAuthority() + uri.getPath();
        return new Pair<>(host, queryParams);
    }

    /**
     * Returns null when the URL is malformed or opening fails, and callers treat null as a failed
     * request. Output is enabled only for POST, which getOutputStream in doNativeExecutePost
     * needs.
     */
    private HttpURLConnection getHttpURLConnection(String method, String urlStr) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlStr);
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.setRequestMethod(method);
            urlConnection.setUseCaches(false);
            urlConnection.setConnectTimeout(SEND_REQUEST_TIMEOUT * 1000);
            urlConnection.setReadTimeout(SEND_REQUEST_TIMEOUT * 1000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput("POST".equals(method));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return urlConnection;
    }

    public String doNativeExecuteGet(String urlStr) {
        HttpURLConnection urlConnection = getHttpURLConnection("GET", urlStr);
        if (urlConnection == null) {
            Log.i(TAG, "Get connection error");
            return null;
        }

        InputStream is = null;
        try {
            // Any other status returns null without reading the body; timeouts and I/O errors are
            // caught and also yield null.
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
                StringBuilder response = new StringBuilder();
                String readLineStr = null;
                // readLine strips line terminators, so a multi-line body comes back joined with no
                // separators.
                while ((readLineStr = bufferedReader.readLine()) != null) {
                    response.append(readLineStr);
                }

                return response.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            urlConnection.disconnect();
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    public String doNativeExecutePost(String urlStr, byte[] data, String contentType, String appKey) {
        HttpURLConnection urlConnection = getHttpURLConnection("POST", urlStr);
        if (urlConnection == null) {
            Log.i(TAG, "Post connection error");
            return null;
        }

        InputStream is = null;
        OutputStream sendStream = null;
        try {
            // The whole payload is written before the status is read, because getResponseCode
            // completes the request; a null data array throws here and is caught, yielding null.
            sendStream = urlConnection.getOutputStream();
            sendStream.write(data);

            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
                StringBuilder response = new StringBuilder();
                String readLineStr = null;
                while ((readLineStr = bufferedReader.readLine()) != null) {
                    response.append(readLineStr);
                }

                return response.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Streams are closed before disconnect, and each close error is caught on its own so
            // the remaining cleanup still runs.
            if (sendStream != null) {
                try {
                    sendStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            urlConnection.disconnect();
        }

        return null;
    }

    /**
     * Both calls use the relative path "/", while the host and path come from the base URL passed
     * to RetrofitUtils.getSsRetrofit; headers and query are supplied per call as maps.
     */
    public interface RetrofitStrategyApi {
        @GET("/")
        Call<String> getCall(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams);

        @POST("/")
        Call<String> postCall(@Body RequestBody body, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams);
    }

    @Override
    public String executeGet(String url) {
        try {
            Pair<String, Map<String, String>> hostPathAndQueryParams = getHostPathAndQueryParams(url);

            // No headers are added; this map is always empty.
            Map<String, String> headers = new HashMap<>();
            Map<String, String> queryParams = new HashMap<>(hostPathAndQueryParams.second);
            // Common pairs are put after the URL's own parameters, so a common key with the same
            // name replaces the URL's value.
            for (Pair<String, String> commonQuery : commonQueryList) {
                queryParams.put(commonQuery.first, commonQuery.second);
            }

            String requestHostPath = hostPathAndQueryParams.first;
            RetrofitStrategyApi retrofitStrategyApi = RetrofitUtils.getSsRetrofit(requestHostPath).create(RetrofitStrategyApi.class);
            Call<String> call = retrofitStrategyApi.getCall(headers, queryParams);
            // Returns the body of the Retrofit response; any exception from splitting, building or
            // executing leads to the HttpURLConnection fallback below.
            return call.execute().body();
        } catch (Exception e) {
            Log.i(TAG, "ttnet send failed, fallback to native" + e);
        } catch (NoClassDefFoundError e) {
            Log.e(TAG, "no ttnet library");
        }

        // The fallback uses the original URL, so the common query pairs are not sent on this path.
        return doNativeExecuteGet(url);
    }

    @Override
    public String executePost(String url, byte[] data, String contentType, String appKey) {
        try {
            Map<String, String> headers = new HashMap<>();
            Pair<String, Map<String, String>> hostPathAndQueryParams = getHostPathAndQueryParams(url);
            Map<String, String> queryParams = new HashMap<>(hostPathAndQueryParams.second);
            for (Pair<String, String> commonQuery : commonQueryList) {
                queryParams.put(commonQuery.first, commonQuery.second);
            }

            // The body uses a fixed JSON media type, not the contentType argument.
            RequestBody fileUploadBody = RequestBody.create(MediaType.parse("application/json"), data);
            String requestHostPath = hostPathAndQueryParams.first;
            RetrofitStrategyApi retrofitStrategyApi = RetrofitUtils.getSsRetrofit(requestHostPath).create(RetrofitStrategyApi.class);
            Call<String> call = retrofitStrategyApi.postCall(fileUploadBody, headers, queryParams);
            return call.execute().body();
        } catch (Exception e) {
            Log.i(TAG, "ttnet send failed, fallback to native" + e);
        } catch (NoClassDefFoundError e) {
            Log.e(TAG, "no ttnet library");
        }

        // Falls back with the original URL and raw data, so the common query pairs are not sent
        // here either.
        return doNativeExecutePost(url, data, contentType, appKey);
    }
}
