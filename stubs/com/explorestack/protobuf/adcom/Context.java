// Stand-in for BidMachine's AdCOM protobuf messages (not served here): only Context.App and its Release, with the builders callers use.
package com.explorestack.protobuf.adcom;

public final class Context {
    private Context() {
    }

    public static final class App {
        private final Release release;

        private App(Builder builder) {
            this.release = builder.release;
        }

        public static final class Builder {
            private Release release;

            /**
             * This builder is made directly and has no build method, while protobuf-generated
             * messages hand out builders only through newBuilder and finish them with build().
             */
            public Builder() {
            }

            public Builder setRelease(Release release) {
                this.release = release;
                return this;
            }
        }

        public static final class Release {
            private final String type;
            private final String signatureSHA1;
            private final String signatureSHA256;

            private Release(Builder builder) {
                this.type = builder.type;
                this.signatureSHA1 = builder.signatureSHA1;
                this.signatureSHA256 = builder.signatureSHA256;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder {
                private String type = "";
                private String signatureSHA1 = "";
                private String signatureSHA256 = "";

                private Builder() {
                }

                public Builder setType(String type) {
                    this.type = type;
                    return this;
                }

                public Builder setSignatureSHA1(String signatureSHA1) {
                    this.signatureSHA1 = signatureSHA1;
                    return this;
                }

                public Builder setSignatureSHA256(String signatureSHA256) {
                    this.signatureSHA256 = signatureSHA256;
                    return this;
                }

                public Release build() {
                    return new Release(this);
                }
            }
        }
    }
}
