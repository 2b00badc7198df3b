/*
 * A lambda that maps an ad to its id, usable as a joinToString transform.
 */
package ad.widget.show

val AdIdMapper = f@ { ad: AdvertisingInfo ->
	return@f ad.id
}
