package com.google.ik_sdk.database

/** The SDK's config repository; callers name it AdConfigRepository. */
typealias AdConfigRepository = ConfigRepository
