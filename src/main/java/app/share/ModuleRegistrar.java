/*
 * Implements Kotlin's Function1 once for many callbacks, with the integer given to the constructor
 * choosing which behaviour invoke runs, so one class can stand in for several lambdas. Indices 5
 * to 9 work on values: two log a Throwable, one turns a price string into a locale-formatted
 * number scaled by 100, and two build a character counter from a text's length. Indices 11 to 14
 * act as Koin module bodies. Given a Module, they build BeanDefinitions through definition and
 * index them through registerSingle or a FactoryInstanceFactory. When the module is
 * createdAtStart, they also queue each single for eager creation. Every other index returns
 * Unit.INSTANCE.
 */
package app.share;

import android.content.SharedPreferences;

import app.billing.api.AnalyticsApi;
import app.billing.api.BillingApi;
import app.billing.api.FileDownloadApi;
import app.billing.api.FileUploadApi;
import app.billing.api.GameContestApi;
import app.billing.api.GoogleAuthApi;
import app.billing.api.TeviApiService;
import app.billing.api.TokenRefreshApi;
import app.cache.ConversationDao;
import app.cache.MessageDao;
import app.cache.PostDao;
import app.cache.PremiumTransactionDao;
import app.cache.SpaceDao;
import app.cache.UserDao;
import app.cache.UserDao2;
import app.chat.cache.ConversationCache;
import app.chat.cache.MessageCache;
import app.date.DateTextFormatter;
import app.di.DataDefinitionDispatcher;
import app.di.DefinitionFactory2;
import app.di.ServiceDefinition;
import app.game.dialog.SoundPlayer;
import app.json.AuthInterceptor;
import app.json.JsonConverter;
import app.json.UserAgentInterceptor;
import app.media.AppLogger;
import app.pk.SoundEffectPlayer;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.drasavio.android.data.local.database.TeviDatabase;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.android.ui.subscription.BecomeStargazerFragment;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.module.Module;

import app.json.Tracker;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

import app.remote.calls.AccountTask;
import app.remote.calls.ChannelSyncTask;
import app.remote.calls.ChannelTask;
import app.remote.calls.DeviceSyncTask;
import app.remote.calls.DeviceTask;
import app.remote.calls.DownloadTask;
import app.remote.calls.DraftListener;
import app.remote.calls.DraftSyncTask;
import app.remote.calls.EventApi;
import app.remote.calls.EventSyncTask;
import app.remote.calls.FeedPostRepository;
import app.remote.calls.ImageTask;
import app.remote.calls.InviteTask;
import app.remote.calls.MessageOps;
import app.remote.calls.JoinTask;
import app.remote.calls.KeywordTask;
import app.remote.calls.LikeTask;
import app.remote.calls.LiveTask;
import app.remote.calls.LogTask;
import app.remote.calls.MessageLinkProcessor;
import app.remote.calls.NotificationTask;
import app.remote.calls.OrderTask;
import app.remote.calls.PostTask;
import app.remote.calls.ProfileFetcher;
import app.remote.calls.PurchaseManager;
import app.remote.calls.PushTokenRepository;
import app.remote.calls.SearchTask;
import app.remote.calls.SpaceRepository;
import app.remote.calls.StoryTask;
import app.remote.calls.SyncListener;
import app.remote.calls.TokenRepository;
import app.remote.calls.UploadTask;
import app.remote.calls.UserTask;
import app.remote.calls.ViewTask;
import app.remote.calls.VoteTask;
import app.remote.calls.ChatRepository;
import app.data.FirebaseRepository;
import app.remote.calls.PostRepository;
import app.remote.calls.BillingManager;


import retrofit2.Retrofit;

import game.confetti.SoundManager;

import strings.HashCombiner;


/** Shared Function1 implementation; the index selects which callback or module body runs. */
public final class ModuleRegistrar implements Function1 {
    /**
     * Set once in the constructor and read on every invoke call. Because it is final, one instance
     * keeps running the same case for its whole life. A value with no matching case, negative ones
     * included, falls to default and returns Unit.
     */
    public final int index;

