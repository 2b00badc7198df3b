/*
 * Makes the companion logging package appear installed and registers a fake bound service for its
 * connect intent, then lets the SDK start bind to it. The fake answers the log-level query and
 * records every callback the SDK registers. So the test can check that DeviceInfoProvider keeps
 * the returned level and that exactly one ConnectCallback was registered.
 */
package com.google.ik_sdk.ads4

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import com.dortalor.android.sdk.ik_log.IKSdkConnectCallback
import com.google.ik_sdk.remote.ConnectInterfaceStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK's binding to the companion logging app (the SDK start -> DeviceInfoProvider.bindConnectService
 * -> BindConnectServiceJob): with that app installed its service is bound, its log level kept and
 * the SDK's callback registered with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkStartTest.TestSdkApp::class)
class CompanionLogServiceTest {

    @After
    fun tearDown() {
        // DeviceInfoProvider holds the bound interface and log level in shared fields, so both are
        // cleared after the test.
        DeviceInfoProvider.connectInterface = null
        DeviceInfoProvider.logLevel = null
    }

    @Test
    fun installedCompanionAppIsBoundForItsLogLevel() {
        val app = RuntimeEnvironment.getApplication()
        val companion = "com.dortalor.android.sdk.ik_log"
        // Adds a PackageInfo with the companion's package name, so the package manager reports
        // that app as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = companion })
        val registered = mutableListOf<IKSdkConnectCallback?>()
        val service = object : ConnectInterfaceStub() {
            override fun ikLogLevel(): String = "verbose"
            override fun registerCallback(callback: IKSdkConnectCallback?) {
                registered += callback
            }
        }
        // Robolectric hands this service to a bindService call only when the intent matches this
        // action and package. The SDK's intent must therefore use exactly this action and
        // setPackage.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("$companion.IKSdkConnectInterface").setPackage(companion),
            ComponentName(companion, "$companion.LogService"), service)

        // The SDK start (SdkBootstrap.initSdk) has launched the binding on its main-thread scope; it
        // runs once the main looper does.
        val end = System.currentTimeMillis() + 5_000
        // The binding runs once the main looper does, so each pass idles it; polling stops at the
        // first registration or after 5 s.
        while (registered.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        assertEquals("verbose", DeviceInfoProvider.logLevel)
        // Exactly one registration is expected; a second bind or register would show up here as a
        // size of 2.
        assertEquals(1, registered.size)
        assertTrue(registered[0] is ConnectCallback)
    }
}
