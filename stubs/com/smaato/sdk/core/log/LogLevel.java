// Stand-in for the Smaato SDK (not served here): log levels (no level is named by any caller).
package com.smaato.sdk.core.log;

/**
 * Has no constants, unlike Smaato's.
 */
public enum LogLevel {
}
