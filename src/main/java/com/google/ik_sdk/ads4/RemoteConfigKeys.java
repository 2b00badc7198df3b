/*
 * Holds two fixed string lists, built once when the class loads: the remote config keys and a few
 * exit keywords.
 */
package com.google.ik_sdk.ads4;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class RemoteConfigKeys {
    public static final List exitKeywords;
    public static final List remoteConfigKeys;

    static {
        // The order follows the array literal. listOf over an array gives a fixed-size list, so
        // adding or removing keys at runtime throws.
        remoteConfigKeys = CollectionsKt.listOf(new String[]{"sdk_data_inter", "sdk_data_banner", "sdk_data_native", "sdk_data_reward", "sdk_data_open", "prod_data_inter", "prod_data_widget", "prod_data_reward", "prod_data_open", "sdk_data_ncl", "enable_loadingNCL", "other_pur_id", "other_sub_id", "cache_config", "sdk_data_first_config", "purchase_user_ignore", "update_app_config", "max_mediation_config", "key_cmp_request_enable"});
        exitKeywords = CollectionsKt.listOf(new String[]{"exit", "exit_app", "back_app", "exit_dialog"});
    }
}
