package com.google.ik_sdk.loader

/** The Ad Manager rewarded loader, under the name its shower knows it by. */
typealias RewardedAdProvider = com.google.ik_sdk.admanager.AdManagerRewardedLoader
