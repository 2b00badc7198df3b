/*
 * Supplies the premium-user refusal text for the given screen, built again on each call.
 */
package com.google.ik_sdk.ads3

/** The interstitial show's log line for a premium user. */
class LogInterPremium(private val channel: String) : () -> Any? {
    override fun invoke(): Any? = "screen=$channel error user premium"
}
