package com.drasavio.android.utils.rxpermissions

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.contest.ForwardingCallback

/**
 * Screen with no content that asks for the permissions in its "permissions" extra (started by
 * ObjectHolder.requestPermissions); the answers go to ForwardingCallback kind 4, which passes them
 * on and finishes this screen.
 */
class ShadowActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_REASON = 0
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ForwardingCallback(this, 4) as ActivityResultCallback<Map<String, Boolean>>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = intent.getStringArrayExtra("permissions")
        // Nothing to ask for: close at once.
        if (permissions.isNullOrEmpty()) {
            finish()
            return
        }
        // A recreated screen keeps the request that is already showing.
        if (savedInstanceState == null) permissionLauncher.launch(permissions)
    }
}
