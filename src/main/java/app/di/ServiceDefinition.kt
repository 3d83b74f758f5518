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
import app.remote.calls.StorageRepository
import app.sound.SoundManager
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
import qg.I_2
import qg.J_2
import xh.L_2
import com.squareup.moshi.Moshi

/**
 * Koin factory dispatch: each index selects one definition, and any index not matched by 0 to 28
 * falls through to the BillingApi service, so reordering or renumbering cases changes which object
 * every registered definition yields.
 */
class ServiceDefinition(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(one: Scope, two: ParametersHolder): Any? {

        return when (index) {
            0 -> {
                val app = one.androidApplication()
                BillingManager(application = app)
            }
            1 -> {
                val app = one.androidContext()
                app.getSharedPreferences("AppName", Context.MODE_PRIVATE)
            }
            2 -> {
                val app = one.androidContext()
                app.getSharedPreferences("TeviChat", Context.MODE_PRIVATE)
            }
            3 -> {
                val app = one.androidContext()
                val name = "tevi_secure_prefs"
                // The plain preferences file is opened first because it carries the failure flag
                // and is also the value returned whenever the encrypted store cannot be built.
                val first = app.getSharedPreferences(name, Context.MODE_PRIVATE)
                // the plain file is kept once encryption has been marked as failing
                if (!first.getBoolean("KEY_FAIL_ENCRYPT", false)) {
                    // An exception while building the master key or the encrypted preferences is
                    // only printed; the call then returns the plain file, so callers must accept
                    // either store.
                    try {
                        val keyBuilder = Md.a_2(app)
                        keyBuilder.q()
                        val masterKey = keyBuilder.a()
                        return w2.b_2.a(
                            app,
                            masterKey
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return first
            }
            4 -> {
                val app = one.androidApplication()
                // Double-checked creation: the instance is read once outside the lock, but it is
                // not re-read inside, so two threads that both saw null can each build a database.
                val lock = TeviDatabase.migrations
                var database = TeviDatabase.instance
                if (database == null) {
                    synchronized(lock) {
                        val db = Room.databaseBuilder(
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

                        // The built database is stored on TeviDatabase so later resolutions of
                        // this case reuse it instead of building again.
                        TeviDatabase.instance = db
                        database = db
                    }
                }
                database
            }
            5 -> {
                val app = one.androidApplication()
                SoundManager(app = app)
            }
            6 -> {
                val app = one.androidApplication()
                SoundEffectPlayer(context = app)
            }
            7 -> {
                val app = one.androidApplication()
                SoundPlayer(context = app)
            }
            8 -> {
                val database = one.get<TeviDatabase>()
                database.walletDao()
            }

            9 -> {
                val database = one.get<TeviDatabase>()
                database.spaceExtensionDao()
            }
            10 -> {
                val context = one.androidContext()
                DateTextFormatter(context = context)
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
                FirebaseAuth.getInstance()
            }
            19 -> {
                FirebaseFirestore.getInstance()
            }
            20 -> {
                // Storage is bound to an explicit bucket rather than the default one from the
                // app's Firebase configuration.
                val instance =
                    FirebaseStorage.getInstance("gs://bucket.service.example")
                instance
            }
            21 -> {
                // The resolved storage instance is not passed on; StorageRepository is built
                // without arguments.
                val instance = one.get<FirebaseStorage>()

                StorageRepository()
            }
            22 -> {
                val builder = one.get<J_2>()

                val retrofitBuilder = Pa.a_2(21)
                val builder1 = L3.a_2(5, 0.toByte()).apply {
                    h(SerializeNullsFactoryHolder.instance)
                    h(U7.f_2(6))
                }
                val create = Moshi(builder1)
                val instance1 = zh.a_2(create, true, false, false)
                // The factory list is cast to ArrayList so converters can be appended; the order
                // of these adds is the order in which they are consulted.
                val factories = retrofitBuilder.e as ArrayList<Any>
                factories.add(instance1)
                factories.add(Ah.c_2(0))
                factories.add(Ah.c_2(1))
                retrofitBuilder.g("https://api.service.example/")
                retrofitBuilder.c = builder
                retrofitBuilder.F()
            }
            23 -> {

                val instance = one.get<L_2>()
                instance.b(TeviApiService::class.java)
            }
            24 -> {

                val instance1 = one.get<UserAgentInterceptor>()
                val build = GsonBuilder().setLenient().create()

                val builder = I_2().apply {
                    c.add(instance1)
                }
                // Upload calls allow 5 minutes for each timeout, that is 300 seconds, far longer
                // than the 30 seconds used by the token refresh client.
                builder.d(5 * 60L, TimeUnit.SECONDS)
                builder.f(5 * 60L, TimeUnit.SECONDS)
                builder.a(5 * 60L, TimeUnit.SECONDS)

                val retrofitBuilder = Pa.a_2(21)
                retrofitBuilder.g("https://api.service.example/")
                val factories = retrofitBuilder.e as ArrayList<Any>
                factories.add(Ah.c_2(1))
                // Mirrors the library's own null check so a missing converter fails here with a
                // clear message.
                if (build == null) {
                    throw NullPointerException("gson == null")
                }
                factories.add(yh.a_2(build))
                retrofitBuilder.c = J_2(builder)
                retrofitBuilder.F().b(FileUploadApi::class.java)
            }
            25 -> {

                // The token refresh client gets its own HTTP client instead of the shared one, so
                // the interceptors added here apply only to TokenRefreshApi.
                val builder = one.get<qg.h_2>()
                // The result is discarded; this call only requires an application to be bound in
                // the scope.
                one.androidApplication()

                val builder1 = one.get<JsonConverter>()
                val instance1 = one.get<UserAgentInterceptor>()
                val builder2 = I_2().apply {
                    k = builder
                    c.add(builder1)
                    c.add(instance1)
                }
                builder2.a(30 * 1L, TimeUnit.SECONDS)
                builder2.d(30 * 1L, TimeUnit.SECONDS)
                builder2.f(30 * 1L, TimeUnit.SECONDS)

                // stays 0 when no sampling rate is stored or it cannot be read
                var instance2 = 0f
                try {
                    // The stored value is cast to Float; a missing or differently typed value
                    // throws and is logged, leaving the rate at 0.
                    val rate = SharedPrefsStore.get<Float>("KEY_TRACE_SAMPLING_RATE_DATA_DOG") as Float
                    // A stored rate of exactly 0 leaves the default, which is also 0, so the only
                    // effect is skipping the assignment.
                    if (rate != 0f) {
                        instance2 = rate
                    }
                } catch (e: Exception) {
                    AppLogger.logError("networkModule", "networkModule", e)
                }
                // The same sampling rate is handed to every tracing component below so they all
                // sample alike.
                builder2.c.add(a4.e_2(ApiModule.baseUrls, null, instance2, 6))

                builder2.d.add(a5.c_2(instance2))

                builder2.e = W4.c_2(22)

                builder2.c.add(I4.d_2(instance2))

                // TLS is set with both the socket factory and its trust manager, which must belong
                // together.
                builder2.e(TlsConfig.sslSocketFactory, TlsConfig.trustManager)

                val instance = J_2(builder2)

                val retrofitBuilder = Pa.a_2(21)
                retrofitBuilder.g("https://api.service.example/")
                val builder3 = L3.a_2(5, 0.toByte()).apply {
                    d()
                    h(U7.f_2(6))
                }
                val create = Moshi(builder3)
                val instance3 = zh.a_2(create, true, false, false)
                val factories = retrofitBuilder.e as ArrayList<Any>
                factories.add(instance3)
                factories.add(Ah.c_2(0))
                retrofitBuilder.c = instance

                retrofitBuilder.F().b(TokenRefreshApi::class.java)
            }
            26 -> {

                val builder = one.get<J_2>()

                val retrofitBuilder = Pa.a_2(21)
                val builder1 = L3.a_2(5, 0.toByte()).apply {
                    d()
                    h(U7.f_2(6))
                }
                val create = Moshi(builder1)
                // Unlike the default client, analytics and contest services build the converter
                // with its first flag false, and they register no extra factory after it.
                val instance1 = zh.a_2(create, false, false, false)
                (retrofitBuilder.e as ArrayList<Any>).add(instance1)
                retrofitBuilder.g("https://api.service.example/")
                retrofitBuilder.c = builder
                retrofitBuilder.F().b(AnalyticsApi::class.java)
            }
            27 -> {

                val builder = one.get<J_2>()

                val retrofitBuilder = Pa.a_2(21)
                val builder1 = L3.a_2(5, 0.toByte()).apply {
                    d()
                    h(U7.f_2(6))
                }
                val create = Moshi(builder1)
                val instance1 = zh.a_2(create, false, false, false)
                (retrofitBuilder.e as ArrayList<Any>).add(instance1)
                retrofitBuilder.g("https://api.service.example/")
                retrofitBuilder.c = builder
                retrofitBuilder.F().b(GameContestApi::class.java)
            }

            28 -> {
                UserAgentInterceptor()
            }


            else -> one.get<L_2>().b(BillingApi::class.java)
        }
    }
}
