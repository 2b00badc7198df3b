package com.google.ik_sdk.tracking

import com.google.ik_sdk.threshold.AdTracker

/** Tracks an ad action (pre_show, showed, show_failed, ...) of a format on a screen (AdTracker). */
fun trackAdAction(adFormat: String, adStatus: String, screen: String, vararg values: Pair<String, String?>) =
    AdTracker.trackAdAction(adFormat, adStatus, screen, *values)
