/*
 * A runnable that reloads effect parameters from the holder's effect data manager into its effect
 * manager. It checks the data manager, effect manager and config in turn, logs the first null it
 * finds, and then skips the load. Otherwise it loads the collected nodes' split keys, clears the
 * local parameter table when the ready flag is set, and applies each node's included parameters
 * index by index. After any of these paths the effect manager is reset with an empty string. Every
 * kind runs the same branch.
 */
package app.effect

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Log
import effectdata.EffectDataManager
import effectnodes.EffectNode
import localparams.LocalParamStore
import localparams.ParamTable
import params.ParamGroup

/**
 * The kinds of EffectCleanupTask that no code of the app constructs, moved out of it: the effects
 * SDK callback that reloads the collected effect nodes and their parameters. Their classes exist
 * nowhere in the tree, so this file stays out of the build.
 */
class EffectCleanupTaskLibraryKinds(@JvmField val holder: GlRendererHolder,
                        @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            else -> {
                val effectDataManager = holder.effectDataManager
                if (effectDataManager == null) {
                    com.bumptech.glide.EventBase.logError("EffectDataManager is null")
                } else {
                    val controller = holder.effectManager
                    if (controller == null) {
                        com.bumptech.glide.EventBase.logError("EffectManager is null")
                    } else {
                        val config = holder.config
                        if (config == null) {
                            com.bumptech.glide.EventBase.logError("EffectConfig is null")
                        } else {
                            val effectDataNodes = effectDataManager.collect()
                            val keys = EffectDataManager.splitKeys(effectDataNodes)
                            // splitKeys must return at least two entries, or indexing keys[1]
                            // throws before any parameter is applied.
                            controller.load(keys[0], keys[1])
                            if (com.bumptech.glide.EventBase.effectParamsReady) {
                                // Empties the local parameter table and resets its autoincrement counter.
                                val paramHelper = LocalParamStore.getInstance()
                                val table = paramHelper.table as ParamTable
                                val database = paramHelper.database as SQLiteDatabase
                                // Both statements run under the table's lock; setting the table's
                                // sqlite_sequence entry to 0 makes the next autoincrement id 1
                                // again after the delete.
                                synchronized(table) {
                                    Log.d("LocalParamHelper", "removeAll path" + database.path)
                                    database.execSQL("update sqlite_sequence set seq=0 where name=(?)",
                                        arrayOf<Any?>(table.tableName))
                                    database.execSQL("delete from " + table.tableName)
                                }
                            }

                            // The collected nodes must be a HashSet of EffectNode or the cast
                            // throws; nodes without an included group are skipped by the continue.
                            for (node in effectDataNodes as HashSet<EffectNode>) {
                                com.bumptech.glide.EventBase.b0(node)
                                val included: ParamGroup = node.included ?: continue
                                try {
                                    // Index i pairs the group's i-th value name with the node's
                                    // i-th value, so node.values() needs at least as many entries
                                    // as the group; an exception inside a node's loop is caught,
                                    // and that node's remaining indices are skipped.
                                    val length = (included.values as Array<String>).size
                                    var i = 0
                                    while (i < length) {
                                        // For the two makeup feature names, b0 runs again on each
                                        // index before the apply.
                                        if (!TextUtils.isEmpty(config.featureName) && (config.featureName == "feature_style_makeup" || config.featureName == "feature_style_makeup_local")) {
                                            com.bumptech.glide.EventBase.b0(node)
                                        }
                                        val group = node.included!!
                                        controller.apply(group.name as String, (group.values as Array<String>)[i], node.values()[i])
                                        i++
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
                // This line also runs after a null dependency was logged, which is why
                // effectManager is read with a safe call here.
                holder.effectManager?.reset("")
            }
        }
    }
}
