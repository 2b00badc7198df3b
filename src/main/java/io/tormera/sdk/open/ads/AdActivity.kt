/*
 * Shows an ad full screen. onCreate takes the communication registered for the launching intent,
 * copies it into the AdPlaybackController view model, picks a behaviour and renders MainLayout
 * with Compose. The view model holds the shared state: errorHandler finishes the activity,
 * finishRequested is consumed during composition, and onDestroy reads both the error and the
 * communication to decide how the close is reported and whether the registry entry is removed.
 */
package io.tormera.sdk.open.ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.tormera.sdk.ShowError
import io.tormera.sdk.ShowError.ShowErrorType
import ad.widget.show.AdActivityTracker
import ad.widget.show.AdCommunicationRegistry
import ad.widget.show.AdEventTracker2
import ad.widget.show.AdLogger
import ad.widget.show.AdPlaybackController
import ad.widget.show.AdRecord
import ad.widget.show.AdSize2
import ad.widget.show.AdTheme
import ad.widget.show.Analytics.AnalyticsEvent
import ad.widget.show.BaseActivity
import ad.widget.show.BaseBehaviour
import ad.widget.show.DisplayMode
import ad.widget.show.PlaybackProgressListener
import ad.widget.show.SkipShowBehaviour
import ad.widget.show.logTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** Activity presenting the ad to the user. */
class AdActivity(): BaseActivity() {

	private val activityTracker = AdActivityTracker()

	/**
	 * Fed by onWindowFocusChanged; composition collects it with an initial value of true, so the
	 * content counts as focused until the first emission.
	 */
	private val windowFocusFlow = MutableSharedFlow<Boolean>();

	val viewModel by viewModels<AdPlaybackController>()

