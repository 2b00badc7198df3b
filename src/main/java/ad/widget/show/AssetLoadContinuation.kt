/*
 * A callable wrapper that runs one load of fixed options on its controller.
 */
package ad.widget.show

class AssetLoadContinuation(
	private val loader: AssetLoadController,
	private val request: LoadOptions
) {
	suspend operator fun invoke() {
		loader.load(request) //just load
	}
}
