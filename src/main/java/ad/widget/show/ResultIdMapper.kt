/*
 * A lambda that maps an asset result to its id, usable as a joinToString transform.
 */
package ad.widget.show

val ResultIdMapper = f@ { result: AssetResult ->
	return@f result.id
}