    /**
     * No range check happens here, so a wrong index shows up only later, as an invoke call that
     * does nothing and returns Unit.
     */
    public ModuleRegistrar(int i) {
        this.index = i;
    }

    /**
     * The argument's expected type depends on the index: Throwable for 5 and 6, String for 7 to 9,
     * and a Koin Module for 11 to 14. Each case casts without a check, and the cast sits outside
     * any try block, so a mismatched argument throws ClassCastException to the caller. A null
     * argument passes the cast, and each case then handles it in its own way.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.index) {
            // Cases 0 to 3 ignore their argument and return Unit.INSTANCE, the value a Kotlin
            // caller expects from a function declared to return Unit.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                {
                    int selectedIndex = BecomeStargazerFragment.ZERO_INDEX;
                    return Unit.INSTANCE;
                }
            // Logs a failure under the getChannelSub tag. String concatenation calls the
            // Throwable's toString, so a null argument logs the text "null" instead of failing.
            case 5:
                {
                    Throwable error = (Throwable) o;
                    // The empty catch stops a failure inside the logger from escaping the
                    // callback. Once the cast has passed, the caller receives Unit even if logging
                    // throws.
                    try {
                        AppLogger.error("getChannelSub " + error, new Object[0]);
                    } catch (Exception ignored) {
                    }
                    return Unit.INSTANCE;
                }
            // Same pattern as case 5, but with the memberShipCheckOut tag. A logger exception is
            // swallowed, and Unit is returned.
            case 6:
                {
                    Throwable error = (Throwable) o;
                    try {
                        AppLogger.error("memberShipCheckOut " + error, new Object[0]);
                    } catch (Exception ignored) {
                    }
                    return Unit.INSTANCE;
                }
            // Turns a decimal price string into a number 100 times larger, formatted for the
            // default locale. For example, "12.5" gives 1250.0, which an English default locale
            // formats as "1,250" and a German one as "1.250".
            case 7:
                {
                    String price = (String) o;
                    // Starts as "0", so an empty string and every failure path return "0" instead
                    // of null.
                    String formatted = "0";
                    try {
                        // An empty string skips parsing, since Double.parseDouble("") would throw,
                        // log a spurious error and then return the same "0".
                        if (price.length() > 0) {
                            // The multiplication is done in double arithmetic, so "0.1" becomes
                            // 10.000000000000002. The formatter's default limit of three fraction
                            // digits then prints that as "10", which hides the rounding error.
                            double amount = Double.parseDouble(price) * 100;
                            // Locale.getDefault() is read on each call, so a locale change while
                            // the app runs affects the next result. The formatter also groups
                            // thousands by default.
                            formatted = NumberFormat.getNumberInstance(Locale.getDefault()).format(amount);
                        }
                    } catch (Exception e) {
                        // A non-numeric string such as "abc" throws NumberFormatException. A null
                        // argument throws NullPointerException at length(). Both are caught and
                        // logged here, which leaves "0" as the result.
                        AppLogger.error("price exchange " + e, new Object[0]);
                    }
                    return formatted;
                }
            // Builds a counter against a limit of 64 by passing the text's length and the "/64"
            // suffix to HashCombiner.messageWith. A null text, or a null result from that call,
            // falls back to the literal "0/64". An empty text still goes through messageWith with
            // a length of 0.
            case 8:
                {
                    String text = (String) o;
                    if (text != null) {
                        // String.length() counts UTF-16 code units, so an emoji stored as a
                        // surrogate pair adds 2 to the length passed on, not 1.
                        String counter = HashCombiner.messageWith(text.length(), "/64");
                        if (counter != null) {
                            return counter;
                        }
                    }
                    return "0/64";
                }
            // Same as case 8 with a limit of 255: the length goes to messageWith with "/255", and
            // "0/255" is the fallback.
            case 9:
                {
                    String text = (String) o;
                    if (text != null) {
                        // Here too the length counts UTF-16 code units, so the count can differ
                        // from the number of visible characters.
                        String counter = HashCombiner.messageWith(text.length(), "/255");
                        if (counter != null) {
                            return counter;
                        }
                    }
                    return "0/255";
                }
            case 10:
                return Unit.INSTANCE;
            // Expects the Koin Module being built. Each ServiceDefinition body runs only when Koin
            // first resolves its type, so the order of these registrations does not need to follow
            // dependency order. This block uses ServiceDefinition numbers 0 to 17, each exactly
            // once.
            case 11:
                {
                    // Local storage, database, DAO and cache definitions
                    Module module = (Module) o;
                    // Passed as the secondary-types list to every definition in this block, so
                    // none of these is bound to an extra type when it is created.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Kind 1 makes this a singleton. registerSingle indexes it, and the returned
                    // factory is kept only so it can be queued for eager creation below.
                    SingleInstanceFactory dateFormatterFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(DateTextFormatter.class), null,
                            new ServiceDefinition(10), 1, emptyList), module);
                    // Read once, after the first registration, and reused for every single in the
                    // block. When it is true, each single is queued so Koin creates it while the
                    // modules start instead of on the first get.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(dateFormatterFactory);
                    }
                    // This unqualified SharedPreferences is what a lookup without a qualifier
                    // resolves to.
                    SingleInstanceFactory preferencesFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(SharedPreferences.class), null,
                            new ServiceDefinition(1), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(preferencesFactory);
                    }
                    // The "chat" qualifier gives this second SharedPreferences its own index key.
                    // Without it, the definition would take the same key as the unqualified one
                    // above.
                    StringQualifier chatQualifier = new StringQualifier("chat");
                    SingleInstanceFactory chatPreferencesFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(SharedPreferences.class), chatQualifier,
                            new ServiceDefinition(2), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(chatPreferencesFactory);
                    }
                    // The "secure_prefs" qualifier keys a third SharedPreferences. Callers must
                    // pass the same qualifier string to get this instance rather than one of the
                    // other two.
                    StringQualifier securePrefsQualifier = new StringQualifier("secure_prefs");
                    SingleInstanceFactory securePreferencesFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(SharedPreferences.class), securePrefsQualifier,
                            new ServiceDefinition(3), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(securePreferencesFactory);
                    }
                    // One database singleton, keyed by TeviDatabase.
                    SingleInstanceFactory databaseFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(TeviDatabase.class), null,
                            new ServiceDefinition(4), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(databaseFactory);
                    }
                    // Keyed by SoundManager, whatever the local variable is called, so lookups
                    // must ask for that class.
                    SingleInstanceFactory localStoreFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(SoundManager.class), null,
                            new ServiceDefinition(5), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(localStoreFactory);
                    }
                    // SoundPlayer and SoundEffectPlayer are separate keys, so each gets its own
                    // singleton.
                    SingleInstanceFactory soundPlayerFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(SoundPlayer.class), null,
                            new ServiceDefinition(7), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(soundPlayerFactory);
                    }
                    SingleInstanceFactory soundEffectPlayerFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(SoundEffectPlayer.class), null,
                            new ServiceDefinition(6), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(soundEffectPlayerFactory);
                    }
                    // Each DAO and cache from here on is keyed by its own class with no qualifier.
                    // A second single for the same class would take the same index key.
                    SingleInstanceFactory premiumTransactionDaoFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(PremiumTransactionDao.class), null,
                            new ServiceDefinition(17), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(premiumTransactionDaoFactory);
                    }
                    SingleInstanceFactory spaceDaoFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(SpaceDao.class), null,
                            new ServiceDefinition(13), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(spaceDaoFactory);
                    }
                    // UserDao and UserDao2 are distinct classes, so they are two separate
                    // singletons.
                    SingleInstanceFactory userDaoFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(UserDao.class), null,
                            new ServiceDefinition(12), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(userDaoFactory);
                    }
                    SingleInstanceFactory postDaoFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(PostDao.class), null,
                            new ServiceDefinition(14), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(postDaoFactory);
                    }
                    SingleInstanceFactory conversationDaoFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(ConversationDao.class), null,
                            new ServiceDefinition(9), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(conversationDaoFactory);
                    }
                    SingleInstanceFactory messageDaoFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(MessageDao.class), null,
                            new ServiceDefinition(11), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(messageDaoFactory);
                    }
                    // The message and conversation caches are singletons, so every component that
                    // resolves them sees the same cached objects.
                    SingleInstanceFactory messageCacheFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(MessageCache.class), null,
                            new ServiceDefinition(15), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(messageCacheFactory);
                    }
                    SingleInstanceFactory conversationCacheFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(ConversationCache.class), null,
                            new ServiceDefinition(16), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(conversationCacheFactory);
                    }
                    // Last of the singles in this block. The factory registered next is
                    // deliberately kept out of the eager queue.
                    SingleInstanceFactory userDao2Factory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(UserDao2.class), null,
                            new ServiceDefinition(8), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(userDao2Factory);
                    }
                    // Registered as a factory: a new instance per request
                    BeanDefinition purchaseManagerDefinition = definition(
                            Reflection.getOrCreateKotlinClass(BillingManager.class), null,
                            new ServiceDefinition(0), 2, emptyList);
                    // Dispatcher index 0 selects the BillingManager body; the other indices
                    // in this block run from 1 to 17 with 10 used for DateTextFormatter, so each
                    // index must stay unique to its class.
                    module.indexPrimaryType(new FactoryInstanceFactory(purchaseManagerDefinition));
                    // The Unit return tells Koin's module DSL that the body finished. The
                    // definitions live in the module, not in this return value.
                    return Unit.INSTANCE;
                }
            // Firebase module body, using ServiceDefinition numbers 18 to 21. All four definitions
            // are singles and are queued for start-up creation when the module is createdAtStart.
            case 12:
                {
                    // Firebase definitions
                    Module module = (Module) o;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Each of the three Firebase SDK types gets one singleton, keyed by its class
                    // with no qualifier.
                    SingleInstanceFactory firebaseAuthFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null,
                            new ServiceDefinition(18), 1, emptyList), module);
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(firebaseAuthFactory);
                    }
                    SingleInstanceFactory firestoreFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null,
                            new ServiceDefinition(19), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(firestoreFactory);
                    }
                    SingleInstanceFactory storageFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(FirebaseStorage.class), null,
                            new ServiceDefinition(20), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(storageFactory);
                    }
                    // Declared after the SDK singles, although Koin looks up FirebaseRepository's
                    // dependencies only when its body runs, so the order is not required.
                    SingleInstanceFactory firebaseRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(FirebaseRepository.class), null,
                            new ServiceDefinition(21), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(firebaseRepositoryFactory);
                    }
                    return Unit.INSTANCE;
                }
            // Network module body. It mixes two body families: ServiceDefinition numbers 22 to 29
            // and DataDefinitionDispatcher numbers 0 to 6, each used once here. A number only
            // selects a body within its own class, so ServiceDefinition(28) and
            // DataDefinitionDispatcher(4) are unrelated.
            case 13:
                {
                    // Network and API definitions
                    Module module = (Module) o;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // The user-agent interceptor is a singleton, so any client that resolves it
                    // shares the same instance.
                    SingleInstanceFactory userAgentInterceptorFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(UserAgentInterceptor.class), null,
                            new ServiceDefinition(28), 1, emptyList), module);
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(userAgentInterceptorFactory);
                    }
                    // Registers the okhttp3 Cache as a single, so every lookup shares one cache
                    // object.
                    SingleInstanceFactory httpCacheFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(Cache.class), null,
                            new DataDefinitionDispatcher(4), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(httpCacheFactory);
                    }
                    // Keyed by Tracker, whatever the local variable is called.
                    SingleInstanceFactory cacheInterceptorFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(Tracker.class), null,
                            new DataDefinitionDispatcher(5), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(cacheInterceptorFactory);
                    }
                    // As a single, every lookup of OkHttpClient returns the same client object
                    // once it has been built.
                    SingleInstanceFactory okHttpClientFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(OkHttpClient.class), null,
                            new DataDefinitionDispatcher(6), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(okHttpClientFactory);
                    }
                    // Keyed by Retrofit, whatever the local variable is called. One Retrofit
                    // singleton exists in this module.
                    SingleInstanceFactory storageHolderFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(Retrofit.class), null,
                            new ServiceDefinition(22), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(storageHolderFactory);
                    }
                    // From here, each API interface is its own singleton keyed by its class, and
                    // the bodies come from both families without any ordering between them.
                    SingleInstanceFactory analyticsApiFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(AnalyticsApi.class), null,
                            new ServiceDefinition(26), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(analyticsApiFactory);
                    }
                    SingleInstanceFactory tokenRefreshApiFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(TokenRefreshApi.class), null,
                            new ServiceDefinition(25), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(tokenRefreshApiFactory);
                    }
                    SingleInstanceFactory googleAuthApiFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(GoogleAuthApi.class), null,
                            new DataDefinitionDispatcher(2), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(googleAuthApiFactory);
                    }
                    SingleInstanceFactory fileUploadApiFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(FileUploadApi.class), null,
                            new ServiceDefinition(24), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(fileUploadApiFactory);
                    }
                    SingleInstanceFactory fileDownloadApiFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(FileDownloadApi.class), null,
                            new DataDefinitionDispatcher(1), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(fileDownloadApiFactory);
                    }
                    SingleInstanceFactory billingApiFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(BillingApi.class), null,
                            new ServiceDefinition(29), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(billingApiFactory);
                    }
                    // Registered after the APIs, which is harmless because Koin resolves
                    // dependencies lazily at get time.
                    SingleInstanceFactory authInterceptorFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null,
                            new DataDefinitionDispatcher(0), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(authInterceptorFactory);
                    }
                    SingleInstanceFactory gameContestApiFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(GameContestApi.class), null,
                            new ServiceDefinition(27), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(gameContestApiFactory);
                    }
                    SingleInstanceFactory teviApiServiceFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(TeviApiService.class), null,
                            new ServiceDefinition(23), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(teviApiServiceFactory);
                    }
                    // Last single in the network block. Like every single here, it is queued for
                    // eager creation only when createdAtStart is true.
                    SingleInstanceFactory jsonConverterFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(JsonConverter.class), null,
                            new DataDefinitionDispatcher(3), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(jsonConverterFactory);
                    }
                    return Unit.INSTANCE;
                }
            // Repository module body. It draws on DataDefinitionDispatcher numbers 7 to 29 and
            // DefinitionFactory2 numbers 0 to 10, each used exactly once. Together with the
            // network block, this covers DataDefinitionDispatcher 0 to 29 with no duplicates, so
            // adding a new body means picking an unused number in the right family.
            case 14:
                {
                    // Repository definitions
                    Module module = (Module) o;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Keyed by TokenRepository. The bind on the next line adds a second type that
                    // resolves to this same singleton.
                    SingleInstanceFactory authRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(TokenRepository.class), null,
                            new DataDefinitionDispatcher(17), 1, emptyList), module);
                    // Also bound as SyncListener, the type the definitions in app/di ask for.
                    DefinitionBindingKt.bind(new KoinDefinition(module, authRepositoryFactory), Reflection.getOrCreateKotlinClass(SyncListener.class));
                    // Read after the bind. The bind only adds a secondary type, so it neither
                    // depends on nor changes the createdAtStart flag.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(authRepositoryFactory);
                    }
                    // Keyed by ChannelTask, whatever the local variable name suggests. Lookups
                    // must use the class.
                    SingleInstanceFactory userRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(ChannelTask.class), null,
                            new DataDefinitionDispatcher(9), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(userRepositoryFactory);
                    }
                    // Each binding is keyed by the class that its dispatcher kind builds.
                    SingleInstanceFactory chatRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(AccountTask.class), null,
                            new DataDefinitionDispatcher(21), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(chatRepositoryFactory);
                    }
                    // Keyed by UserTask.
                    SingleInstanceFactory feedRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(UserTask.class), null,
                            new DataDefinitionDispatcher(26), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(feedRepositoryFactory);
                    }
                    // With the DraftListener bind below, a lookup for PushTokenRepository and one
                    // for DraftListener return the same instance rather than two copies.
                    SingleInstanceFactory postRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(PushTokenRepository.class), null,
                            new DataDefinitionDispatcher(27), 1, emptyList), module);
                    // Also bound as DraftListener, the type the definitions in app/di ask for.
                    DefinitionBindingKt.bind(new KoinDefinition(module, postRepositoryFactory), Reflection.getOrCreateKotlinClass(DraftListener.class));
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(postRepositoryFactory);
                    }
                    // Keyed by JoinTask. This is the last DataDefinitionDispatcher body before the
                    // switch to DefinitionFactory2.
                    SingleInstanceFactory commentRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(JoinTask.class), null,
                            new DataDefinitionDispatcher(29), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(commentRepositoryFactory);
                    }
                    // A third dispatcher family, DefinitionFactory2, supplies some repositories;
                    // its indices 0 to 10 are separate from the DataDefinitionDispatcher indices used
                    // around it.
                    SingleInstanceFactory notificationRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(DownloadTask.class), null,
                            new DefinitionFactory2(0), 1, emptyList), module);
                    // Queued like the DataDefinitionDispatcher singles. The body family makes no
                    // difference to how Koin indexes or starts the definition.
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(notificationRepositoryFactory);
                    }
                    SingleInstanceFactory subscriptionRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(PurchaseManager.class), null,
                            new DefinitionFactory2(1), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(subscriptionRepositoryFactory);
                    }
                    // Keyed by StoryTask, with DefinitionFactory2 number 2.
                    SingleInstanceFactory paymentRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(StoryTask.class), null,
                            new DefinitionFactory2(2), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(paymentRepositoryFactory);
                    }
                    SingleInstanceFactory walletRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(ViewTask.class), null,
                            new DefinitionFactory2(3), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(walletRepositoryFactory);
                    }
                    // A DataDefinitionDispatcher body placed between DefinitionFactory2 ones.
                    // Because each family has its own numbering, 28 here does not clash with
                    // anything in DefinitionFactory2.
                    SingleInstanceFactory giftRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(InviteTask.class), null,
                            new DataDefinitionDispatcher(28), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(giftRepositoryFactory);
                    }
                    // Keyed by LikeTask, with DefinitionFactory2 number 4.
                    SingleInstanceFactory liveRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(LikeTask.class), null,
                            new DefinitionFactory2(4), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(liveRepositoryFactory);
                    }
                    SingleInstanceFactory spaceRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(UploadTask.class), null,
                            new DefinitionFactory2(5), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(spaceRepositoryFactory);
                    }
                    SingleInstanceFactory searchRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(VoteTask.class), null,
                            new DefinitionFactory2(6), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(searchRepositoryFactory);
                    }
                    SingleInstanceFactory profileRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(PostTask.class), null,
                            new DefinitionFactory2(7), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(profileRepositoryFactory);
                    }
                    SingleInstanceFactory settingsRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(PostRepository.class), null,
                            new DefinitionFactory2(8), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(settingsRepositoryFactory);
                    }
                    // Bound below to MessageOps as well, so resolving EventApi or MessageOps
                    // yields one shared singleton.
                    SingleInstanceFactory mediaRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(EventApi.class), null,
                            new DefinitionFactory2(9), 1, emptyList), module);
                    // Also bound as MessageOps, the type the definitions in app/di ask for.
                    DefinitionBindingKt.bind(new KoinDefinition(module, mediaRepositoryFactory), Reflection.getOrCreateKotlinClass(MessageOps.class));
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(mediaRepositoryFactory);
                    }
                    // DefinitionFactory2 number 10 is the highest one used. The remaining
                    // registrations return to DataDefinitionDispatcher.
                    SingleInstanceFactory uploadRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(OrderTask.class), null,
                            new DefinitionFactory2(10), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(uploadRepositoryFactory);
                    }
                    // Keyed by ChatRepository, whatever the local variable is called.
                    SingleInstanceFactory reportRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(ChatRepository.class), null,
                            new DataDefinitionDispatcher(7), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(reportRepositoryFactory);
                    }
                    SingleInstanceFactory blockRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(ProfileFetcher.class), null,
                            new DataDefinitionDispatcher(8), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(blockRepositoryFactory);
                    }
                    // From here, the DataDefinitionDispatcher numbers run upward from 10 to 25,
                    // skipping 17 and 21, which were used for TokenRepository and AccountTask
                    // above.
                    SingleInstanceFactory followRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(DraftSyncTask.class), null,
                            new DataDefinitionDispatcher(10), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(followRepositoryFactory);
                    }
                    SingleInstanceFactory friendRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(ChannelSyncTask.class), null,
                            new DataDefinitionDispatcher(11), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(friendRepositoryFactory);
                    }
                    SingleInstanceFactory messageRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(KeywordTask.class), null,
                            new DataDefinitionDispatcher(12), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(messageRepositoryFactory);
                    }
                    SingleInstanceFactory conversationRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(MessageLinkProcessor.class), null,
                            new DataDefinitionDispatcher(13), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(conversationRepositoryFactory);
                    }
                    SingleInstanceFactory stickerRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(EventSyncTask.class), null,
                            new DataDefinitionDispatcher(14), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(stickerRepositoryFactory);
                    }
                    SingleInstanceFactory contestRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(NotificationTask.class), null,
                            new DataDefinitionDispatcher(15), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(contestRepositoryFactory);
                    }
                    SingleInstanceFactory gameRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(ImageTask.class), null,
                            new DataDefinitionDispatcher(16), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(gameRepositoryFactory);
                    }
                    // Number 18 follows 16 because 17 already belongs to the TokenRepository
                    // definition at the top of this block.
                    SingleInstanceFactory rankingRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(LogTask.class), null,
                            new DataDefinitionDispatcher(18), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(rankingRepositoryFactory);
                    }
                    SingleInstanceFactory eventRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(DeviceSyncTask.class), null,
                            new DataDefinitionDispatcher(19), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(eventRepositoryFactory);
                    }
                    SingleInstanceFactory bannerRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(SearchTask.class), null,
                            new DataDefinitionDispatcher(20), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(bannerRepositoryFactory);
                    }
                    // Number 22 follows 20 because 21 went to AccountTask earlier in this block.
                    SingleInstanceFactory configRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(SpaceRepository.class), null,
                            new DataDefinitionDispatcher(22), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(configRepositoryFactory);
                    }
                    SingleInstanceFactory categoryRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(DeviceTask.class), null,
                            new DataDefinitionDispatcher(23), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(categoryRepositoryFactory);
                    }
                    SingleInstanceFactory tagRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(FeedPostRepository.class), null,
                            new DataDefinitionDispatcher(24), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(tagRepositoryFactory);
                    }
                    // The last repository single. No secondary binding is added after this one.
                    SingleInstanceFactory reactionRepositoryFactory = registerSingle(definition(
                            Reflection.getOrCreateKotlinClass(LiveTask.class), null,
                            new DataDefinitionDispatcher(25), 1, emptyList), module);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(reactionRepositoryFactory);
                    }
                    // Returns once every repository is indexed. Eager creation, if requested,
                    // happens later, when Koin starts the modules.
                    return Unit.INSTANCE;
                }
            // Cases 15 and above, and any index without a case, ignore their argument and return
            // Unit.INSTANCE.
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                {
                    int currentPosition = MediaViewActivity.INDEX_UNSET;
                    return Unit.INSTANCE;
                }
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    /** Koin's definition in the root scope; kind 1 is a single, 2 a factory. */
    private static BeanDefinition definition(KClass type, Qualifier qualifier, Function2 body, int kind, java.util.List secondaryTypes) {
        // Koin's Kind enum is ordered Singleton, Factory, Scoped, so kind - 1 maps 1 to Singleton
        // and 2 to Factory; 3 would select Scoped. A kind of 0, or one above 3, throws
        // ArrayIndexOutOfBoundsException. Every definition is placed in the root scope, so it is
        // visible from any Koin scope.
        return new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), type, qualifier, body, Kind.values()[kind - 1], secondaryTypes);
    }

    /** Koin's single{}: the definition's one instance, indexed in the module. */
    private static SingleInstanceFactory registerSingle(BeanDefinition definition, Module module) {
        // The factory is returned so the caller can queue it with prepareForCreationAtStart or
        // attach secondary types with bind. Indexing alone leaves creation lazy.
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        // Indexes the factory under the definition's primary class and qualifier, the key that a
        // get resolves by.
        module.indexPrimaryType(factory);
        return factory;
    }
}
