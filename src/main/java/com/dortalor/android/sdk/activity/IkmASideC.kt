/*
 * Shows a side screen that an AdContentLoader coroutine fills in. The loader also receives
 * activityClassRef, where it can store the class to open. Two views share one click listener,
 * which launches that class if one is set and then finishes in every case.
 */
package com.dortalor.android.sdk.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import ad.widget.show.JobHolder
import com.google.ik_sdk.ads.AdContentLoader
import com.dortalor.android.sdk.R
import kotlinx.coroutines.launch

/**
 * The SDK's side screen for a message: its title, description, picture and icon come from the
 * "ikn_mby" map of the intent ([AdContentLoader]); the call to action (and a tap on the screen)
 * opens the activity the intent names, else the SDK's resume activity, and closes the side screen.
 */
class IkmASideC : ComponentActivity() {
    /**
     * Starts empty; openTarget reads whatever value is there when the click happens.
     */
    @JvmField val activityClassRef = JobHolder<Class<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikm_side_c_activity)
        val open = View.OnClickListener { openTarget() }
        findViewById<View>(R.id.T)?.setOnClickListener(open)
        findViewById<View>(R.id.P)?.setOnClickListener(open)
        // Launched in lifecycleScope, so the load is cancelled when the activity is destroyed.
        lifecycleScope.launch { AdContentLoader(this@IkmASideC, activityClassRef).load() }
    }

    private fun openTarget() {
        // runCatching keeps a failed launch from crashing, and finish still runs when no class was
        // set or the start failed.
        activityClassRef.value?.let { target ->
            runCatching { startActivity(Intent(this, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
        finish()
    }
}
