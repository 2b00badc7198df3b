package com.google.ik_sdk.ads4

import ad.widget.show.AppContextHolder
import com.google.android.ump.UserMessagingPlatform

/** ConsentCheckJob's consent step: whether the user's consent (UMP) lets ads be requested. */
internal fun ConsentSourceCheck(): Boolean =
    AppContextHolder.getContext()?.let { UserMessagingPlatform.getConsentInformation(it).canRequestAds() } ?: false
