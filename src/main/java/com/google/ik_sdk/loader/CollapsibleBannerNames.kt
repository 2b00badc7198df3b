/*
 * Aliases only: each name is the same type as its target, not a wrapper.
 */
package com.google.ik_sdk.loader

/** The collapsible banner loader's names for its load-state callback and its Ad Manager view listener. */
typealias BannerEventForwarder = BannerCollapseCallback
typealias CollapsibleAdListener = BannerAdListener
