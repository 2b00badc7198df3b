/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.google.ik_sdk.reward;

public final class EventsHolder {
}
