package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DEVICE_FIELD_NUMBER = 3;
    public static final int IDFV_FIELD_NUMBER = 1;
    private static volatile Parser<DeviceInfo> PARSER;
    public static final int PRIVACY_FIELD_NUMBER = 2;
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    private int bitField0_;
    private DeviceDetails device_;
    private String idfv_ = "";
    private PrivacySettings privacy_;

    public static final class DeviceDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int CARRIER_FIELD_NUMBER = 6;
        public static final int DBT_FIELD_NUMBER = 15;
        public static final int DEVICETYPE_FIELD_NUMBER = 7;
        private static final DeviceDetails DEFAULT_INSTANCE = new DeviceDetails();
        public static final int GEO_FIELD_NUMBER = 9;
        public static final int HWV_FIELD_NUMBER = 5;
        public static final int H_FIELD_NUMBER = 11;
        public static final int JS_FIELD_NUMBER = 8;
        public static final int LANGUAGE_FIELD_NUMBER = 1;
        public static final int MAKE_FIELD_NUMBER = 3;
        public static final int MODEL_FIELD_NUMBER = 4;
        public static final int OSV_FIELD_NUMBER = 2;
        public static final int OS_FIELD_NUMBER = 14;
        private static volatile Parser<DeviceDetails> PARSER = null;
        public static final int PPI_FIELD_NUMBER = 12;
        public static final int PXRATIO_FIELD_NUMBER = 13;
        public static final int W_FIELD_NUMBER = 10;
        private int bitField0_;
        private String language_ = "";
        private String osv_ = "";
        private String make_ = "";
        private String model_ = "";
        private String hwv_ = "";
        private String carrier_ = "";
        private GeoInfo geo_;
        private long dbt_;

        private int devicetype_;
        private int js_;
        private int ppi_;
        private double pxratio_;
        private int w_;
        private int h_;
        private String os_ = "";

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            public Builder() {
                super(DeviceDetails.getDefaultInstance());
            }

            public Builder setLanguage(String value) {
                copyOnWrite();
                DeviceDetails.setLanguage2((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setOsv(String value) {
                copyOnWrite();
                DeviceDetails.setOsv2((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setMake(String value) {
                copyOnWrite();
                DeviceDetails.setMake2((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setModel(String value) {
                copyOnWrite();
                DeviceDetails.setModel2((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setHwv(String value) {
                copyOnWrite();
                DeviceDetails.setHwv((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setCarrier(String value) {
                copyOnWrite();
                DeviceDetails.setCarrier((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setDevicetype(int value) {
                copyOnWrite();
                DeviceDetails.setDevicetype((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setJs(int value) {
                copyOnWrite();
                DeviceDetails.setJs((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setGeo(GeoInfo value) {
                copyOnWrite();
                DeviceDetails.setGeo((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setW(int value) {
                copyOnWrite();
                DeviceDetails.setW((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setH(int value) {
                copyOnWrite();
                DeviceDetails.setH((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setPpi(int value) {
                copyOnWrite();
                DeviceDetails.setPpi((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setPxratio(double value) {
                copyOnWrite();
                DeviceDetails.setPxratio((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setOs(String value) {
                copyOnWrite();
                DeviceDetails.setOs2((DeviceDetails) this.instance, value);
                return this;
            }

            public Builder setDbt(long value) {
                copyOnWrite();
                DeviceDetails.setDbt((DeviceDetails) this.instance, value);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceDetails.class, DEFAULT_INSTANCE);
        }

        public DeviceDetails() {
        }

        public static void setDbt(DeviceDetails instance, long value) {
            instance.setDbt(value);
        }

        public final void setDbt(long value) {
            this.bitField0_ |= 16384;
            this.dbt_ = value;
        }

        public static DeviceDetails getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setLanguage2(DeviceDetails instance, String value) {
            instance.setLanguage(value);
        }

        public final void setLanguage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.language_ = value;
        }

        public static void setOsv2(DeviceDetails instance, String value) {
            instance.setOsv(value);
        }

        public final void setOsv(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.osv_ = value;
        }

        public static void setMake2(DeviceDetails instance, String value) {
            instance.setMake(value);
        }

        public final void setMake(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            this.make_ = value;
        }

        public static void setModel2(DeviceDetails instance, String value) {
            instance.setModel(value);
        }

        public final void setModel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.model_ = value;
        }

        public static void setHwv(DeviceDetails instance, String value) {
            instance.setHwv(value);
        }

        public final void setHwv(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 16;
            this.hwv_ = value;
        }

        public static void setCarrier(DeviceDetails instance, String value) {
            instance.setCarrier(value);
        }

        public final void setCarrier(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 32;
            this.carrier_ = value;
        }

        public static void setDevicetype(DeviceDetails instance, int value) {
            instance.setDevicetype(value);
        }

        public final void setDevicetype(int value) {
            this.bitField0_ |= 64;
            this.devicetype_ = value;
        }

        public static void setJs(DeviceDetails instance, int value) {
            instance.setJs(value);
        }

        public final void setJs(int value) {
            this.bitField0_ |= 128;
            this.js_ = value;
        }

        public static void setGeo(DeviceDetails instance, GeoInfo value) {
            instance.setGeo(value);
        }

        public final void setGeo(GeoInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.geo_ = value;
            this.bitField0_ |= 256;
        }

        public static void setW(DeviceDetails instance, int value) {
            instance.setW(value);
        }

        public final void setW(int value) {
            this.bitField0_ |= 512;
            this.w_ = value;
        }

        public static void setH(DeviceDetails instance, int value) {
            instance.setH(value);
        }

        public final void setH(int value) {
            this.bitField0_ |= 1024;
            this.h_ = value;
        }

        public static void setPpi(DeviceDetails instance, int value) {
            instance.setPpi(value);
        }

        public final void setPpi(int value) {
            this.bitField0_ |= 2048;
            this.ppi_ = value;
        }

        public static void setPxratio(DeviceDetails instance, double value) {
            instance.setPxratio(value);
        }

        public final void setPxratio(double value) {
            this.bitField0_ |= 4096;
            this.pxratio_ = value;
        }

        public static void setOs2(DeviceDetails instance, String value) {
            instance.setOs(value);
        }

        public final void setOs(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8192;
            this.os_ = value;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceDetails();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"bitField0_", "language_", "osv_", "make_", "model_", "hwv_", "carrier_",
                            "devicetype_", "js_", "geo_", "w_", "h_", "ppi_", "pxratio_", "os_", "dbt_"};
                    // Field layout descriptor read by the protobuf lite runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u000f\0\u0001\u0001\u000f\u000f\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u100b\u0006\b\u100b\u0007\t\u1009\b\n\u100b\t\u000b\u100b\n\f\u100b\u000b\r\u1000\f\u000e\u1208\r\u000f\u1003\u000e",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceDetails.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class PrivacySettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int CCPA_FIELD_NUMBER = 1;
        public static final int COPPA_FIELD_NUMBER = 3;
        private static final PrivacySettings DEFAULT_INSTANCE = new PrivacySettings();
        public static final int GDPR_FIELD_NUMBER = 2;
        private static volatile Parser<PrivacySettings> PARSER = null;
        public static final int TCF_CONSENT_STRING_FIELD_NUMBER = 5;
        public static final int US_PRIVACY_FIELD_NUMBER = 4;
        private boolean ccpa_;
        private String tcfConsentString_ = "";
        private boolean coppa_;
        private boolean gdpr_;
        private int bitField0_;
        private String usPrivacy_ = "";

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            public Builder() {
                super(PrivacySettings.getDefaultInstance());
            }

            public Builder setCcpa(boolean value) {
                copyOnWrite();
                PrivacySettings.setCcpa((PrivacySettings) this.instance, value);
                return this;
            }

            public Builder setGdpr(boolean value) {
                copyOnWrite();
                PrivacySettings.setGdpr((PrivacySettings) this.instance, value);
                return this;
            }

            public Builder setCoppa(boolean value) {
                copyOnWrite();
                PrivacySettings.setCoppa((PrivacySettings) this.instance, value);
                return this;
            }

            public Builder setUsPrivacy(String value) {
                copyOnWrite();
                PrivacySettings.setUsPrivacy((PrivacySettings) this.instance, value);
                return this;
            }

            public Builder setTcfConsentString(String value) {
                copyOnWrite();
                PrivacySettings.setTcfConsentString((PrivacySettings) this.instance, value);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PrivacySettings.class, DEFAULT_INSTANCE);
        }

        public PrivacySettings() {
        }

        public static void setCcpa(PrivacySettings instance, boolean value) {
            instance.setCcpa(value);
        }

        public final void setCcpa(boolean value) {
            this.bitField0_ |= 1;
            this.ccpa_ = value;
        }

        public static void setGdpr(PrivacySettings instance, boolean value) {
            instance.setGdpr(value);
        }

        public final void setGdpr(boolean value) {
            this.bitField0_ |= 2;
            this.gdpr_ = value;
        }

        public static void setCoppa(PrivacySettings instance, boolean value) {
            instance.setCoppa(value);
        }

        public final void setCoppa(boolean value) {
            this.bitField0_ |= 4;
            this.coppa_ = value;
        }

        public static void setUsPrivacy(PrivacySettings instance, String value) {
            instance.setUsPrivacy(value);
        }

        public final void setUsPrivacy(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.usPrivacy_ = value;
        }

        public static void setTcfConsentString(PrivacySettings instance, String value) {
            instance.setTcfConsentString(value);
        }

        public final void setTcfConsentString(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 16;
            this.tcfConsentString_ = value;
        }

        public static PrivacySettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PrivacySettings();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"bitField0_", "ccpa_", "gdpr_", "coppa_", "usPrivacy_", "tcfConsentString_"};
                    // Field layout descriptor read by the protobuf lite runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1208\u0003\u0005\u1208\u0004",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PrivacySettings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(DeviceInfo.getDefaultInstance());
        }

        public Builder setPrivacy(PrivacySettings value) {
            copyOnWrite();
            DeviceInfo.setPrivacy((DeviceInfo) this.instance, value);
            return this;
        }

        public Builder setDevice(DeviceDetails value) {
            copyOnWrite();
            DeviceInfo.setDevice((DeviceInfo) this.instance, value);
            return this;
        }
    }

    public static final class GeoInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final GeoInfo DEFAULT_INSTANCE = new GeoInfo();
        private static volatile Parser<GeoInfo> PARSER = null;
        public static final int UTCOFFSET_FIELD_NUMBER = 1;
        private int bitField0_;
        private int utcoffset_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            public Builder() {
                super(GeoInfo.getDefaultInstance());
            }

            public Builder setUtcoffset(int value) {
                copyOnWrite();
                GeoInfo.setUtcoffset((GeoInfo) this.instance, value);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(GeoInfo.class, DEFAULT_INSTANCE);
        }

        public GeoInfo() {
        }

        public static void setUtcoffset(GeoInfo instance, int value) {
            instance.setUtcoffset(value);
        }

        public final void setUtcoffset(int value) {
            this.bitField0_ |= 1;
            this.utcoffset_ = value;
        }

        public static GeoInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GeoInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"bitField0_", "utcoffset_"};
                    // Field layout descriptor read by the protobuf lite runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1004\0", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (GeoInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    public DeviceInfo() {
    }

    public static void setPrivacy(DeviceInfo instance, PrivacySettings value) {
        instance.setPrivacy(value);
    }

    public final void setPrivacy(PrivacySettings value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.privacy_ = value;
    }

    public static void setDevice(DeviceInfo instance, DeviceDetails value) {
        instance.setDevice(value);
    }

    public final void setDevice(DeviceDetails value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.device_ = value;
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "idfv_", "privacy_", "device_"};
                // Field layout descriptor read by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1208\0\u0002\t\u0003\t", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
