/*
 * Each object is one of several unrelated callbacks, chosen by kind and by what mTarget holds;
 * each method casts mTarget to the type its role needs. B and r read annotation arguments into a
 * factory target, b and f report profile installer results, and addMigrations fills a two-level
 * map. shouldUseFlashModeTorch reads a quirk. The two call-bridging methods complete a
 * CompletableFuture for kind 17, or a coroutine continuation for any other kind.
 * onFailure(Throwable) closes and releases a capture session.
 */
package app.ui.binding

import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.util.Log
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.core.Logger
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.Serializable
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.CompletableFuture

/**
 * The kinds of ClickHandler1 that no code of the app constructs, moved out of it: merged library
 * callbacks (Kotlin metadata annotation visiting, profile installer diagnostics, Retrofit call
 * bridging, Room migrations, CameraX torch quirk, capture session opening). Their classes exist
 * nowhere in the tree, so this file stays out of the build.
 */
open class ClickHandler1LibraryKinds : nf.l_2, q2.c_2, xh.f_2, FutureCallback<Any?> {
    /**
     * Set only by the constructors and cast anew by each method for its role.
     */
    @JvmField
    var mTarget: Any? = null

    @JvmField
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.mTarget = target
    }

    constructor(quirks: Quirks) {
        this.kind = 19
        this.mTarget = quirks.get(TorchFlashRequiredFor3aUpdateQuirk::class.java)
    }

    /**
     * The argument is stored as the kind; every value but 10 gets a fresh map, which addMigrations
     * then fills.
     */
    constructor(migrationCount: Int) {
        this.kind = migrationCount
        if (migrationCount == 10) {
            this.mTarget = null
        } else {
            this.mTarget = LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Key "d1" gets a visitor with index 0 and "d2" one with index 1; any other key gets none.
     */
    override fun B(reader: uf.f_2): nf.m_2? {
        val key = reader.b()
        if ("d1" == key) {
            return of.c_2(this, 0)
        }
        return if ("d2" == key) of.c_2(this, 1) else null
    }

    /**
     * Codes with no name listed here, such as 0 or 9, log an empty message. Codes 6 to 8 log as
     * errors with extras cast to Throwable, and all others log at debug level. The receiver gets
     * the result code in every case.
     */
    override fun b(resultCode: Int, extras: Serializable?) {
        var resultName = ""
        when (resultCode) {
            1 -> resultName = "RESULT_INSTALL_SUCCESS"
            2 -> resultName = "RESULT_ALREADY_INSTALLED"
            3 -> resultName = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> resultName = "RESULT_NOT_WRITABLE"
            5 -> resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> resultName = "RESULT_IO_EXCEPTION"
            8 -> resultName = "RESULT_PARSE_EXCEPTION"
            10 -> resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }

        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e("ProfileInstaller", resultName, extras as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultName)
        }
        (this.mTarget as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Builds a map from start version to a TreeMap from end version to migration. Adding 1→2 and
     * 1→3 gives {1: {2, 3}}; adding 1→2 again logs a warning and the later migration replaces the
     * earlier one.
     */
    fun addMigrations(vararg migrations: t2.a_2) {
        for (migration in migrations) {
            val startVersion = migration.a
            val targetMap = (this.mTarget as LinkedHashMap<Any?, Any?>).getOrPut(
                startVersion,
            ) { TreeMap<Any?, Any?>() } as TreeMap<Any?, Any?>
            val endVersion = migration.b
            if (targetMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + targetMap[endVersion] + " with " + migration)
            }
            targetMap[endVersion] = migration
        }
    }

    /**
     * With no quirk the result is false. With the quirk present, the result is true below API 28,
     * and from API 28 on it is true only when external-flash AE mode is not supported. Every call
     * logs the result.
     */
    fun shouldUseFlashModeTorch(): Boolean {
        var result = false
        val quirk = this.mTarget as TorchFlashRequiredFor3aUpdateQuirk?
        if (quirk != null) {
            // External flash AE mode is only checked from API 28 on
            val isSupported = if (Build.VERSION.SDK_INT < 28) {
                false
            } else {
                u.n_2.d(quirk.a, CaptureRequest.CONTROL_AE_MODE_ON_EXTERNAL_FLASH) == CaptureRequest.CONTROL_AE_MODE_ON_EXTERNAL_FLASH
            }

            result = !isSupported
        }

        Logger.d(
            "UseFlashModeTorchFor3aUpdate",
            "shouldUseFlashModeTorch: $result",
        )
        return result
    }

    /**
     * Kind 17 fails the future; any other kind resumes the continuation with the throwable wrapped
     * by ue.q_2.
     */
    override fun onFailure(call: xh.c_2, t: Throwable) {
        when (this.kind) {
            17 -> {
                (this.mTarget as CompletableFuture<Any?>).completeExceptionally(t)
            }
            else -> {
                (this.mTarget as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(ue.q_2(t))
            }
        }
    }

    /**
     * A successful response completes with its body, and any other response fails with an
     * exception built from it.
     */
    override fun onResponse(
        call: xh.c_2,
        response: xh.K_2
    ) {
        when (this.kind) {
            17 -> {
                if (response.a.g()) {
                    val body = response.b
                    (this.mTarget as CompletableFuture<Any?>).complete(body)
                } else {
                    val exception = xh.m_2(response)
                    (this.mTarget as CompletableFuture<Any?>).completeExceptionally(exception)
                }
            }
            else -> {
                if (response.a.g()) {
                    val body = response.b
                    // The continuation path rejects a null body on success. The message names the
                    // service method from the request's invocation tag, as "Api.getUser". The kind
                    // 17 path completes its future with null instead.
                    if (body == null) {
                        val invocation = xh.o_2::class.java.cast(call.request().e[xh.o_2::class.java])
                        val service = invocation!!.a
                        val method = service.declaringClass.name + "." + service.name
                        val nullPointerException = ue.h_2("Response from $method was null but response body type was declared as non-null")
                        (this.mTarget as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(ue.q_2(nullPointerException))
                    } else {
                        (this.mTarget as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(body)
                    }
                } else {
                    val exception = xh.m_2(response)
                    (this.mTarget as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(ue.q_2(exception))
                }
            }
        }
    }

    override fun p(
        objectType: uf.f_2,
        owner: uf.b_2,
        predicate: uf.f_2
    ) {
    }

    override fun q(
        objectType: uf.f_2,
        typeParameter: zf.f_2
    ) {
    }

    /**
     * Each key is stored only when its value has the expected type. "k" is looked up in the
     * of.a_2.b table, and UNKNOWN is used when no entry is found.
     */
    override fun r(
        objectType: uf.f_2,
        result: Any?
    ) {
        val key = objectType.b()
        val factory = this.mTarget as of.e_2
        if ("k" == key) {
            if (result is Int) {
                val kind = result as Int?
                factory.g = (of.a_2.b[kind!!] as of.a_2?) ?: of.a_2.UNKNOWN
            }
        } else if ("mv" == key) {
            if (result is IntArray) {
                val mv = result as IntArray?
                factory.a = mv
            }
        } else if ("xs" == key) {
            if (result is String) {
                // An empty string leaves factory.b as it was.
                if (!result.isEmpty()) {
                    factory.b = result as String
                }
            }
        } else if ("xi" == key) {
            if (result is Int) {
                val xi = result as Int?
                factory.c = xi
            }
        } else if ("pn" == key) {
            if (result is String) {
                val pn = result as String
                if (!pn.isEmpty()) {
                }
            }
        }
    }

    override fun x(node: uf.b_2, ownerType: uf.f_2): nf.l_2? {
        return null
    }

    /**
     * A successful open needs no action.
     */
    override fun onSuccess(result: Any?) {
    }

    /**
     * The session is closed before it is released.
     */
    override fun onFailure(primary: Throwable) {
        Logger.e(
            "ProcessingCaptureSession",
            "open session failed ",
            primary,
        )

        val session = this.mTarget as app.runnables.I0_2
        session.close()
        session.release()
    }
}
