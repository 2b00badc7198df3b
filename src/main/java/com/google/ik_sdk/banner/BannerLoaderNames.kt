package com.google.ik_sdk.banner

/** The banner controllers call a network's banner loader `BannerAdLoader`: it is [AdLoader2]. */
typealias BannerAdLoader = AdLoader2
