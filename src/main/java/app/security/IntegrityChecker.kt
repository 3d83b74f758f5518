/*
 * Asks the Facebook SDK's on-device model to classify a text under the integrity-detection task
 * and reports whether the predicted label differs from "none". Every call goes through
 * CrashShieldHandler: once this object is flagged as crashing, checks return false, and thrown
 * errors go to the handler instead of reaching the caller.
 */
package app.security

import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * 完整性校验工具类
 *
 * 通过模型对文本特征进行预测，得到完整性标签
 */
object IntegrityChecker {

    @JvmField
    var enabled = false

    @JvmField
    var active = false

    /**
     * 执行完整性校验
     *
     * @return 预测标签不是 "none" 时返回 true；出现异常时返回 false
     */
    fun checkIntegrity(opaque: String): Boolean {
        // 已被错误处理器标记的对象直接返回 false
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        try {
            var label: String? = null
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    // 稠密特征全部为 0
                    val denseFeatures = FloatArray(30) { 0f }

                    // 执行完整性检查
                    val predictions = ModelManager.predict(
                        ModelManager.Task.MTML_INTEGRITY_DETECT,
                        arrayOf(denseFeatures),
                        arrayOf(opaque)
                    )
                    // A null prediction array is treated as the label "none", which makes the
                    // check return false.
                    label = predictions?.get(0) ?: "none"
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, this)
                }
            }

            // 检查完整性结果
            return label != "none"
        } catch (th2: Throwable) {
            CrashShieldHandler.handleThrowable(th2, this)
            return false
        }
    }
}
