/*
 * Subscribes the device to a Firebase Cloud Messaging topic derived from a numeric id. The
 * coroutine body runs without suspending and reads the id from PremiumChecker.getTopicId. For a
 * positive id it subscribes to the topic ikn_sdk_topic_ followed by that id. An exception in that
 * block is returned as a Result failure value rather than rethrown; on success the body returns
 * Unit.
 */
package com.google.ik_sdk.ads4;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Result.Companion;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.messaging.ktx.MessagingKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class TopicSubscriber extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Context $context;

    public TopicSubscriber(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TopicSubscriber topicSubscriber = new TopicSubscriber(this.$context, continuation);
        // The scope passed to create is kept in L$0 and read back at the start of invokeSuspend.
        topicSubscriber.L$0 = obj;
        return topicSubscriber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TopicSubscriber) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        final Context context = this.$context;
        Object result;
        try {
            Companion companion = Result.Companion;
            long topicId = PremiumChecker.getTopicId(context);
            // Zero or negative ids skip the subscription; for example, id 42 gives the topic
            // ikn_sdk_topic_42.
            if (0 < topicId) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ikn_sdk_topic_");
                stringBuilder.append(topicId);
                // The Task that subscribeToTopic returns is not awaited, so a later subscription
                // failure is not seen here.
                MessagingKt.getMessaging(Firebase.INSTANCE).subscribeToTopic(stringBuilder.toString());
            }
            result = (Unit.INSTANCE);
        } catch (Throwable th) {
            Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        return (result);
    }
}
