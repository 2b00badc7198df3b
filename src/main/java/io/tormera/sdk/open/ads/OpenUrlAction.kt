/*
 * Opens a URL in BrowserActivity and then skips the ad. OnErrorDismissBackup sets a state to true
 * and clears it 1.5 s later through HideAfterDelay on the activity's lifecycle scope.
 */
package io.tormera.sdk.open.ads

import android.content.Intent
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import ad.widget.show.AdCommunicationRegistry
import ad.widget.show.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal open class OpenUrlAction(
    private val activity: AdActivity
): (String)->Unit {
    override operator fun invoke(url: String): Unit {
        val intent = Intent(activity, BrowserActivity::class.java)
        BaseActivity.newIntent(intent, activity)

        var cutoutMode: Int? = null
        // On R and newer the current cutout mode is passed along; on older releases the extra is
        // put as null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            cutoutMode = activity.findActivity()?.window?.attributes?.layoutInDisplayCutoutMode
        }
        intent.putExtra("pAOKCM", cutoutMode)
        intent.putExtra("BROWSER_URL_EXTRA", url)
        try {
            // The ad id is added only when the launching intent has a registered communication.
            val id = AdCommunicationRegistry.get(activity.intent).id
            intent.putExtra("AD_ACTIVITY_ID_INTENT_KEY", id)
        } catch (e: IllegalStateException) {
            // no communication registered for this intent
        }

        activity.startActivity(intent)

        val vm = activity.viewModel
        // skip runs after startActivity, in a new Main-dispatcher coroutine that is not tied to
        // the activity lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            vm.skip()
        }
    }
}

internal open class OnErrorDismissBackup(
    private val activity: AdActivity,
    private val visibleState: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
		visibleState.value = true
		activity.lifecycleScope.launch(block = HideAfterDelay(visibleState))
	}
}
