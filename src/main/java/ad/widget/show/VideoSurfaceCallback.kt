/*
 * Fits a MediaPlayer's video into a SurfaceView by shrinking one side to the video's aspect ratio,
 * then attaches the player; detaching happens off the main thread.
 */
package ad.widget.show

import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoSurfaceCallback(
    private val player: MediaPlayer,
    private val surfaceView: SurfaceView
) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Example: 1920x1080 video in a 1000x1000 view gives 1.78 > 1.0, so height becomes 562; a
        // 1080x1920 video takes the else branch, width 562.
        val screenProportion: Float =
            player.videoWidth.toFloat() / player.videoHeight.toFloat()
        val surfaceViewProportion: Float =
            surfaceView.width.toFloat() / surfaceView.height.toFloat()
        val lp: ViewGroup.LayoutParams = surfaceView.layoutParams
        if (screenProportion > surfaceViewProportion) {
            lp.height = (surfaceView.width.toFloat() / screenProportion).toInt()
            lp.width = surfaceView.width
        } else {
            lp.width = (surfaceView.height.toFloat() * screenProportion).toInt()
            lp.height = surfaceView.height
        }

        surfaceView.layoutParams = lp

        // Re-seeks to the same position before attaching the new holder.
        val currentPosition = player.currentPosition
        player.seekTo(currentPosition.toLong(), MediaPlayer.SEEK_CLOSEST)
        player.setDisplay(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Any exception from detaching is swallowed by runCatching.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { player.setDisplay(null) }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
}
