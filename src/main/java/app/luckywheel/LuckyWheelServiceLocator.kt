package app.luckywheel

import android.content.ComponentCallbacks
import app.chat2.SelectableItem
import app.captcha.CaptchaManager
import app.cache.ConversationDao
import app.cache.MessageDao
import app.date.DateTextFormatter
import app.network.OkHttpClientHolder
import app.util.ActivityHolderUtils
import app.remote.calls.Application2

/**
 * Resolves one dependency from Koin per caseId; every call resolves it again, and several cases
 * resolve the same class.
 */
class LuckyWheelServiceLocator(val callbacks: ComponentCallbacks, val caseId: Int) : () -> Any? {
            override fun invoke(): Any? = when (caseId) {
                0 -> ActivityHolderUtils.koinOf(callbacks).resolve(CaptchaManager::class, null, null)
                1 -> ActivityHolderUtils.koinOf(callbacks).resolve(OkHttpClientHolder::class, null, null)
                2 -> ActivityHolderUtils.koinOf(callbacks).resolve(DateTextFormatter::class, null, null)
                3 -> ActivityHolderUtils.koinOf(callbacks).resolve(Application2::class, null, null)
                4 -> ActivityHolderUtils.koinOf(callbacks).resolve(CaptchaManager::class, null, null)
                5 -> ActivityHolderUtils.koinOf(callbacks).resolve(CaptchaManager::class, null, null)
                6 -> ActivityHolderUtils.koinOf(callbacks).resolve(CaptchaManager::class, null, null)
                7 -> ActivityHolderUtils.koinOf(callbacks).resolve(CaptchaManager::class, null, null)
                8 -> ActivityHolderUtils.koinOf(callbacks).resolve(CaptchaManager::class, null, null)
                9 -> ActivityHolderUtils.koinOf(callbacks).resolve(CaptchaManager::class, null, null)
                10 -> ActivityHolderUtils.koinOf(callbacks).resolve(OkHttpClientHolder::class, null, null)
                11 -> ActivityHolderUtils.koinOf(callbacks).resolve(OkHttpClientHolder::class, null, null)
                12 -> ActivityHolderUtils.koinOf(callbacks).resolve(CaptchaManager::class, null, null)
                13 -> ActivityHolderUtils.koinOf(callbacks).resolve(ConversationDao::class, null, null)
                14 -> ActivityHolderUtils.koinOf(callbacks).resolve(MessageDao::class, null, null)
                else -> ActivityHolderUtils.koinOf(callbacks).resolve(SelectableItem::class, null, null)
            }
        }
