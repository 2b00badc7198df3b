// Stand-in for the BidMachine SDK (not served here): the request-token payload message (only its AppData builder).
package io.bidmachine.protobuf;

import com.explorestack.protobuf.adcom.Context;

public final class RequestTokenPayload {
    private RequestTokenPayload() {
    }

    public static final class AppData {
        private final Context.App.Release release;

        private AppData(Builder builder) {
            this.release = builder.release;
        }

        /**
         * This builder has no build() here, unlike generated protobuf builders.
         */
        public static final class Builder {
            private Context.App.Release release;

            public Builder() {
            }

            public Builder setRelease(Context.App.Release release) {
                this.release = release;
                return this;
            }
        }
    }
}
