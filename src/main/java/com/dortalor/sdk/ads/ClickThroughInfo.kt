package com.dortalor.sdk.ads

/** The VideoClicks of a VAST ad: where a tap goes and the URLs to ping on it. */
class ClickThroughInfo(val clickThroughUrl: String?, val clickTrackingUrls: List<String>)
