/*
 * Polls on the main thread. The check runnable asks InputMethodManager whether this app's keyboard
 * is enabled and reposts itself after CHECK_INTERVAL_MS while it is not. Once the keyboard is
 * enabled, the runnable opens MainActivity with ACTION_STARTED_FROM_SERVICE and stops the service.
 * Each start command drops any pending check before posting a new one, and onDestroy drops it as
 * well, so only one chain of checks runs.
 */
package com.Lantavel.TamilKeyboard.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import com.Lantavel.TamilKeyboard.activity.MainActivity
import com.Lantavel.TamilKeyboard.utils.UncachedInputMethodManagerUtils

/**
 * Started by setup step 1 while the user is in the system's input settings: it checks every half
 * second until this keyboard is enabled, then brings the setup screen back and stops.
 */
class MyService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private val check = object : Runnable {
        override fun run() {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (UncachedInputMethodManagerUtils.isThisImeEnabled(this@MyService, imm)) {
                startActivity(Intent(this@MyService, MainActivity::class.java).apply {
                    action = MainActivity.ACTION_STARTED_FROM_SERVICE
                    // NEW_TASK is needed to start an activity from a service. CLEAR_TOP brings
                    // back an existing MainActivity by closing the activities above it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                stopSelf()
            } else {
                handler.postDelayed(this, CHECK_INTERVAL_MS)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handler.removeCallbacks(check)
        handler.post(check)
        // The system does not restart the service if it is killed, so polling ends with the
        // process.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(check)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val CHECK_INTERVAL_MS = 500L
    }
}
