/*
 * Runs the reward-claim screen. On create it reads a communication object from the launching
 * intent, hands it to the view model and draws Compose content from the view model's reward state,
 * lifecycle events, window focus and a finish signal. Window focus changes are pushed into a
 * shared flow, and each time focus turns true a claim is launched. close() emits false into the
 * finish flow, waits 300 ms and then finishes, while an error from the view model finishes at
 * once.
 */
package io.tormera.sdk.open.claimReward

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.tormera.sdk.ClaimRewardError
import io.tormera.sdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ad.widget.show.AdLogger
import sdk.core.internal.ClaimRewardUiState
import sdk.core.internal.ClaimRewardViewModel
import sdk.core.internal.CloseListener
import sdk.core.internal.CommunicationRegistry
import sdk.core.internal.SdkTheme
import sdk.core.internal.WindowInsetsHelper

internal class ClaimRewardActivity : ComponentActivity(), CloseListener, ViewTreeObserver.OnWindowFocusChangeListener {
    private val logger = AdLogger(ClaimRewardActivity::class)

    /**
     * Has no replay or buffer, so a value emitted before the Compose collectors subscribe is
     * dropped and the UI keeps the initial true given to collectAsState.
     */
    private val windowFocusEvents = MutableSharedFlow<Boolean>()
    /**
     * Only close() emits here, and it only emits false.
     */
    private val finishEvents = MutableSharedFlow<Boolean>()
    private val windowInsetsHelper = WindowInsetsHelper()

    /**
     * Scoped to this activity by the viewModels delegate, so it outlives configuration changes.
     */
    val viewModel by viewModels<ClaimRewardViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.i("onCreate")

        super.onCreate(savedInstanceState)

        viewModel.error.observe(this) { handleError(it) }

        // Only IllegalStateException is caught. The return then skips content, focus listening,
        // reward processing and auto-close.
        val communication = try {
            CommunicationRegistry.fromIntent(intent)
        } catch (e: IllegalStateException) {
            logger.i("onCreate - ClaimRewardActivity is launched without communication")

            viewModel.error.m(ClaimRewardError(ClaimRewardError.Type.FORCE_CLOSED_BY_SYSTEM))
            return
        }

        viewModel.initialize(communication)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        windowInsetsHelper.attach(this)
        // The empty callback swallows back presses, so the back button never closes the screen.
        onBackPressedDispatcher.addCallback(this) {}

        setContent {
            // Holds the latest lifecycle event of any kind, starting at ON_CREATE until the
            // observer delivers one.
            val lifecycleResumeCompletedEvents = remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
            val lifecycleOwner = LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event -> lifecycleResumeCompletedEvents.value = event }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }

            // The initial true means a claim is launched on first composition, before any focus
            // event arrives.
            val windowFocusCurrentValue = windowFocusEvents.collectAsState(true)

            val finishCurrentValue = finishEvents.collectAsState(true)
            // Starts false and its target becomes the collected finish value, initially true. The
            // content therefore animates in, and close() later sets the target to false to animate
            // it out.
            val completionBlockCompleted = remember { MutableTransitionState(false) }
            LaunchedEffect(finishCurrentValue.value) {
                completionBlockCompleted.targetState = finishCurrentValue.value
            }
            // Reruns whenever focus flips, so true to false to true launches claim a second time.
            // The child launch is cancelled when the key changes or the composable leaves.
            LaunchedEffect(windowFocusCurrentValue.value) {
                if (windowFocusCurrentValue.value) {
                    launch { viewModel.claim(this@ClaimRewardActivity, this@ClaimRewardActivity) }
                }
            }

            // Without window focus the content is treated as paused
            val merged =
                if (windowFocusCurrentValue.value) lifecycleResumeCompletedEvents.value else Lifecycle.Event.ON_PAUSE

            // Default state uses three string resources with no count or logo. It is replaced
            // below while rewards are shown.
            var fullscreenAdPlaying = ClaimRewardUiState(
                stringResource(R.string.d),
                stringResource(R.string.c),
                stringResource(R.string.t),
                null,
                null,
            )

            val rewardsCurrentValue = viewModel.rewards.collectAsState(viewModel.rewardsCurrentValue)
            val segmentedAdPlaying = remember { mutableStateOf(false) }

            // Set inside an effect, so it takes effect after the composition that first sees the
            // new state.
            LaunchedEffect(rewardsCurrentValue.value) {
                segmentedAdPlaying.value = rewardsCurrentValue.value is ClaimRewardViewModel.State.RewardsScreen
            }

            val rewardsValue = rewardsCurrentValue.value

            if (rewardsValue is ClaimRewardViewModel.State.RewardsScreen) {
                val headerTitleSize = stringResource(R.string.K)

                val bottomText = rewardsValue.brandName
                // The plural form is picked by remainingRewards, so 1 and 3 can select different
                // strings.
                val bottomTextSize = LocalContext.current.resources.getQuantityString(
                    R.plurals.a,
                    rewardsValue.remainingRewards,
                )

                fullscreenAdPlaying = ClaimRewardUiState(
                    headerTitleSize,
                    bottomText,
                    bottomTextSize,
                    rewardsValue.remainingRewards,
                    rewardsValue.logo,
                )
            }

            SdkTheme(dynamicColor = false) {
                ClaimRewardContent(segmentedAdPlaying, completionBlockCompleted, this, merged, fullscreenAdPlaying)
            }
        }

        // Runs after setContent has installed the content view that the lookup needs.
        setFocusListener(true)

        viewModel.processRewards()

        viewModel.startAutoClose(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        logger.i("onDestroy")
        // If the content view is not found, nothing is removed and the method returns quietly.
        setFocusListener(false)

        viewModel.onActivityDestroyed(this)
    }

    override fun onResume() {
        super.onResume()

        hideSystemBars()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // One method serves both the activity callback and the view-tree listener, so a single
        // focus change can emit twice. Emitting the same value twice leaves collectAsState
        // unchanged, so the claim effect does not rerun. The scope is not tied to the lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            hideSystemBars()

            windowFocusEvents.emit(hasFocus)
        }
    }

    private fun setFocusListener(enable: Boolean) {
        val viewTreeObserver = findViewById<FrameLayout>(android.R.id.content)?.run { rootView.viewTreeObserver }
            ?: return

        if (enable) {
            viewTreeObserver.addOnWindowFocusChangeListener(this)
        } else {
            viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
    }

    // Finds the window behind this context and hides the system bars until swiped in
    private fun hideSystemBars() {
        // This is already an Activity, so the loop stops on its first pass with this window.
        var context: Context = this
        var window: Window? = null
        while (true) {
            if (context is Activity) {
                window = context.window
                break
            }
            if (context !is ContextWrapper) {
                break
            }
            context = context.baseContext
        }
        if (window != null) {
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // Swiped-in bars show only for a while, and onResume and every focus change hide them
            // again.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun handleError(error: ClaimRewardError?) {
        // A null error logs its type as null and still finishes.
        logger.e("onError - ${error?.type}")
        finish()
    }

    // Hides the content first so it can animate out before the activity finishes
    override fun close() {
        CoroutineScope(Dispatchers.Main).launch {
            finishEvents.emit(false)
            // Gives the exit animation started by the false emission 300 ms to run before the
            // activity finishes.
            delay(300)
            finish()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
