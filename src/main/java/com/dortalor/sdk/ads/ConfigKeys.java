package com.dortalor.sdk.ads;

import ad.widget.show.ConfigValueFactory;
import ad.widget.show.ConfigValues;

public abstract class ConfigKeys {
    /**
     * Key under which the base URL is read from config values.
     */
    public static final ConfigValues.Key BASE_URL_KEY = ConfigValueFactory.key("key_base_url");
}
