/*
 * Reports whether any installed service answers the store app's in-app billing bind intent. It
 * queries PackageManager.queryIntentServices and treats a non-empty result as billing being
 * available.
 */
package com.google.ik_sdk.billing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class BillingServiceChecker {

    public static boolean isBillingAvailable(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        PackageManager pm = context.getPackageManager();
        Object services;

        try {
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            // Setting the package restricts matches to services inside that one app, so another
            // app declaring the same action does not count.
            intent.setPackage("com.android.vending");
            services = pm.queryIntentServices(intent, 0);
            Intrinsics.checkExpressionValueIsNotNull(services, "{\n                packag…          )\n            }");
        } catch (Exception e) {
            // Any exception from the query is read as "no services found", so the method returns
            // false rather than propagating the error.
            services = CollectionsKt.emptyList();
        }

        return !((Collection) services).isEmpty();
    }
}
