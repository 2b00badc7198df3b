// Stand-in for the BidMachine SDK (not served here): an error: a kind, a code and a message.
package io.bidmachine.utils;

public final class BMError {
    public static final BMError InternalUnknownError = new BMError(null, 0, "Internal unknown error");

    private final BMError kind;
    private final int code;
    private final String message;

    public BMError(BMError kind, int code, String message) {
        this.kind = kind;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "BMError(" + code + ", " + message + ")";
    }
}
