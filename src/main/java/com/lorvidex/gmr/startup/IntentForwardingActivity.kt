/*
 * Every intent received, at creation or through onNewIntent, is redirected to StartUpActivity in a
 * new task, after which this activity finishes itself along with its affinity group.
 */
package com.lorvidex.gmr.startup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Forwards incoming intents to [StartUpActivity] in a new task.
 */
class IntentForwardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.apply {
            setClass(this@IntentForwardingActivity, StartUpActivity::class.java)
            // Assigning flags drops any flags the incoming intent carried and leaves only
            // FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)

            finishAffinity()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent.apply {
            setClass(this@IntentForwardingActivity, StartUpActivity::class.java)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)

            finishAffinity()
        }
    }
}
