/*
 * Each Type carries a snake_case string value, for example MALFORMED_URL has "malformed_url".
 * message may be null and is passed unchanged to Exception.
 */
package io.tormera.sdk

/** A failed call to the Tormera server; [type] says which way it failed. */
class NetworkException(val type: Type, message: String?) : Exception(message) {

    enum class Type(val value: String) {
        MALFORMED_URL("malformed_url"),
        UNACCEPTABLE_STATUS_CODE("unacceptable_status_code"),
        RESPONSE_SERIALIZATION("response_serialization"),
        INTERNAL_NETWORK_ERROR("internal_network_error"),
    }
}
