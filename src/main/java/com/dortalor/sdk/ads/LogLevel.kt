/*
 * The two settings AdLogger checks before writing a line.
 */
package com.dortalor.sdk.ads

/**
 * How much AdLogger writes; only DEBUG writes anything.
 */
enum class LogLevel {
    DEBUG,
    RELEASE
}
