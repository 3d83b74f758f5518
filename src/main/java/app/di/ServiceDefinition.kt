/*
 * Builds the app's dependency objects for Koin, choosing one recipe by an integer index each time
 * invoke is called. Each branch takes what it needs from the resolving scope, either the Android
 * context or other definitions fetched with get. Data-access objects come from the Room database
 * that branch 4 returns, and the API interfaces come from Retrofit instances or OkHttp clients.
 * Branches 24 and 25 build their own clients with their own timeouts and interceptors. The
 * parameters holder is never read.
 */
package app.di

import android.content.Context
import androidx.room.Room
import app.billing.api.AnalyticsApi
import app.billing.api.BillingApi
import app.billing.api.FileUploadApi
import app.billing.api.GameContestApi
import app.billing.api.TeviApiService
import app.billing.api.TokenRefreshApi
import app.cache.ChatCacheMapper
import app.chat.cache.ConversationCache
import app.chat.cache.MessageCache
import app.date.DateTextFormatter
import app.game.dialog.SoundPlayer
import app.json.JsonConverter
import app.json.SerializeNullsFactoryHolder
import app.json.UserAgentInterceptor
import app.media.AppLogger
import app.pk.SoundEffectPlayer
import app.prefs.SharedPrefsStore
import app.remote.calls.BillingManager
import app.data.FirebaseRepository as StorageRepository
import game.confetti.SoundManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.GsonBuilder
import com.drasavio.android.data.local.database.TeviDatabase
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.datadog.android.DatadogEventListener
import com.datadog.android.DatadogInterceptor
import com.datadog.android.rum.RumInterceptor
import com.datadog.android.tracing.TracingInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * One class serves many definitions. Each instance is fixed to one index, and invoke returns the
 * object for that index as Any?, so callers get the type they asked Koin for.
 */
