package com.google.ik_sdk.fcm;

import android.os.Bundle;

import ad.widget.show.CoroutineIntrinsics;
import vendor.runtime.core.Outcome;
import ad.widget.show.Preconditions;
import ad.widget.show.ResultHandler;
import vendor.runtime.core.SuspendBlock;
import vendor.runtime.core.SuspendFunction2;
import vendor.runtime.core.UnitValue;

import com.dortalor.android.sdk.core.SDKDataHolder;

import java.util.HashMap;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the notification data map from a message bundle, or returns null when the message's flag
 * is set.
 */
public final class NotificationDataBuilder extends SuspendBlock implements SuspendFunction2 {
    public final Bundle bundle;
    /**
     * The coroutine scope passed to create is stored here and read when the body runs.
     */
    public Object scope;

    public NotificationDataBuilder(Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.bundle = bundle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NotificationDataBuilder notificationDataBuilder = new NotificationDataBuilder(this.bundle, continuation);
        notificationDataBuilder.scope = value;
        return notificationDataBuilder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotificationDataBuilder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultHandler.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String empty = "";
        SDKDataHolder.FFun dataHolder = SDKDataHolder.FFun.INSTANCE;
        Object flagKeyResult;
        try {
            // Reading the flag key may throw; a failure is turned into null, and null then becomes
            // the empty key.
            flagKeyResult = Outcome.of(dataHolder.getCFlag());
        } catch (Throwable th) {
            flagKeyResult = Outcome.of(ResultHandler.createFailure(th));
        }
        String flagKey = (String) (Outcome.isFailure(flagKeyResult) ? null : flagKeyResult);
        // A missing flag gives an empty string, which the parse below treats as false.
        String flagValue = this.bundle.getString(flagKey == null ? empty : flagKey, empty);
        Preconditions.checkValueNotNull(flagValue, "valueH");
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the lowercasing the same on every device locale, such as a Turkish I.
        String lowerCase = flagValue.toLowerCase(locale);
        Preconditions.checkValueNotNull(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // a message whose flag is set gets no notification data
        if (dataHolder.parseBoolean(lowerCase, false)) {
            return null;
        }
        // The body is read even when its key is absent, in which case it falls back to the empty
        // string.
        String body = this.bundle.getString("gcm.notification.body", empty);
        Preconditions.checkValueNotNull(body, "bundle.getString(\"gcm.notification.body\", \"\")");
        // Title and image fall back to empty when their keys are absent, so each map value is
        // never null.
        String title = this.bundle.containsKey("gcm.notification.title") ? this.bundle.getString("gcm.notification.title", empty) : empty;
        Preconditions.checkValueNotNull(title, "bundle.getString(\"gcm.notification.title\", \"\")");
        String image = this.bundle.containsKey("gcm.notification.image") ? this.bundle.getString("gcm.notification.image", empty) : empty;
        Preconditions.checkValueNotNull(image, "bundle.getString(\"gcm.notification.image\", \"\")");
        HashMap hashMap = new HashMap();
        hashMap.put("ikn_title", title);
        hashMap.put("ikn_des", body);
        hashMap.put("ikn_image", image);
        Bundle trackingBundle = this.bundle;
        // The tracking fields are best effort; a throw here stops the remaining tracking puts, but
        // the fields already added stay.
        try {
            SDKDataHolder.FFun holder = SDKDataHolder.FFun.INSTANCE;
            String payloadKey = holder.getPayloadKey();
            // The key is fetched again for the lookup, so the map key and the lookup key come from
            // separate calls.
            String payloadValue = trackingBundle.getString(holder.getPayloadKey(), empty);
            Preconditions.checkValueNotNull(payloadValue, "bundle.getString(SDKData…y(), IKSdkDefConst.EMPTY)");
            hashMap.put(payloadKey, payloadValue);
            String extraKey = holder.getExtraKey();
            String extraValue = trackingBundle.getString(holder.getExtraKey(), empty);
            Preconditions.checkValueNotNull(extraValue, "bundle.getString(SDKData…y(), IKSdkDefConst.EMPTY)");
            hashMap.put(extraKey, extraValue);
            String from = trackingBundle.getString("from", empty);
            Preconditions.checkValueNotNull(from, "bundle.getString(\"from\", IKSdkDefConst.EMPTY)");
            hashMap.put("ikn_f_fr", from);
            Object actionKeyResult;
            try {
                // The action key is read twice, once for the map key and once for the lookup; each
                // read falls back to empty if it throws.
                actionKeyResult = Outcome.of(holder.getCActDKey());
            } catch (Throwable th) {
                actionKeyResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(actionKeyResult)) {
                actionKeyResult = null;
            }
            String actionKey = (String) actionKeyResult;
            if (actionKey == null) {
                actionKey = empty;
            }
            Object actionLookupResult;
            try {
                actionLookupResult = Outcome.of(holder.getCActDKey());
            } catch (Throwable th) {
                actionLookupResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(actionLookupResult)) {
                actionLookupResult = null;
            }
            String actionLookupKey = (String) actionLookupResult;
            if (actionLookupKey == null) {
                actionLookupKey = empty;
            }
            String actionValue = trackingBundle.getString(actionLookupKey, empty);
            Preconditions.checkValueNotNull(actionValue, "bundle.getString(SDKData…y(), IKSdkDefConst.EMPTY)");
            hashMap.put(actionKey, actionValue);
            String attributeKey = holder.getAttributeKey();
            String attributeValue = trackingBundle.getString(holder.getAttributeKey(), empty);
            Preconditions.checkValueNotNull(attributeValue, "bundle.getString(SDKData…y(), IKSdkDefConst.EMPTY)");
            hashMap.put(attributeKey, attributeValue);
            String detailKey = holder.getDetailKey();
            String detailValue = trackingBundle.getString(holder.getDetailKey(), empty);
            Preconditions.checkValueNotNull(detailValue, "bundle.getString(SDKData…y(), IKSdkDefConst.EMPTY)");
            hashMap.put(detailKey, detailValue);
            // The sent time defaults to 0 when it is absent, so the value is then the string "0".
            hashMap.put("ikn_f_ti", String.valueOf(trackingBundle.getLong("google.sent_time", 0)));
            UnitValue unit = UnitValue.INSTANCE;
            Outcome.of(unit);
        } catch (Throwable th) {
            Outcome.Companion companion = Outcome.COMPANION;
            Outcome.of(ResultHandler.createFailure(th));
        }
        // The style fields are a second best-effort block, so a throw in tracking does not skip
        // them.
        Bundle styleBundle = this.bundle;
        try {
            SDKDataHolder.FFun holder = SDKDataHolder.FFun.INSTANCE;
            Object buttonTextKeyResult;
            // Each style key is read twice with the same fallback; if both reads give empty, those
            // values share the empty key and the later put wins.
            try {
                buttonTextKeyResult = Outcome.of(holder.getCBtTtKey());
            } catch (Throwable th) {
                buttonTextKeyResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(buttonTextKeyResult)) {
                buttonTextKeyResult = null;
            }
            String buttonTextKey = (String) buttonTextKeyResult;
            if (buttonTextKey == null) {
                buttonTextKey = empty;
            }
            Object buttonTextLookupResult;
            try {
                buttonTextLookupResult = Outcome.of(holder.getCBtTtKey());
            } catch (Throwable th) {
                buttonTextLookupResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(buttonTextLookupResult)) {
                buttonTextLookupResult = null;
            }
            String buttonTextLookupKey = (String) buttonTextLookupResult;
            if (buttonTextLookupKey == null) {
                buttonTextLookupKey = empty;
            }
            String buttonText = styleBundle.getString(buttonTextLookupKey, empty);
            Preconditions.checkValueNotNull(buttonText, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(buttonTextKey, buttonText);
            Object buttonColorKeyResult;
            try {
                buttonColorKeyResult = Outcome.of(holder.getCBtClKey());
            } catch (Throwable th) {
                buttonColorKeyResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(buttonColorKeyResult)) {
                buttonColorKeyResult = null;
            }
            String buttonColorKey = (String) buttonColorKeyResult;
            if (buttonColorKey == null) {
                buttonColorKey = empty;
            }
            Object buttonColorLookupResult;
            try {
                buttonColorLookupResult = Outcome.of(holder.getCBtClKey());
            } catch (Throwable th) {
                buttonColorLookupResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(buttonColorLookupResult)) {
                buttonColorLookupResult = null;
            }
            String buttonColorLookupKey = (String) buttonColorLookupResult;
            if (buttonColorLookupKey == null) {
                buttonColorLookupKey = empty;
            }
            String buttonColor = styleBundle.getString(buttonColorLookupKey, empty);
            Preconditions.checkValueNotNull(buttonColor, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(buttonColorKey, buttonColor);
            Object backgroundColorKeyResult;
            try {
                backgroundColorKeyResult = Outcome.of(holder.getCBgClKey());
            } catch (Throwable th) {
                backgroundColorKeyResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(backgroundColorKeyResult)) {
                backgroundColorKeyResult = null;
            }
            String backgroundColorKey = (String) backgroundColorKeyResult;
            if (backgroundColorKey == null) {
                backgroundColorKey = empty;
            }
            Object backgroundColorLookupResult;
            try {
                backgroundColorLookupResult = Outcome.of(holder.getCBgClKey());
            } catch (Throwable th) {
                backgroundColorLookupResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(backgroundColorLookupResult)) {
                backgroundColorLookupResult = null;
            }
            String backgroundColorLookupKey = (String) backgroundColorLookupResult;
            if (backgroundColorLookupKey == null) {
                backgroundColorLookupKey = empty;
            }
            String backgroundColor = styleBundle.getString(backgroundColorLookupKey, empty);
            Preconditions.checkValueNotNull(backgroundColor, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(backgroundColorKey, backgroundColor);
            Object titleColorKeyResult;
            try {
                titleColorKeyResult = Outcome.of(holder.getCTClKey());
            } catch (Throwable th) {
                titleColorKeyResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(titleColorKeyResult)) {
                titleColorKeyResult = null;
            }
            String titleColorKey = (String) titleColorKeyResult;
            if (titleColorKey == null) {
                titleColorKey = empty;
            }
            Object titleColorLookupResult;
            try {
                titleColorLookupResult = Outcome.of(holder.getCTClKey());
            } catch (Throwable th) {
                titleColorLookupResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(titleColorLookupResult)) {
                titleColorLookupResult = null;
            }
            String titleColorLookupKey = (String) titleColorLookupResult;
            if (titleColorLookupKey == null) {
                titleColorLookupKey = empty;
            }
            String titleColor = styleBundle.getString(titleColorLookupKey, empty);
            Preconditions.checkValueNotNull(titleColor, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(titleColorKey, titleColor);
            Object titleTextKeyResult;
            try {
                titleTextKeyResult = Outcome.of(holder.getCTtKey());
            } catch (Throwable th) {
                titleTextKeyResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(titleTextKeyResult)) {
                titleTextKeyResult = null;
            }
            String titleTextKey = (String) titleTextKeyResult;
            if (titleTextKey == null) {
                titleTextKey = empty;
            }
            Object titleTextLookupResult;
            try {
                titleTextLookupResult = Outcome.of(holder.getCTtKey());
            } catch (Throwable th) {
                titleTextLookupResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(titleTextLookupResult)) {
                titleTextLookupResult = null;
            }
            String titleTextLookupKey = (String) titleTextLookupResult;
            if (titleTextLookupKey == null) {
                titleTextLookupKey = empty;
            }
            String titleText = styleBundle.getString(titleTextLookupKey, empty);
            Preconditions.checkValueNotNull(titleText, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(titleTextKey, titleText);
            Object bodyTextKeyResult;
            try {
                bodyTextKeyResult = Outcome.of(holder.getCBdKey());
            } catch (Throwable th) {
                bodyTextKeyResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(bodyTextKeyResult)) {
                bodyTextKeyResult = null;
            }
            String bodyTextKey = (String) bodyTextKeyResult;
            if (bodyTextKey == null) {
                bodyTextKey = empty;
            }
            Object bodyTextLookupResult;
            try {
                bodyTextLookupResult = Outcome.of(holder.getCBdKey());
            } catch (Throwable th) {
                bodyTextLookupResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(bodyTextLookupResult)) {
                bodyTextLookupResult = null;
            }
            String bodyTextLookupKey = (String) bodyTextLookupResult;
            if (bodyTextLookupKey == null) {
                bodyTextLookupKey = empty;
            }
            String bodyText = styleBundle.getString(bodyTextLookupKey, empty);
            Preconditions.checkValueNotNull(bodyText, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(bodyTextKey, bodyText);
            Object imageKeyResult;
            try {
                imageKeyResult = Outcome.of(holder.getCImKey());
            } catch (Throwable th) {
                imageKeyResult = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(imageKeyResult)) {
                imageKeyResult = null;
            }
            String imageKey = (String) imageKeyResult;
            if (imageKey == null) {
                imageKey = empty;
            }
            Object imageLookupResult;
            try {
                imageLookupResult = Outcome.of(holder.getCImKey());
            } catch (Throwable th) {
                imageLookupResult = Outcome.of(ResultHandler.createFailure(th));
            }
            // The same fallback as the earlier reads, written inline: a failure or null becomes
            // the empty key.
            String imageLookupKey = (String) (Outcome.isFailure(imageLookupResult) ? null : imageLookupResult);
            String imageValue = styleBundle.getString(imageLookupKey == null ? empty : imageLookupKey, empty);
            Preconditions.checkValueNotNull(imageValue, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(imageKey, imageValue);
            Outcome.of(UnitValue.INSTANCE);
        } catch (Throwable th) {
            Outcome.Companion companion = Outcome.COMPANION;
            Outcome.of(ResultHandler.createFailure(th));
        }
        // Returns the map even when either block threw, holding only the entries added before the
        // throw.
        return hashMap;
    }
}
