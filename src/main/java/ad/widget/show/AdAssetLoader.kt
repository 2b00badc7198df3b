/*
 * Resolves ad assets by starting background reads of each ad's target-app icon without waiting for
 * them. It then loads each ad's source content one request at a time through the asset loader. It
 * returns copies of the ads, each carrying a Loaded or a Failed asset.
 */
package ad.widget.show

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AdAssetLoader(
	private val assetLoader: AssetLoader,
	private val imageLoader: AdImageLoader,
	private val logger: AnalyticsLogger,
	private val dispatcher: CoroutineDispatcher)
: AdAssetResolver {

	override suspend fun loadAssets(ads: List<AdvertisingInfo>): List<AdvertisingInfo> {
		ads.joinToString(",", transform = AdIdMapper)
		val assetsToLoad = ads.mapNotNull { ad -> ad.targetApp?.iconUrl }
		assetsToLoad.joinToString(", ")

		// image loads run in the background and are not awaited
		assetsToLoad.map { file ->
			CoroutineScope(dispatcher).async {
				imageLoader.readLocalFile(file, logger)
			}
		}

		val requests = ads.map { ad ->
			AssetRequest(id = ad.id, isMarkup = ad.isMarkup, content = ad.source?.content)
		}
		// The empty list starts the recursion, and the results come back in request order, one per
		// request.
		val results = mergeLoadedAssets(requests, emptyList())

		return ads.map { ad ->
			val loaded = results.first { result -> result.id == ad.id }
			val result = loaded.result
			val asset =
				if (result.isSuccess) AdvertisingInfo.Asset.Loaded(result.getOrNull()!!)
				else AdvertisingInfo.Asset.Failed(result.exceptionOrNull()!!)

			ad.copy(asset = asset)
		}
	}

	suspend fun mergeLoadedAssets(requests: List<AssetRequest>, results: List<AssetResult>)
	: List<AssetResult> {
		requests
			.joinToString(transform = AssetIdMapper)

		results
			.joinToString(transform = ResultIdMapper)

		// Working on copies leaves the caller's lists unchanged.
		val newRequests = requests.toMutableList()
		val newResults = results.toMutableList()
		if (newRequests.isEmpty()) return newResults //stop rec

		// Each level loads the first request and recurses on the rest, so loads run one after
		// another and the call depth equals the request count; for example, requests [a, b] give
		// [load(a), load(b)].
		val nextRequest = newRequests.removeAt(0)
		val newResult = assetLoader.load(nextRequest) //load
		newResults.add(newResult) //add res

		return mergeLoadedAssets(newRequests, newResults) //rec
	}
}
