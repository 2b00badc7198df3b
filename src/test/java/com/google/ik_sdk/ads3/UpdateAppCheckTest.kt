/*
 * Runs CheckUpdateAppTask directly inside runBlocking against a given JSON config string and
 * asserts the Boolean it returns.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2
import ad.widget.show.AppContextHolder
import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The SDK's update check (ads3 UpdateAppChecker -> CheckUpdateAppTask): an update is due only when
 * the "update_app_config" minimum version code is above the installed one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateAppCheckTest {

    @After
    fun tearDown() {
        // AdRegistry is a shared object, so the config string put into it is reset to empty after
        // each test.
        AdRegistry.currentScreen = ""
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateDue(config: String): Boolean {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        AdRegistry.currentScreen = config
        // The unchecked cast treats the task as a suspend CoroutineScope lambda returning Boolean,
        // so runBlocking's own scope can invoke it.
        return runBlocking { (CheckUpdateAppTask(AdLoader2, null) as suspend CoroutineScope.() -> Boolean).invoke(this) }
    }

    @Test
    fun updateIsDueOnlyBelowTheMinimumVersion() {
        // 2147483647 is Int.MAX_VALUE, so every installed version code is below it. A minimum of 0
        // is below none, and an empty config answers false rather than throwing.
        assertEquals(true, updateDue("{\"minVersionCode\":2147483647}"))
        assertEquals(false, updateDue("{\"minVersionCode\":0}"))
        assertEquals(false, updateDue(""))
    }
}
