package com.google.ik_sdk.loader

import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.loader2.AdLoader2

/** A banner load request is issued: its load timeout starts (see [AdLoadCallback.start]). */
fun AdLoadCallback.complete(loader: AdLoader2, screen: String) = start(loader, screen)