class ServiceDefinition(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * one is the resolving scope. Any index outside 0 to 28, negatives included, reaches the else
     * branch and yields a BillingApi made from the scope's Retrofit.
     */
    override fun invoke(one: Scope, two: ParametersHolder): Any? {

        return when (index) {
            0 -> {
                val app = one.androidApplication()
                // BillingManager receives the Application rather than a shorter-lived context.
                BillingManager(application = app)
            }
            1 -> {
                val app = one.androidContext()
                // Branches 1 and 2 differ only in file name, and MODE_PRIVATE limits both files to
                // this app.
                app.getSharedPreferences("AppName", Context.MODE_PRIVATE)
            }
            2 -> {
                val app = one.androidContext()
                app.getSharedPreferences("TeviChat", Context.MODE_PRIVATE)
            }
            3 -> {
                val app = one.androidContext()
                val name = "tevi_secure_prefs"
                // The plain file with the same name is opened first, both to read the failure flag
                // and to serve as the fallback.
                val first = app.getSharedPreferences(name, Context.MODE_PRIVATE)
                // the plain file is kept once encryption has been marked as failing
                if (!first.getBoolean("KEY_FAIL_ENCRYPT", false)) {
                    // If building the key or the encrypted store throws, the trace is printed and
                    // control falls through to the plain file. Nothing in this branch writes
                    // KEY_FAIL_ENCRYPT, so a later resolution tries encryption again.
                    try {
                        val keyBuilder = MasterKey.Builder(app)
                        keyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        val masterKey = keyBuilder.build()
                        // AES256_SIV encrypts preference names deterministically, so the same name
                        // always maps to the same stored entry, while values use AES256_GCM. This
                        // return leaves invoke directly instead of yielding the when value.
                        return EncryptedSharedPreferences.create(
                            app, name,
                            masterKey,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return first
            }
            4 -> {
                val app = one.androidApplication()
                // Double-checked creation: the instance is read once outside the lock and again
                // inside it, so two threads that both saw null still share one database.
                val lock = TeviDatabase.migrations
                var database = TeviDatabase.instance
                if (database == null) {
                    synchronized(lock) {
                        // Files at schema versions 1 to 5 are dropped and recreated, which loses
                        // their data. Later versions are carried forward by the chained
                        // migrations, so a version-8 file runs the 8-to-9, 9-to-10, 10-to-11 and
                        // 11-to-12 steps in order.
                        val db = TeviDatabase.instance ?: Room.databaseBuilder(
                            app.applicationContext,
                            TeviDatabase::class.java,
                            "tevidatabase"
                        ).fallbackToDestructiveMigrationFrom(
                            1,
                            2,
                            3,
                            4,
                            5
                        )
                            .addMigrations(ChatCacheMapper.migrationV6ToV7)
                            .addMigrations(ChatCacheMapper.migrationV7ToV8)
                            .addMigrations(ChatCacheMapper.migrationV8ToV9)
                            .addMigrations(ChatCacheMapper.migrationV9ToV10)
                            .addMigrations(ChatCacheMapper.migrationV10ToV11)
                            .addMigrations(ChatCacheMapper.migrationV11ToV12)
                            .build()

                        // Publishing to the static field lets later calls, and any other reader of
                        // TeviDatabase.instance, reuse the database without taking the lock.
                        TeviDatabase.instance = db
                        database = db
                    }
                }
                // When the instance was already set, database holds it from the first read and the
                // lock is never taken.
                database
            }
            5 -> {
                val app = one.androidApplication()
                // Branches 5, 6 and 7 each hand the Application to a different sound player.
                SoundManager(app = app)
            }
            6 -> {
                val app = one.androidApplication()
                SoundEffectPlayer(app)
            }
            7 -> {
                val app = one.androidApplication()
                SoundPlayer(app)
            }
            8 -> {
                // The DAO branches (8, 9, 11, 12, 13, 14 and 17) all resolve TeviDatabase through
                // the scope, so they share the one instance kept in TeviDatabase.instance.
                val database = one.get<TeviDatabase>()
                database.walletDao()
            }

            9 -> {
                val database = one.get<TeviDatabase>()
                database.spaceExtensionDao()
            }
            10 -> {
                val context = one.androidContext()
                DateTextFormatter(context)
            }
            11 -> {
                val database = one.get<TeviDatabase>()
                database.spaceStatsDao()
            }

            12 -> {
                val database = one.get<TeviDatabase>()
                database.userDao()
            }
            13 -> {
                val database = one.get<TeviDatabase>()
                database.accountDao()
            }
            14 -> {
                val database = one.get<TeviDatabase>()
                database.purchaseDao()
            }
            15 -> {

                // Branches 15 and 16 build their caches with nothing taken from the scope.
                MessageCache()
            }
            16 -> {

                ConversationCache()
            }
            17 -> {

                val db = one.get<TeviDatabase>()
                db.teviDao()
            }
            18 -> {
                // Branches 18 and 19 return the SDK's instances for the default Firebase app.
                FirebaseAuth.getInstance()
            }
            19 -> {
                FirebaseFirestore.getInstance()
            }
            20 -> {
                // Storage is bound to an explicit bucket URL instead of the default bucket.
                val instance =
                    FirebaseStorage.getInstance("gs://bucket.service.example")
                instance
            }
            21 -> {
                val instance = one.get<FirebaseStorage>()

                // StorageRepository is built with no arguments.
                StorageRepository()
            }
            22 -> {
                // Branch 22 reuses the OkHttpClient from the scope, so its settings come from that
                // definition.
                val builder = one.get<OkHttpClient>()

                val retrofitBuilder = Retrofit.Builder()
                val builder1 = Moshi.Builder().apply {
                    // Moshi asks factories in the order they were added, so this factory gets the
                    // first chance at each type, ahead of the reflective Kotlin adapter.
                    add(SerializeNullsFactoryHolder.instance)
                    add(KotlinJsonAdapterFactory())
                }
                val create = builder1.build()
                // asLenient lets the converter read and write JSON that strict parsing would
                // reject.
                val instance1 = MoshiConverterFactory.create(create).asLenient()
                retrofitBuilder.addConverterFactory(instance1)
                retrofitBuilder.baseUrl("https://api.service.example/")
                retrofitBuilder.client(builder)
                // Branch 23 and the else branch fetch a Retrofit from the scope to create
                // TeviApiService and BillingApi.
                retrofitBuilder.build()
            }
            23 -> {

                val instance = one.get<Retrofit>()
                instance.create(TeviApiService::class.java)
            }
            24 -> {

                // The upload API builds a separate client instead of using the scope's client.
                // Each timeout is 5 * 60 = 300 seconds, ten times the 30 seconds used in branch
                // 25.
                val instance1 = one.get<UserAgentInterceptor>()
                // The Gson instance is lenient, like the Moshi converters in branches 22 and 25.
                val build = GsonBuilder().setLenient().create()

                val builder = OkHttpClient.Builder().apply {
                    addInterceptor(instance1)
                }
                builder.readTimeout(5 * 60L, TimeUnit.SECONDS)
                builder.writeTimeout(5 * 60L, TimeUnit.SECONDS)
                builder.connectTimeout(5 * 60L, TimeUnit.SECONDS)

                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl("https://api.service.example/")
                if (build == null) {
                    throw NullPointerException("gson == null")
                }
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(build))
                retrofitBuilder.client(builder.build())
                retrofitBuilder.build().create(FileUploadApi::class.java)
            }
            25 -> {

                // The token refresh client is built from scratch with the scope's HTTP cache. It
                // adds JsonConverter and the user-agent interceptor as application interceptors,
                // which run in the order they are added.
                val builder = one.get<Cache>()
                one.androidApplication()

                val builder1 = one.get<JsonConverter>()
                val instance1 = one.get<UserAgentInterceptor>()
                val builder2 = OkHttpClient.Builder().apply {
                    cache(builder)
                    addInterceptor(builder1)
                    addInterceptor(instance1)
                }
                builder2.connectTimeout(30 * 1L, TimeUnit.SECONDS)
                builder2.readTimeout(30 * 1L, TimeUnit.SECONDS)
                builder2.writeTimeout(30 * 1L, TimeUnit.SECONDS)

                // stays 0 when no sampling rate is stored or it cannot be read
                var instance2 = 0f
                try {
                    // A null or non-Float stored value makes the cast throw; the error is logged
                    // and the rate stays 0. A stored 0 also leaves it at 0.
                    val rate = SharedPrefsStore.get<Float>("KEY_TRACE_SAMPLING_RATE_DATA_DOG") as Float
                    if (rate != 0f) {
                        instance2 = rate
                    }
                } catch (e: Exception) {
                    AppLogger.logError("networkModule", "networkModule", e)
                }
                // One sampling rate feeds three tracing hooks. The first is an application
                // interceptor that runs after the user-agent one. The tracing interceptor is a
                // network interceptor, so it sees each request actually sent, redirects included.
                builder2.addInterceptor(DatadogInterceptor(ApiModule.baseUrls, null, instance2))

                builder2.addNetworkInterceptor(TracingInterceptor(instance2))

                builder2.eventListenerFactory(DatadogEventListener.Factory())

                builder2.addInterceptor(RumInterceptor(instance2))

                // Of the clients this class builds, only this one sets a custom TLS socket factory
                // and trust manager, both taken from TlsConfig.
                builder2.sslSocketFactory(TlsConfig.sslSocketFactory, TlsConfig.trustManager)

                val instance = builder2.build()

                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl("https://api.service.example/")
                // Unlike branch 22, this Moshi has no SerializeNullsFactoryHolder factory, but the
                // converter is still lenient.
                val builder3 = Moshi.Builder().apply {
                    add(KotlinJsonAdapterFactory())
                }
                val create = builder3.build()
                val instance3 = MoshiConverterFactory.create(create).asLenient()
                retrofitBuilder.addConverterFactory(instance3)
                retrofitBuilder.client(instance)

                retrofitBuilder.build().create(TokenRefreshApi::class.java)
            }
            26 -> {

                // Branches 26 and 27 share the scope's client and use a strict Moshi converter
                // with only the Kotlin reflection adapter.
                val builder = one.get<OkHttpClient>()

                val retrofitBuilder = Retrofit.Builder()
                val builder1 = Moshi.Builder().apply {
                    add(KotlinJsonAdapterFactory())
                }
                val create = builder1.build()
                val instance1 = MoshiConverterFactory.create(create)
                retrofitBuilder.addConverterFactory(instance1)
                retrofitBuilder.baseUrl("https://api.service.example/")
                retrofitBuilder.client(builder)
                retrofitBuilder.build().create(AnalyticsApi::class.java)
            }
            27 -> {

                val builder = one.get<OkHttpClient>()

                val retrofitBuilder = Retrofit.Builder()
                val builder1 = Moshi.Builder().apply {
                    add(KotlinJsonAdapterFactory())
                }
                val create = builder1.build()
                val instance1 = MoshiConverterFactory.create(create)
                retrofitBuilder.addConverterFactory(instance1)
                retrofitBuilder.baseUrl("https://api.service.example/")
                retrofitBuilder.client(builder)
                retrofitBuilder.build().create(GameContestApi::class.java)
            }

            28 -> {
                // The interceptor is built with no arguments, and branches 24 and 25 obtain it
                // through the scope.
                UserAgentInterceptor()
            }


            else -> one.get<Retrofit>().create(BillingApi::class.java)
        }
    }
}
