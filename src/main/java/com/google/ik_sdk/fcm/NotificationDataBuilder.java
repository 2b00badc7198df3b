/*
 * Builds a HashMap of notification fields from a push message Bundle, or returns null when the
 * bundle's flag entry parses as true. Standard notification keys fill three fixed map entries. A
 * tracking section and then a style section copy further values under key names fetched from
 * SDKDataHolder.FFun at run time. Each section sits in its own try/catch, so a throw inside one
 * keeps the entries already put, skips the rest of that section, and the map is still returned.
 * Nothing in the body suspends: invoke calls create for a fresh instance sharing the bundle and
 * runs invokeSuspend to completion.
 */
package com.google.ik_sdk.fcm;

import android.os.Bundle;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.dortalor.android.sdk.core.SDKDataHolder;

import java.util.HashMap;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationDataBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Push message data read by invokeSuspend; create hands the same Bundle to each new instance,
     * so every instance reads the same input.
     */
    public final Bundle bundle;
    /**
     * Receiver stored by create and cast to CoroutineScope at the start of invokeSuspend; the body
     * reads nothing else from it.
     */
    public Object scope;

    /**
     * The arity 2 passed to SuspendLambda matches the two Function2 arguments, the scope and the
     * continuation.
     */
    public NotificationDataBuilder(Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.bundle = bundle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps each run's scope separate while the bundle is shared.
        NotificationDataBuilder notificationDataBuilder = new NotificationDataBuilder(this.bundle, continuation);
        notificationDataBuilder.scope = value;
        return notificationDataBuilder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts the arguments, builds a fresh instance and runs its body with Unit as the resumed
        // value. Because the body has no suspension points, the value returned here is the
        // finished map or null.
        return ((NotificationDataBuilder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension marker is read but never compared, since no call below can suspend.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before any bundle entry is read.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String empty = "";
        SDKDataHolder.FFun dataHolder = SDKDataHolder.FFun.INSTANCE;
        Object flagKeyResult;
        try {
            // Any throw from getCFlag is caught and wrapped as a Result failure, so the next line
            // can treat it as a null key.
            flagKeyResult = (dataHolder.getCFlag());
        } catch (Throwable th) {
            flagKeyResult = (ResultKt.createFailure(th));
        }
        // A failure and a null key both fall back to the empty string as the bundle key. For
        // example, if getCFlag throws, the lookup becomes getString("", ""), which gives "" unless
        // the bundle holds an entry under the empty key.
        String flagKey = (String) ((flagKeyResult instanceof Result.Failure) ? null : flagKeyResult);
        // getString returns the default when the key is missing or mapped to null, so flagValue is
        // "" rather than null and the not-null check passes.
        String flagValue = this.bundle.getString(flagKey == null ? empty : flagKey, empty);
        Intrinsics.checkNotNullExpressionValue(flagValue, "valueH");
        Locale locale = Locale.ROOT;
        // Lowercasing with Locale.ROOT turns "TRUE" and "True" into "true" whatever the device
        // language is.
        String lowerCase = flagValue.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // a message whose flag is set gets no notification data
        if (dataHolder.parseBoolean(lowerCase, false)) {
            // Returning here skips every read below, so a flagged message costs only the flag
            // lookup.
            return null;
        }
        // The body is read without a containsKey check because the empty default already covers a
        // missing key.
        String body = this.bundle.getString("gcm.notification.body", empty);
        Intrinsics.checkNotNullExpressionValue(body, "bundle.getString(\"gcm.notification.body\", \"\")");
        // Title and image are checked with containsKey first, but the outcome matches a plain
        // getString with the default: "" when the key is absent.
        String title = this.bundle.containsKey("gcm.notification.title") ? this.bundle.getString("gcm.notification.title", empty) : empty;
        Intrinsics.checkNotNullExpressionValue(title, "bundle.getString(\"gcm.notification.title\", \"\")");
        String image = this.bundle.containsKey("gcm.notification.image") ? this.bundle.getString("gcm.notification.image", empty) : empty;
        Intrinsics.checkNotNullExpressionValue(image, "bundle.getString(\"gcm.notification.image\", \"\")");
        // The three fixed keys put next are present in every map this method returns: ikn_title,
        // ikn_des (the body) and ikn_image.
        HashMap hashMap = new HashMap();
        hashMap.put("ikn_title", title);
        hashMap.put("ikn_des", body);
        hashMap.put("ikn_image", image);
        // One try covers the whole tracking section. If getAttributeKey throws, the attribute,
        // detail and ikn_f_ti entries are left out, while the payload, extra, from and action
        // entries stay.
        Bundle trackingBundle = this.bundle;
        try {
            SDKDataHolder.FFun holder = SDKDataHolder.FFun.INSTANCE;
            // The getter is called once for the map key and again for the bundle lookup, so the
            // value is copied under the same name it had in the bundle.
            String payloadKey = holder.getPayloadKey();
            String payloadValue = trackingBundle.getString(holder.getPayloadKey(), empty);
            Intrinsics.checkNotNullExpressionValue(payloadValue, "bundle.getString(SDKData…y(), IKSdkDefConst.EMPTY)");
            hashMap.put(payloadKey, payloadValue);
            String extraKey = holder.getExtraKey();
            String extraValue = trackingBundle.getString(holder.getExtraKey(), empty);
            Intrinsics.checkNotNullExpressionValue(extraValue, "bundle.getString(SDKData…y(), IKSdkDefConst.EMPTY)");
            hashMap.put(extraKey, extraValue);
            // The message's "from" value is stored under the fixed key ikn_f_fr, and is "" when
            // absent.
            String from = trackingBundle.getString("from", empty);
            Intrinsics.checkNotNullExpressionValue(from, "bundle.getString(\"from\", IKSdkDefConst.EMPTY)");
            hashMap.put("ikn_f_fr", from);
            Object actionKeyResult;
            try {
                // getCActDKey has its own guard, separate from the section's try, so its failure
                // does not end the section; the key just becomes "".
                actionKeyResult = (holder.getCActDKey());
            } catch (Throwable th) {
                actionKeyResult = (ResultKt.createFailure(th));
            }
            if ((actionKeyResult instanceof Result.Failure)) {
                actionKeyResult = null;
            }
            String actionKey = (String) actionKeyResult;
            if (actionKey == null) {
                actionKey = empty;
            }
            Object actionLookupResult;
            try {
                // A second guarded call supplies the bundle lookup key. If both calls fail, the
                // entry is stored under "" and holds bundle.getString("", "").
                actionLookupResult = (holder.getCActDKey());
            } catch (Throwable th) {
                actionLookupResult = (ResultKt.createFailure(th));
            }
            if ((actionLookupResult instanceof Result.Failure)) {
                actionLookupResult = null;
            }
            String actionLookupKey = (String) actionLookupResult;
            if (actionLookupKey == null) {
                actionLookupKey = empty;
            }
            String actionValue = trackingBundle.getString(actionLookupKey, empty);
            Intrinsics.checkNotNullExpressionValue(actionValue, "bundle.getString(SDKData…y(), IKSdkDefConst.EMPTY)");
            // Every guarded key that fails maps to "", so several failures collapse into a single
            // "" entry holding whichever value was put last.
            hashMap.put(actionKey, actionValue);
            // getAttributeKey and getDetailKey have no guard of their own; a throw from either
            // ends the section through the outer catch.
            String attributeKey = holder.getAttributeKey();
            String attributeValue = trackingBundle.getString(holder.getAttributeKey(), empty);
            Intrinsics.checkNotNullExpressionValue(attributeValue, "bundle.getString(SDKData…y(), IKSdkDefConst.EMPTY)");
            hashMap.put(attributeKey, attributeValue);
            String detailKey = holder.getDetailKey();
            String detailValue = trackingBundle.getString(holder.getDetailKey(), empty);
            Intrinsics.checkNotNullExpressionValue(detailValue, "bundle.getString(SDKData…y(), IKSdkDefConst.EMPTY)");
            hashMap.put(detailKey, detailValue);
            // getLong returns 0 when google.sent_time is absent, giving the entry "0"; a stored
            // 12345 becomes "12345".
            hashMap.put("ikn_f_ti", String.valueOf(trackingBundle.getLong("google.sent_time", 0)));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // The failure is built and dropped, so the exception is swallowed and control moves on
            // to the style section with the map as it stands.
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
        }
        // The style section puts seven entries, keyed by getCBtTtKey, getCBtClKey, getCBgClKey,
        // getCTClKey, getCTtKey, getCBdKey and getCImKey in that order. Each key is fetched twice
        // with the same guard and "" fallback as the action entry.
        Bundle styleBundle = this.bundle;
        try {
            SDKDataHolder.FFun holder = SDKDataHolder.FFun.INSTANCE;
            Object buttonTextKeyResult;
            try {
                buttonTextKeyResult = (holder.getCBtTtKey());
            } catch (Throwable th) {
                buttonTextKeyResult = (ResultKt.createFailure(th));
            }
            if ((buttonTextKeyResult instanceof Result.Failure)) {
                buttonTextKeyResult = null;
            }
            String buttonTextKey = (String) buttonTextKeyResult;
            if (buttonTextKey == null) {
                buttonTextKey = empty;
            }
            Object buttonTextLookupResult;
            try {
                buttonTextLookupResult = (holder.getCBtTtKey());
            } catch (Throwable th) {
                buttonTextLookupResult = (ResultKt.createFailure(th));
            }
            if ((buttonTextLookupResult instanceof Result.Failure)) {
                buttonTextLookupResult = null;
            }
            String buttonTextLookupKey = (String) buttonTextLookupResult;
            if (buttonTextLookupKey == null) {
                buttonTextLookupKey = empty;
            }
            // A missing bundle value becomes "", so the entry is still put even when the message
            // carries nothing for that key.
            String buttonText = styleBundle.getString(buttonTextLookupKey, empty);
            Intrinsics.checkNotNullExpressionValue(buttonText, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(buttonTextKey, buttonText);
            Object buttonColorKeyResult;
            try {
                buttonColorKeyResult = (holder.getCBtClKey());
            } catch (Throwable th) {
                buttonColorKeyResult = (ResultKt.createFailure(th));
            }
            if ((buttonColorKeyResult instanceof Result.Failure)) {
                buttonColorKeyResult = null;
            }
            String buttonColorKey = (String) buttonColorKeyResult;
            if (buttonColorKey == null) {
                buttonColorKey = empty;
            }
            Object buttonColorLookupResult;
            try {
                buttonColorLookupResult = (holder.getCBtClKey());
            } catch (Throwable th) {
                buttonColorLookupResult = (ResultKt.createFailure(th));
            }
            if ((buttonColorLookupResult instanceof Result.Failure)) {
                buttonColorLookupResult = null;
            }
            String buttonColorLookupKey = (String) buttonColorLookupResult;
            if (buttonColorLookupKey == null) {
                buttonColorLookupKey = empty;
            }
            String buttonColor = styleBundle.getString(buttonColorLookupKey, empty);
            Intrinsics.checkNotNullExpressionValue(buttonColor, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(buttonColorKey, buttonColor);
            Object backgroundColorKeyResult;
            try {
                backgroundColorKeyResult = (holder.getCBgClKey());
            } catch (Throwable th) {
                backgroundColorKeyResult = (ResultKt.createFailure(th));
            }
            if ((backgroundColorKeyResult instanceof Result.Failure)) {
                backgroundColorKeyResult = null;
            }
            String backgroundColorKey = (String) backgroundColorKeyResult;
            if (backgroundColorKey == null) {
                backgroundColorKey = empty;
            }
            Object backgroundColorLookupResult;
            try {
                backgroundColorLookupResult = (holder.getCBgClKey());
            } catch (Throwable th) {
                backgroundColorLookupResult = (ResultKt.createFailure(th));
            }
            if ((backgroundColorLookupResult instanceof Result.Failure)) {
                backgroundColorLookupResult = null;
            }
            String backgroundColorLookupKey = (String) backgroundColorLookupResult;
            if (backgroundColorLookupKey == null) {
                backgroundColorLookupKey = empty;
            }
            String backgroundColor = styleBundle.getString(backgroundColorLookupKey, empty);
            Intrinsics.checkNotNullExpressionValue(backgroundColor, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(backgroundColorKey, backgroundColor);
            Object titleColorKeyResult;
            try {
                titleColorKeyResult = (holder.getCTClKey());
            } catch (Throwable th) {
                titleColorKeyResult = (ResultKt.createFailure(th));
            }
            if ((titleColorKeyResult instanceof Result.Failure)) {
                titleColorKeyResult = null;
            }
            String titleColorKey = (String) titleColorKeyResult;
            if (titleColorKey == null) {
                titleColorKey = empty;
            }
            Object titleColorLookupResult;
            try {
                titleColorLookupResult = (holder.getCTClKey());
            } catch (Throwable th) {
                titleColorLookupResult = (ResultKt.createFailure(th));
            }
            if ((titleColorLookupResult instanceof Result.Failure)) {
                titleColorLookupResult = null;
            }
            String titleColorLookupKey = (String) titleColorLookupResult;
            if (titleColorLookupKey == null) {
                titleColorLookupKey = empty;
            }
            String titleColor = styleBundle.getString(titleColorLookupKey, empty);
            Intrinsics.checkNotNullExpressionValue(titleColor, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(titleColorKey, titleColor);
            Object titleTextKeyResult;
            try {
                titleTextKeyResult = (holder.getCTtKey());
            } catch (Throwable th) {
                titleTextKeyResult = (ResultKt.createFailure(th));
            }
            if ((titleTextKeyResult instanceof Result.Failure)) {
                titleTextKeyResult = null;
            }
            String titleTextKey = (String) titleTextKeyResult;
            if (titleTextKey == null) {
                titleTextKey = empty;
            }
            Object titleTextLookupResult;
            try {
                titleTextLookupResult = (holder.getCTtKey());
            } catch (Throwable th) {
                titleTextLookupResult = (ResultKt.createFailure(th));
            }
            if ((titleTextLookupResult instanceof Result.Failure)) {
                titleTextLookupResult = null;
            }
            String titleTextLookupKey = (String) titleTextLookupResult;
            if (titleTextLookupKey == null) {
                titleTextLookupKey = empty;
            }
            String titleText = styleBundle.getString(titleTextLookupKey, empty);
            Intrinsics.checkNotNullExpressionValue(titleText, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(titleTextKey, titleText);
            Object bodyTextKeyResult;
            try {
                bodyTextKeyResult = (holder.getCBdKey());
            } catch (Throwable th) {
                bodyTextKeyResult = (ResultKt.createFailure(th));
            }
            if ((bodyTextKeyResult instanceof Result.Failure)) {
                bodyTextKeyResult = null;
            }
            String bodyTextKey = (String) bodyTextKeyResult;
            if (bodyTextKey == null) {
                bodyTextKey = empty;
            }
            Object bodyTextLookupResult;
            try {
                bodyTextLookupResult = (holder.getCBdKey());
            } catch (Throwable th) {
                bodyTextLookupResult = (ResultKt.createFailure(th));
            }
            if ((bodyTextLookupResult instanceof Result.Failure)) {
                bodyTextLookupResult = null;
            }
            String bodyTextLookupKey = (String) bodyTextLookupResult;
            if (bodyTextLookupKey == null) {
                bodyTextLookupKey = empty;
            }
            String bodyText = styleBundle.getString(bodyTextLookupKey, empty);
            Intrinsics.checkNotNullExpressionValue(bodyText, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(bodyTextKey, bodyText);
            Object imageKeyResult;
            try {
                imageKeyResult = (holder.getCImKey());
            } catch (Throwable th) {
                imageKeyResult = (ResultKt.createFailure(th));
            }
            if ((imageKeyResult instanceof Result.Failure)) {
                imageKeyResult = null;
            }
            String imageKey = (String) imageKeyResult;
            if (imageKey == null) {
                imageKey = empty;
            }
            Object imageLookupResult;
            try {
                imageLookupResult = (holder.getCImKey());
            } catch (Throwable th) {
                imageLookupResult = (ResultKt.createFailure(th));
            }
            // The final lookup folds the failure and null checks into conditional expressions; the
            // outcome matches the earlier entries.
            String imageLookupKey = (String) ((imageLookupResult instanceof Result.Failure) ? null : imageLookupResult);
            String imageValue = styleBundle.getString(imageLookupKey == null ? empty : imageLookupKey, empty);
            Intrinsics.checkNotNullExpressionValue(imageValue, "bundle.getString(SDKData…C(), IKSdkDefConst.EMPTY)");
            hashMap.put(imageKey, imageValue);
        } catch (Throwable th) {
            // As in the tracking section, the exception is dropped and the map built so far is
            // returned.
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
        }
        // The returned map holds at least the three fixed entries; which tracking and style
        // entries it also holds depends on how far each section got before any throw.
        return hashMap;
    }
}
