/*
 * Stores AdLoaderManager's availability check, called with false, in the holder's result field.
 */
package com.google.ik_sdk.splash

import ad.widget.show.BooleanResultHolder
import com.google.ik_sdk.nativead.AdLoaderManager

internal suspend fun runBooleanResult(input: BooleanResultHolder) {
    input.result = AdLoaderManager.checkAvailability(false)
}
