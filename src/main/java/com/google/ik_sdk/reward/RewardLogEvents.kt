/*
 * Lazy message objects for the rewarded log. Each is a no-argument function that produces its text
 * only when invoked. The three fixed messages are singletons exposed to Java as static fields, and
 * RewardLogEvent prefixes any of them, or any other lambda, with a place.
 */
package com.google.ik_sdk.reward

/** A log line of the app's rewarded-ad calls, built only when logged: "place:message". */
class RewardLogEvent(private val place: String, private val message: () -> Any?) : () -> Any? {
    /**
     * The inner message is evaluated on every invoke. For example, place "reward" with
     * LoadEvent.instance gives "reward:start load".
     */
    override fun invoke(): Any? = "$place:${message()}"
}

/** The message of a rewarded load request. */
class LoadEvent private constructor() : () -> Any? {
    override fun invoke(): Any? = "start load"

    companion object {
        @JvmField
        val instance = LoadEvent()
    }
}

/** The message of a rewarded show request. */
class ShowEvent private constructor() : () -> Any? {
    override fun invoke(): Any? = "start show"

    companion object {
        @JvmField
        val instance = ShowEvent()
    }
}

/** The message of a rewarded show request with the app's loading step. */
class ShowOptionsEvent private constructor() : () -> Any? {
    override fun invoke(): Any? = "start show with loading"

    companion object {
        @JvmField
        val instance = ShowOptionsEvent()
    }
}
