package com.google.ik_sdk.banner

/** The banner controller's reporter of a banner's show-time events: the [AdEventReporter]. */
class NetworkEventReporter : AdEventReporter()
