/*
 * Builds the data-layer objects for Koin: each instance is tied to one definition by its index,
 * and invoke, called with the resolving scope, runs the matching branch. Branches pull their
 * dependencies from that scope by type, so the network pieces chain together: the cache, JSON
 * converter, auth and user-agent interceptors and Tracker feed the shared OkHttpClient, which the
 * Google auth Retrofit service then copies. Most repositories and tasks wrap TeviApiService.
 * Shared settings come from ApiModule and TlsConfig, and every type a branch looks up must have a
 * default, unqualified definition in the same Koin graph.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.drasavio.android.data.local.database.TeviDatabase;
import com.drasavio.android.model.DataDogConfigCommonModel;
import com.drasavio.android.model.DataDogConfigDetailModel;
import com.drasavio.android.model.DataDogConfigSamplingRates;

import app.cache.UserDao2;

import app.billing.api.BillingApi;
import app.billing.api.FileDownloadApi;
import app.billing.api.GoogleAuthApi;
import app.billing.api.TeviApiService;
import app.billing.api.TokenRefreshApi;
import app.chat.cache.MessageCache;
import app.chat.cache.ConversationCache;
import app.date.DateTextFormatter;
import app.json.AuthInterceptor;
import app.json.JsonConverter;
import app.json.SerializeNullsFactoryHolder;
import app.json.Tracker;
import app.json.UserAgentInterceptor;
import app.model.DataDogConfigReader;
import app.remote.calls.AccountTask;
import app.remote.calls.ChannelSyncTask;
import app.remote.calls.ChannelTask;
import app.remote.calls.ChatRepository;
import app.remote.calls.DeviceSyncTask;
import app.remote.calls.DeviceTask;
import app.remote.calls.DraftListener;
import app.remote.calls.DraftSyncTask;
import app.remote.calls.EventSyncTask;
import app.remote.calls.FeedPostRepository;
import app.remote.calls.ImageTask;
import app.remote.calls.InviteTask;
import app.remote.calls.JoinTask;
import app.remote.calls.KeywordTask;
import app.remote.calls.LiveTask;
import app.remote.calls.LogTask;
import app.remote.calls.MessageLinkProcessor;
import app.remote.calls.MessageOps;
import app.remote.calls.NotificationTask;
import app.remote.calls.PostRepository;
import app.remote.calls.ProfileFetcher;
import app.remote.calls.PushTokenRepository;
import app.remote.calls.SearchTask;
import app.remote.calls.SpaceRepository;
import app.remote.calls.SyncListener;
import app.remote.calls.TokenRepository;
import app.remote.calls.UserTask;

import com.datadog.android.DatadogEventListener;
import com.datadog.android.DatadogInterceptor;
import com.datadog.android.rum.RumInterceptor;
import com.datadog.android.tracing.TracingInterceptor;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.util.List;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import org.koin.android.ext.koin.ModuleExtKt;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Dispatch adapter for the data-layer Koin definitions; {@link #index} selects
 * which instance is built from the scope's dependencies.
 */
public final class DataDefinitionDispatcher implements Function2 {
    /**
     * Fixed at construction; 0 to 28 pick specific branches in invoke and every other value builds
     * a JoinTask.
     */
    public final int index;

    public DataDefinitionDispatcher(int index) {
        this.index = index;
    }

