/*
 * Resolves dependencies from Koin through the ComponentCallbacks' getKoin(), with caseId choosing
 * which type to fetch.
 */
package app.luckywheel

import android.content.ComponentCallbacks
import app.chat2.SelectableItem
import app.captcha.CaptchaManager
import app.cache.ConversationDao
import app.cache.MessageDao
import app.date.DateTextFormatter
import okhttp3.OkHttpClient as OkHttpClientHolder
import org.koin.android.ext.android.getKoin
import android.app.Application as Application2

class LuckyWheelServiceLocator(val callbacks: ComponentCallbacks, val caseId: Int) : () -> Any? {
            /**
             * Each call is a fresh Koin get with no qualifier or parameters. Several ids share a
             * type: 0, 4 to 9 and 12 all fetch CaptchaManager, 1, 10 and 11 fetch the OkHttp
             * client, and any id outside 0 to 14 fetches SelectableItem.
             */
            override fun invoke(): Any? = when (caseId) {
                0 -> callbacks.getKoin().get(CaptchaManager::class, null, null)
                1 -> callbacks.getKoin().get(OkHttpClientHolder::class, null, null)
                2 -> callbacks.getKoin().get(DateTextFormatter::class, null, null)
                3 -> callbacks.getKoin().get(Application2::class, null, null)
                4 -> callbacks.getKoin().get(CaptchaManager::class, null, null)
                5 -> callbacks.getKoin().get(CaptchaManager::class, null, null)
                6 -> callbacks.getKoin().get(CaptchaManager::class, null, null)
                7 -> callbacks.getKoin().get(CaptchaManager::class, null, null)
                8 -> callbacks.getKoin().get(CaptchaManager::class, null, null)
                9 -> callbacks.getKoin().get(CaptchaManager::class, null, null)
                10 -> callbacks.getKoin().get(OkHttpClientHolder::class, null, null)
                11 -> callbacks.getKoin().get(OkHttpClientHolder::class, null, null)
                12 -> callbacks.getKoin().get(CaptchaManager::class, null, null)
                13 -> callbacks.getKoin().get(ConversationDao::class, null, null)
                14 -> callbacks.getKoin().get(MessageDao::class, null, null)
                else -> callbacks.getKoin().get(SelectableItem::class, null, null)
            }
        }
