/*
 * Lets banner code use other names for the loader, event forwarder and show listener types without
 * new classes.
 */
package com.google.ik_sdk.banner

/** The banner controllers call a network's banner loader `BannerAdLoader`: it is [AdLoader2]. */
typealias BannerAdLoader = AdLoader2

/** The loaders' names for the inline show's event forwarder and show listener. */
typealias BannerAdsListener = BannerEventForwarder
typealias BannerShowAdListener = BannerInlineShowListener