    /**
     * Returns the instance for index. The first argument is the Koin Scope used for every lookup
     * and the second the ParametersHolder. Each get passes a null qualifier and null parameters,
     * so it resolves the default definition of that type, and Koin throws if none is registered.
     */
    @Override
    public final Object invoke(Object $this$splitArgs, Object it) {
        org.koin.core.scope.Scope $this = (org.koin.core.scope.Scope) $this$splitArgs;
        org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) it;
        // Each case number pairs with one product, so renumbering a case changes what an instance
        // with that index returns.
        switch (index) {
            case 0:
            {
                // The auth interceptor gets its SyncListener through a field rather than the
                // constructor, and the field is set before the object is handed back to Koin.
                SyncListener p0 = (SyncListener) $this.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                AuthInterceptor result = new AuthInterceptor();
                result.tokenListener = p0;
                return result;
            }
            case 1:
            {
                // Starts from a new builder, not the shared client of case 6, so this service runs
                // without that client's cache, interceptors, 30-second timeouts or custom TLS and
                // DNS, using OkHttp's defaults instead.
                OkHttpClient.Builder p0 = new OkHttpClient.Builder();
                // No converter factory is added, so this service can only use the body types
                // Retrofit converts built in, such as ResponseBody.
                Retrofit.Builder p1 = new Retrofit.Builder();
                // Same address as ApiModule.baseUrls; Retrofit requires a base URL that ends with
                // a slash, as this one does.
                p1.baseUrl("https://backend.example/");
                p1.client(p0.build());
                return (FileDownloadApi) p1.build().create(FileDownloadApi.class);
            }
            case 2:
            {
                // Copies the shared OkHttpClient with newBuilder, so it keeps that client's cache,
                // interceptors, timeouts and connection pool; only the TLS setup is replaced by
                // the pinned socket factory and its trust manager.
                OkHttpClient.Builder p0 = ((OkHttpClient) $this.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null)).newBuilder();
                p0.sslSocketFactory(TlsConfig.pinnedSocketFactory, TlsConfig.trustManagerWrapper);
                OkHttpClient p1 = p0.build();
                Retrofit.Builder p2 = new Retrofit.Builder();
                // Moshi asks its factories in the order they are added, so the
                // SerializeNullsFactoryHolder factory is tried first and KotlinJsonAdapterFactory
                // handles the Kotlin classes the first one declines.
                Moshi.Builder result = new Moshi.Builder();
                result.add(SerializeNullsFactoryHolder.instance);
                result.add(new KotlinJsonAdapterFactory());
                Moshi result2 = result.build();
                // asLenient lets the converter read and write JSON that strict parsing would
                // reject.
                MoshiConverterFactory p3 = MoshiConverterFactory.create(result2).asLenient();
                p2.addConverterFactory(p3);
                p2.baseUrl("https://backend.example/");
                p2.client(p1);
                return (GoogleAuthApi) p2.build().create(GoogleAuthApi.class);
            }
            case 3:
                return new JsonConverter();
            case 4:
            {
                // Keeps the HTTP cache under the app's cache directory; 10_485_760 bytes is 10 ×
                // 1024 × 1024, or 10 MiB, and past that size OkHttp evicts the least recently used
                // entries.
                java.io.File p0 = (ModuleExtKt.androidContext($this).getCacheDir());
                return new Cache(p0, 10_485_760L);
            }
            case 5:
            {
                SyncListener p0 = (SyncListener) $this.get(Reflection.getOrCreateKotlinClass(SyncListener.class), null, null);
                return new Tracker(p0);
            }
            case 6:
            {
                // Resolves the pieces built by cases 4, 3, 0 and 5, plus UserAgentInterceptor, and
                // assembles the client that case 2 later copies.
                Cache p0 = (Cache) $this.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                JsonConverter p1 = (JsonConverter) $this.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null);
                AuthInterceptor p2 = (AuthInterceptor) $this.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
                Tracker p3 = (Tracker) $this.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                UserAgentInterceptor p4 = (UserAgentInterceptor) $this.get(Reflection.getOrCreateKotlinClass(UserAgentInterceptor.class), null, null);
                OkHttpClient.Builder p5 = new OkHttpClient.Builder();
                DataDogConfigCommonModel.Companion.getClass();
                // Loads the Datadog settings each time this branch runs, and they decide below
                // whether any Datadog hooks are added.
                DataDogConfigDetailModel config = DataDogConfigReader.loadDataDogConfig();
                p5.cache(p0);
                // Tracker serves as the authenticator, which OkHttp calls when a response demands
                // credentials, such as a 401, to get a retried request or give up.
                p5.authenticator(p3);
                // Application interceptors run in list order, so each request passes
                // JsonConverter, then AuthInterceptor, then UserAgentInterceptor, and any Datadog
                // interceptors added later run after these three.
                List<Interceptor> target = p5.interceptors();
                Interceptor item = p1;
                target.add(item);
                item = p2;
                target.add(item);
                item = p4;
                target.add(item);
                // Connect, read and write each time out after 30 seconds, in place of OkHttp's
                // 10-second defaults.
                TimeUnit targetUnit = TimeUnit.SECONDS;
                p5.connectTimeout(30L, targetUnit);
                p5.readTimeout(30L, targetUnit);
                p5.writeTimeout(30L, targetUnit);
                // Uses the plain TLS socket factory; case 2 swaps in the pinned one on its copy.
                p5.sslSocketFactory(TlsConfig.sslSocketFactory, TlsConfig.trustManager);
                // ApiModule.config resolves the host names for every call made through this
                // client.
                p5.dns(ApiModule.config);
                // Datadog instrumentation, only when the Datadog config is enabled
                if (config.getEnabled()) {
                    // Each sampling rate falls back to 0.0f when the rates object or that one
                    // field is null; for example, rates with trace null give the
                    // DatadogInterceptor 0.0f, while trace 0.5f passes 0.5f.
                    DataDogConfigSamplingRates rates = config.getSamplingRates();
                    Float trace;
                    float value = (rates != null && (trace = rates.getTrace()) != null) ? trace : 0.0f;
                    var bundler = ApiModule.baseUrls;
                    p5.addInterceptor((new DatadogInterceptor(bundler, null, value)));
                    rates = config.getSamplingRates();
                    Float networkTraffic;
                    value = (rates != null && (networkTraffic = rates.getNetworkTraffic()) != null) ? networkTraffic : 0.0f;
                    // TracingInterceptor goes in as a network interceptor, so it sees each request
                    // as it is sent on the wire, redirects and retries included, unlike the
                    // application interceptors above.
                    TracingInterceptor networkSampler = new TracingInterceptor(value);
                    p5.addNetworkInterceptor(networkSampler);
                    // The factory makes a fresh event listener for each call to report its
                    // connection and timing events.
                    p5.eventListenerFactory(new DatadogEventListener.Factory());
                    rates = config.getSamplingRates();
                    Float rumNetwork;
                    value = (rates != null && (rumNetwork = rates.getRumNetwork()) != null) ? rumNetwork : 0.0f;
                    // RumInterceptor is appended after DatadogInterceptor, so it runs last among
                    // the application interceptors.
                    p5.addInterceptor(new RumInterceptor(value));
                }
                // With Datadog disabled the client carries only the cache, authenticator, three
                // interceptors, timeouts, TLS setup and DNS set above.
                return p5.build();
            }
            case 7:
            {
                // Cases 7 to 28 and the default all resolve TeviApiService except 13, 17, 18 and
                // 26, so its definition must be resolvable before any of them runs.
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                return new ChatRepository(p0);
            }
            case 8:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                return new ProfileFetcher(p0);
            }
            case 9:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                FirebaseStorage p1 = (FirebaseStorage) $this.get(Reflection.getOrCreateKotlinClass(FirebaseStorage.class), null, null);
                return new ChannelTask(p0);
            }
            case 10:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                return new DraftSyncTask(p0);
            }
            case 11:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                return new ChannelSyncTask(p0);
            }
            case 12:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                return new KeywordTask(p0);
            }
            case 13:
            {
                ChannelTask p0 = (ChannelTask) $this.get(Reflection.getOrCreateKotlinClass(ChannelTask.class), null, null);
                AccountTask p1 = (AccountTask) $this.get(Reflection.getOrCreateKotlinClass(AccountTask.class), null, null);
                PostRepository p2 = (PostRepository) $this.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null);
                MessageOps p3 = (MessageOps) $this.get(Reflection.getOrCreateKotlinClass(MessageOps.class), null, null);
                DateTextFormatter p4 = (DateTextFormatter) $this.get(Reflection.getOrCreateKotlinClass(DateTextFormatter.class), null, null);
                DraftListener p5 = (DraftListener) $this.get(Reflection.getOrCreateKotlinClass(DraftListener.class), null, null);
                return new MessageLinkProcessor((PushTokenRepository) p5);
            }
            case 14:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                MessageCache p1 = (MessageCache) $this.get(Reflection.getOrCreateKotlinClass(MessageCache.class), null, null);
                ConversationCache p2 = (ConversationCache) $this.get(Reflection.getOrCreateKotlinClass(ConversationCache.class), null, null);
                return new EventSyncTask(p0);
            }
            case 15:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                MessageCache p1 = (MessageCache) $this.get(Reflection.getOrCreateKotlinClass(MessageCache.class), null, null);
                ConversationCache p2 = (ConversationCache) $this.get(Reflection.getOrCreateKotlinClass(ConversationCache.class), null, null);
                MessageLinkProcessor p3 = (MessageLinkProcessor) $this.get(Reflection.getOrCreateKotlinClass(MessageLinkProcessor.class), null, null);
                return new NotificationTask(p0);
            }
            case 16:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                return new ImageTask(p0);
            }
            case 17:
            {
                // TokenRepository depends on UserTask, which this dispatcher builds in case 26
                // from TokenRefreshApi, so resolving it pulls both from the scope.
                UserTask p0 = (UserTask) $this.get(Reflection.getOrCreateKotlinClass(UserTask.class), null, null);
                UserDao2 p1 = (UserDao2) $this.get(Reflection.getOrCreateKotlinClass(UserDao2.class), null, null);
                return new TokenRepository(p0, p1);
            }
            case 18:
            {
                // LogTask takes the GoogleAuthApi built in case 2 rather than TeviApiService, so
                // it shares the client that has the pinned socket factory.
                GoogleAuthApi p0 = (GoogleAuthApi) $this.get(Reflection.getOrCreateKotlinClass(GoogleAuthApi.class), null, null);
                return new LogTask(p0);
            }
            case 19:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                return new DeviceSyncTask(p0);
            }
            case 20:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                return new SearchTask(p0);
            }
            case 21:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                FirebaseStorage p1 = (FirebaseStorage) $this.get(Reflection.getOrCreateKotlinClass(FirebaseStorage.class), null, null);
                return new AccountTask(p0);
            }
            case 22:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                BillingApi p1 = (BillingApi) $this.get(Reflection.getOrCreateKotlinClass(BillingApi.class), null, null);
                TeviDatabase p2 = (TeviDatabase) $this.get(Reflection.getOrCreateKotlinClass(TeviDatabase.class), null, null);
                return new SpaceRepository(p0, p1, p2);
            }
            case 23:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                return new DeviceTask(p0);
            }
            case 24:
            {
                TeviDatabase p0 = (TeviDatabase) $this.get(Reflection.getOrCreateKotlinClass(TeviDatabase.class), null, null);
                TeviApiService p1 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                // FeedPostRepository receives only the database's spaceRelationshipDao, not the
                // database itself, so the DAO is fetched once, here at construction.
                return new FeedPostRepository(p0.spaceRelationshipDao(), p1);
            }
            case 25:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                return new LiveTask(p0);
            }
            case 26:
            {
                TokenRefreshApi p0 = (TokenRefreshApi) $this.get(Reflection.getOrCreateKotlinClass(TokenRefreshApi.class), null, null);
                // UserTask is built on TokenRefreshApi rather than TeviApiService; case 17 depends
                // on it.
                return new UserTask(p0);
            }
            case 27:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                FirebaseStorage p1 = (FirebaseStorage) $this.get(Reflection.getOrCreateKotlinClass(FirebaseStorage.class), null, null);
                UserDao2 p2 = (UserDao2) $this.get(Reflection.getOrCreateKotlinClass(UserDao2.class), null, null);
                return new PushTokenRepository(p0, p1, p2);
            }
            case 28:
            {
                TeviApiService p0 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                return new InviteTask(p0);
            }
            default:
            {
                // Reached for index 29 and any value outside 0 to 28, negative ones included, so
                // an out-of-range index builds a JoinTask rather than failing.
                FirebaseAuth p0 = (FirebaseAuth) $this.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null);
                TeviApiService p1 = (TeviApiService) $this.get(Reflection.getOrCreateKotlinClass(TeviApiService.class), null, null);
                return new JoinTask(p1);
            }
        }
    }
}
