package io.tormera.sdk

/**
 * This represents the unclaimed and claimed rewards
 *
 * @property claimed the claimed rewards
 * @property unclaimed the unclaimed rewards
 */
data class TormeraRewards(val claimed: List<String>, val unclaimed: List<String>)
