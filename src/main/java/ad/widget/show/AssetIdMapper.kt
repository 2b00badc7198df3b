/*
 * A lambda that maps an asset request to its id, usable as a joinToString transform.
 */
package ad.widget.show

val AssetIdMapper = f@ { request: AssetRequest ->
	return@f request.id
}
