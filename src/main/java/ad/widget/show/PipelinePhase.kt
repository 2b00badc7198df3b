/*
 * Declares a pipeline over five phases, passed in the order Before, State, Transform, Render,
 * Send, and enabled by a constructor flag.
 */
package ad.widget.show

class PipelinePhase(
    private val enabled: Boolean,
) : PhasedPipeline(Before, State, Transform, Render, Send) {
    override fun isEnabled(): Boolean = enabled

    companion object {
        val Before = Phase("Before")
        val State = Phase("State")
        val Transform = Phase("Transform")
        val Render = Phase("Render")
        val Send = Phase("Send")
    }
}
