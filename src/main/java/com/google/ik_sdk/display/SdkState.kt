package com.google.ik_sdk.display

import java.util.concurrent.atomic.AtomicBoolean

/** The FairBid start state under the names the FairBid loader and its start task read it by. */
internal object SdkState {
    /** True once FairBid mediation has started. */
    val ready: Boolean get() = AdConfigGate.started

    /** Set while a FairBid start is under way. */
    val flag: AtomicBoolean get() = AdConfigGate.starting
}
