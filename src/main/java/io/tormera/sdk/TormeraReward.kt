package io.tormera.sdk

/**
 * This represents reward info
 *
 * @property id id of the reward
 */
data class TormeraReward(val id: String)
