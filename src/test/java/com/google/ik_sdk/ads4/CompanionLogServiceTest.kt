package com.google.ik_sdk.ads4

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import com.dortalor.android.sdk.ik_log.IKSdkConnectCallback
import com.google.ik_sdk.remote.ConnectInterfaceStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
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
 * The SDK's binding to the companion logging app (ads4 BindConnectServiceJob, launched by the SDK
 * start): with that app installed its service is bound, its log level kept and the SDK's callback
 * registered with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkStartTest.TestSdkApp::class)
class CompanionLogServiceTest {

    @After
    fun tearDown() {
        DeviceInfoProvider.connectInterface = null
        DeviceInfoProvider.logLevel = null
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun installedCompanionAppIsBoundForItsLogLevel() {
        val app = RuntimeEnvironment.getApplication()
        val companion = "com.dortalor.android.sdk.ik_log"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = companion })
        val registered = mutableListOf<IKSdkConnectCallback?>()
        val service = object : ConnectInterfaceStub() {
            override fun ikLogLevel(): String = "verbose"
            override fun registerCallback(callback: IKSdkConnectCallback?) {
                registered += callback
            }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("$companion.IKSdkConnectInterface").setPackage(companion),
            ComponentName(companion, "$companion.LogService"), service)

        runBlocking { (BindConnectServiceJob(app, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("verbose", DeviceInfoProvider.logLevel)
        assertEquals(1, registered.size)
        assertTrue(registered[0] is ConnectCallback)
    }
}
