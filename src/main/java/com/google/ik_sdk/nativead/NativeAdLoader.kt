package com.google.ik_sdk.nativead

/** The native controller under the name the full-screen show routine calls it by. */
typealias NativeAdLoader = AdLoaderManager