	private val logger = AdLogger(logTag(AdActivity::class.java))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		with(this) {
			// Any value set on errorHandler finishes the activity, including the one set below
			// when no communication is found; onDestroy later reads the same value.
			viewModel.errorHandler.observe(this) { error ->
				logger.error("onError - " + error?.type)
				finish()
			}

			// If get throws IllegalStateException, this is reported as a forced system close and
			// the rest of setup, including setContent, is skipped.
			val comm = try {
				AdCommunicationRegistry.get(intent)
			} catch (e: IllegalStateException) {
				viewModel.errorHandler.value = ShowError(ShowErrorType.FORCE_CLOSED_BY_SYSTEM)
				return
			}

			viewModel.let{vm ->
				vm.logger.verbose("initialize - id = " + comm.id)

				vm.communication = comm
				vm.adId = comm.ad.id
				vm.adPlayer = comm.ad.player

				// A missing config gives true; only an explicit isSkippable of false leaves
				// isPrepared false, which makes CtaClickAction toggle the end card.
				vm.isPrepared = comm.configProvider.config?.isSkippable ?: true

				vm.behaviour = with(AdSize2(comm.context, comm.adSize, comm.events, comm.networkToken, comm.configProvider, comm.ad, Dispatchers.IO)) {
					// Ordinal 0 selects BaseBehaviour and ordinal 1 selects SkipShowBehaviour; any
					// other ordinal throws from onCreate.
					when(this.ad.type.ordinal) {
						0 -> BaseBehaviour(this@with, AdLogger(logTag(BaseBehaviour::class.java)))
						1 -> SkipShowBehaviour(this@with, AdLogger(logTag(SkipShowBehaviour::class.java)))
						else -> throw NoWhenBranchMatchedException()
					}
				}

				// Only timed behaviours get a progress listener; a delay of 5 becomes 5000L.
				if(vm.behaviour.isTimed)
					vm.playbackListener = PlaybackProgressListener(
							vm.behaviour.delay*1_000L) { vm.onProgress() }

				vm.eventSubscription = vm.communication.events.subscribe(AdEventTracker2(vm))
				vm.updateState()
			}

			window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
			activityTracker.register(this)
			onBackPressedDispatcher.addCallback(this) {
				viewModel.onBackPressed()
			}

			setContent {
				val lifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
				val lifecycleOwner = LocalLifecycleOwner.current
				DisposableEffect(lifecycleOwner) {
					val observer = LifecycleEventObserver { _, event -> lifecycleEvent.value = event }
					lifecycleOwner.lifecycle.addObserver(observer)
					onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
				}
				// remember seeds this once from appInstallMeta, so later appInstallMeta changes do
				// not reset it.
				val contentState = remember { mutableStateOf(viewModel.appInstallMeta.value.contentState) }

				// The flag is reset first so a later recomposition does not repeat the handling;
				// onFinish runs only if the ad has not already finished.
				if (viewModel.finishRequested.value) {
					val vm = viewModel
					val activity = this@AdActivity
					vm.logger.debug("handleFinish")
					vm.finishRequested.value = false
					vm.displayMode = DisplayMode.FULLSCREEN
					vm.updateState()
					if (!vm.isFinished) vm.behaviour.onFinish(activity)
				}

				// without window focus the content is treated as paused
				val visibleLifecycleEvent =
					if (windowFocusFlow.collectAsState(true).value) lifecycleEvent.value else Lifecycle.Event.ON_PAUSE
				val ctaClickedState = remember { mutableStateOf(false) }
				val dialogState = remember { mutableStateOf(false) }

				AdTheme {
					MainLayout(
						viewModel = viewModel,
						lifecycleEvent = visibleLifecycleEvent,
						contentState = contentState,
						ctaClickedState = ctaClickedState,
						dialogState = dialogState,
						onCtaClick = CtaClickAction(this@AdActivity, ctaClickedState),
						openUrl = OpenUrlAction(this@AdActivity),
					)
				}
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		val vm = viewModel

        var error = vm.errorHandler.value
        // communication stays unset when onCreate found no registered communication
        if (runCatching { vm.communication }.isFailure) error = ShowError(ShowErrorType.FORCE_CLOSED_BY_SYSTEM)

        // A forced system close goes through the app-wide AdRecord tracker on an IO coroutine, and
        // the registry entry is left in place.
        if (error != null && error.type == ShowErrorType.FORCE_CLOSED_BY_SYSTEM) {
            val tracker = AdRecord.getInstance(applicationContext).tracker()
            val closeError: ShowError = error
            CoroutineScope(Dispatchers.IO).launch {
                tracker.handleClose(closeError)
            }
        } else {
            val tracker = vm.communication.tracker.tracker()
            // The original error is logged, then replaced by ERROR_WHILE_SHOWING, which is what
            // onClose receives.
            if(error!=null) {
                tracker.logEvent(AnalyticsEvent.fromError(error), vm.communication.ad)
                error = ShowError(ShowErrorType.ERROR_WHILE_SHOWING)
            }
            // A missing config counts as closable, so onClose gets null; only an explicit
            // isClosable of false becomes FORCE_CLOSED_BY_APPLICATION.
            if (!vm.isClaimedLater && error == null) {
                if (vm.communication.configProvider.config?.isClosable == false) {
                    error = ShowError(ShowErrorType.FORCE_CLOSED_BY_APPLICATION)
                    tracker.logEvent(AnalyticsEvent.fromType(error.type), vm.communication.ad)
                } else {
                    tracker.logEvent(AnalyticsEvent.fromCode(ShowErrorType.FORCE_CLOSED_BY_APPLICATION.message), vm.communication.ad)
                }
            }
            vm.behaviour.onClose(error)
            val comm = vm.communication
            AdCommunicationRegistry.logger.verbose("removeCommunication - id = " + comm.id)
            AdCommunicationRegistry.communications.remove(comm.id)
        }
	}

	override fun onResume() {
		super.onResume()
		findActivity()?.window?.let { window ->
			WindowInsetsControllerCompat(window, window.decorView).apply{
				hide(WindowInsetsCompat.Type.systemBars())
				systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
			}
		}
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		// emit on this replay-less flow drops the value when no collector is active.
		CoroutineScope(Dispatchers.Main).launch {
			findActivity()?.window?.let { window ->
				WindowInsetsControllerCompat(window, window.decorView).apply{
					hide(WindowInsetsCompat.Type.systemBars())
					systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
				}
			}
            windowFocusFlow.emit(hasFocus)
		}
	}

}

fun Activity.findActivity(): Activity? {
	var context: Context? = this
	// For an Activity receiver the loop never runs and this is returned; it only unwraps
	// ContextWrapper layers.
	while (context !is Activity && context is ContextWrapper) context = context.baseContext
	return context as Activity?
}
