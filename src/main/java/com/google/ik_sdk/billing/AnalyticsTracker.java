/*
 * Holds the billing facade's shared state and runs its follow-up work: subclasses supply the store
 * connection, release and the re-checks, while the final methods start coroutines on one
 * main-thread supervisor scope for tracking, saving and checking purchases. A purchase leads to a
 * forced re-check; the checkIAP job then calls getRestoredPackages and loadPurchases, which share
 * the purchase lock and the ConsentSource caches with the other checks. Both suspend functions are
 * kept as resumable state machines: each stores its progress and needed values in a frame object,
 * so a suspension can return to the caller and a later resume continues at the saved step.
 */
package com.google.ik_sdk.billing;

import android.content.Context;

import ad.widget.show.BillingHelper;
import ad.widget.show.BillingInitCallback;
import ad.widget.show.BillingProcess;
import ad.widget.show.ProductCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.BillingEventListener;

import android.os.Bundle;

import com.dortalor.android.sdk.data.dto.pub.IKProductType;
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.ik_sdk.database.ConfigRepository;
import com.google.ik_sdk.database.LoadUserBillingState;
import com.google.ik_sdk.threshold.ThresholdEventSender;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * State and steps shared by the billing facade: the one billing process, the listeners the app
 * set, the UI scope billing jobs run in, the debug log, and what follows a purchase (the purchase
 * state is checked again and the event listener told whether it was saved).
 */
public abstract class AnalyticsTracker {
    /**
     * Read and written only through the accessors below; nothing in this class starts or ends the
     * billing process itself.
     */
    private BillingProcess mBillingProcess;
    private boolean mIsInitializing;
    private BillingInitCallback mBillingInitialListener;
    private BillingEventListener mListener;
    private ProductCallback mFirstIapStatusListener;
    /** How long a saved owned-package list answers an unforced check. */
    private static final long PACKAGE_CACHE_MS = 3 * 60 * 1000L;
    /**
     * The purchase lock, created unlocked and not reentrant: loadPurchases holds it from filtering
     * to saving, so concurrent checks save their package lists one after another.
     */
    private final Mutex purchaseMutex = MutexKt.Mutex(false);
    /**
     * SupervisorJob keeps one failed billing job from cancelling the scope, so later jobs still
     * run; the Main dispatcher makes launched work, including listener calls, start on the main
     * thread.
     */
    private final CoroutineScope mBillingUiScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    public abstract BillingClient getBillingClient();

    public abstract void initBilling(Context context);

    public abstract Boolean isConnected();

    public abstract void release();

    public abstract void setBillingInitialListener(BillingInitCallback listener);

    public abstract void setPurchasesUpdatedListener(PurchasesUpdatedListener listener);

    public abstract void reCheckIAP(ProductCallback listener);

    /**
     * checkIAPSuspend always calls this overload with isCallback true; what the flag changes is up
     * to the subclass.
     */
    public abstract void reCheckIAP(ProductCallback listener, boolean isCallback);

    public final BillingProcess getMBillingProcess() {
        return mBillingProcess;
    }

    public final void setMBillingProcess(BillingProcess process) {
        mBillingProcess = process;
    }

    public final boolean getMIsInitializing() {
        return mIsInitializing;
    }

    public final void setMIsInitializing(boolean initializing) {
        mIsInitializing = initializing;
    }

    public final BillingInitCallback getMBillingInitialListener() {
        return mBillingInitialListener;
    }

    public final void setMBillingInitialListener(BillingInitCallback listener) {
        mBillingInitialListener = listener;
    }

    public final BillingEventListener getMListener() {
        return mListener;
    }

    public final void setMListener(BillingEventListener listener) {
        mListener = listener;
    }

    public final ProductCallback getMFirstIapStatusListener() {
        return mFirstIapStatusListener;
    }

    public final void setMFirstIapStatusListener(ProductCallback listener) {
        mFirstIapStatusListener = listener;
    }

    public final CoroutineScope getMBillingUiScope() {
        return mBillingUiScope;
    }

    /**
     * Debug log line "tag:message" of the billing flow; the message is built lazily.
     */
    public final void showLogD(String tag, Function0 message) {
        // Every billing line shares the IKBilling log tag; the caller's tag travels inside
        // TaggedLog together with the lazy message.
        AdLogger.log("IKBilling", new TaggedLog(tag, message));
    }

    /**
     * After a purchase the owned purchases are read again; the event listener then hears whether
     * the purchase state was saved.
     */
    public final void whenProductPurchased(String productId) {
        // The purchased product id is not used: the re-check reads all owned purchases, not just
        // this one.
        showLogD("whenProductPurchased", CheckIapStartLog.INSTANCE);
        checkIAPSuspend(new PurchaseResultHandler2(this));
    }

    /** Reads the owned purchases again and reports to the listener. */
    public final void checkIAPSuspend(ProductCallback listener) {
        reCheckIAP(listener, true);
    }

    /**
     * Sends a Play order ("GPA." order id) to revenue tracking: a subscription's details are
     * queried and tracked with its order by PurchaseTrackingCallback. Other orders are only logged.
     */
    public final void trackingIAP(String productId, PurchaseInfo purchaseInfo) {
        showLogD("trackingIAP", LogTrackingIapStart.INSTANCE);
        // This call only launches iapTrackingJob in the UI scope and returns before any tracking
        // has run.
        CoroutineLauncher.launch(mBillingUiScope, (scope, continuation) -> IapTrackingJobKt.iapTrackingJob((CoroutineScope) scope, purchaseInfo, this, productId, (Continuation) continuation));
    }

    /**
     * A purchase that reached revenue tracking: it goes to Firebase Analytics as a purchase
     * event, and it is kept as the temporary purchase cache ("ik_temp_cache_purchase_history"),
     * so the ad checks see the user as premium at once.
     */
    public final void syncPurchase(String productId, PurchaseInfo purchaseInfo, boolean isInApp) {
        showLogD("trackingIAP", TrackingStartLog.INSTANCE);
        // purchaseInfo may be null, and so may its order id; either way the transaction id is sent
        // as the empty string.
        PurchaseData data = purchaseInfo != null ? purchaseInfo.getPurchaseData() : null;
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, data != null && data.getOrderId() != null ? data.getOrderId() : "");
        bundle.putString("product_type", isInApp ? IKProductType.INAPP.getValue() : IKProductType.SUBS.getValue());
        // The analytics event goes out before the storage write is launched, so it is sent even if
        // that write later fails.
        ThresholdEventSender.logBundleEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
        showLogD("trackingIAP", TrackingDoneLog.INSTANCE);
        // The temporary cache is written in a launched job; syncPurchase returns before it is
        // stored.
        CoroutineLauncher.launch(mBillingUiScope, (scope, continuation) -> StorageWriteTaskKt.storageWriteTask(productId, (Continuation) continuation));
    }

    /**
     * Works out the owned purchase state after a re-check of the store (whether that re-check
     * worked or not: the owned purchases read last stay in the billing caches) and, with
     * forceCheck, tells the listener: onBillingSuccess when some configured product is owned,
     * onBillingFail otherwise.
     */
    public final void checkIAP$dortalor_sdk_release(ProductCallback listener, boolean forceCheck) {
        showLogD("checkIAP", RunLog.INSTANCE);
        // The job starts in the UI scope and moves to the IO dispatcher for the save; this call
        // only starts it and returns at once.
        CoroutineLauncher.launch(mBillingUiScope, (scope, continuation) -> CheckIapJobKt.checkIapJob(this, listener, forceCheck, (Continuation) continuation));
    }

    /**
     * Suspend function. The owned packages, saved: without forceCheck a list saved less than three
     * minutes ago is the answer as it stands; otherwise, under the purchase lock, productList
     * (blank and repeated entries dropped) becomes the saved list ("sdk_iap_package", through
     * ConsentSource.loadData) unless it equals the one saved. Completes with the list.
     */
    public final Object loadPurchases(List productList, boolean forceCheck, Continuation continuation) {
        ProductLoadContinuation frame;
        // A frame of this function whose labelBits carries the sign bit is being resumed: clearing
        // the bit gives back the step to continue from; any other continuation belongs to the
        // caller, so a new frame wraps it.
        if (continuation instanceof ProductLoadContinuation
                && (((ProductLoadContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (ProductLoadContinuation) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new ProductLoadContinuation(this, continuation);
        }
        // A suspending callee returns this marker; seeing it, this function returns it too and is
        // later resumed through frame.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.labelBits) {
            case 0: {
                ResultKt.throwOnFailure(frame.rawResult);
                Pair<Long, ArrayList<SdkIapPackageDto>> cache = ConsentSource.packageCache;
                // Example: saved at 1 000 000 ms and checked at 1 150 000 ms, 150 000 ms have
                // passed, within the 180 000 ms window, so the saved list is returned without
                // taking the lock; a stamp of 0 means nothing was ever saved and always falls
                // through.
                if (!forceCheck && cache.getFirst() != 0L && System.currentTimeMillis() - cache.getFirst() <= PACKAGE_CACHE_MS) {
                    return cache.getSecond();
                }
                // Values needed after the lock go into frame, because a suspension in lock returns
                // from this call and its locals are lost.
                frame.loader = this;
                frame.productList = productList;
                frame.mutex = purchaseMutex;
                frame.labelBits = 1;
                // Label 1 is set before locking, so a resume after the lock is granted enters case
                // 1 with the lock already held.
                if (purchaseMutex.lock(null, frame) == suspended) {
                    return suspended;
                }
            }
            // fall through: the lock is held
            case 1: {
                try {
                    ResultKt.throwOnFailure(frame.rawResult);
                    ArrayList<SdkIapPackageDto> valid = new ArrayList<>();
                    if (frame.productList != null) {
                        // Entries that are not SdkIapPackageDto, and those with a null or blank
                        // product id, are dropped; contains uses the dto's equals, so of equal
                        // entries only the first is kept, e.g. A, A, blank becomes A.
                        for (Object product : frame.productList) {
                            frame.product = product;
                            if (product instanceof SdkIapPackageDto) {
                                SdkIapPackageDto dto = (SdkIapPackageDto) product;
                                if (dto.getProductId() != null && !dto.getProductId().trim().isEmpty() && !valid.contains(dto)) {
                                    valid.add(dto);
                                }
                            }
                        }
                    }
                    frame.product = null;
                    frame.validList = valid;
                    // resultList is a separate copy, so the list returned to the caller is not the
                    // one handed to loadData and then held in the cache.
                    frame.resultList = new ArrayList(valid);
                    Pair<Long, ArrayList<SdkIapPackageDto>> cache = ConsentSource.packageCache;
                    frame.firstValue = cache.getFirst();
                    // Equality is element by element and order-sensitive, so the same packages in
                    // another order are written again; an unchanged list skips the write and keeps
                    // the old time stamp, so the three-minute window is not renewed.
                    if (cache.getFirst() != 0L && cache.getSecond().equals(valid)) {
                        frame.mutex.unlock(null);
                        return frame.resultList;
                    }
                    // Label 2 is set before the save so that a resumed call only checks the save's
                    // result and releases the lock.
                    frame.labelBits = 2;
                    if (ConsentSource.INSTANCE.loadData(frame.validList, frame) == suspended) {
                        return suspended;
                    }
                } catch (Throwable t) {
                    // A failure here releases the lock before rethrowing, so the next check can
                    // still take it.
                    frame.mutex.unlock(null);
                    throw t;
                }
                // Reached when loadData finished without suspending; the lock is still held from
                // case 1 and is released here.
                frame.mutex.unlock(null);
                return frame.resultList;
            }
            case 2:
                try {
                    ResultKt.throwOnFailure(frame.rawResult);
                } finally {
                    // The lock is released in finally, whether the save succeeded or threw.
                    frame.mutex.unlock(null);
                }
                return frame.resultList;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Suspend function. The packages whose purchase the SDK's user billing records end: a record
     * (order id, end date "dd/MM/yyyy") whose end date has come matches the owned in-app or
     * subscription purchase with that order id. Completes with the matched packages (none without
     * the SDK database or records).
     */
    public final Object getRestoredPackages(ArrayList inAppIds, ArrayList subIds, Continuation continuation) {
        RestoreHistoryState frame;
        if (continuation instanceof RestoreHistoryState
                && (((RestoreHistoryState) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (RestoreHistoryState) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new RestoreHistoryState(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object records;
        switch (frame.labelState) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                frame.manager = this;
                frame.restoredList = new ArrayList();
                // Null id lists become empty, so the later match finds no owned ids to pair with
                // the records.
                frame.purchasedInApps = inAppIds != null ? inAppIds : new ArrayList();
                frame.purchasedSubs = subIds != null ? subIds : new ArrayList();
                // Locale.US keeps the dd/MM/yyyy handling of the end dates independent of the
                // device's locale.
                frame.dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                ConfigRepository repository = ConfigRepository.Companion.getInstance();
                // Without a repository instance the answer is the empty list and nothing is read.
                if (repository == null) {
                    return frame.restoredList;
                }
                frame.labelState = 1;
                // The records are read on the IO dispatcher; with label 1 set first, a resume
                // lands in case 1 with them in frame.result.
                records = BuildersKt.withContext(Dispatchers.getIO(), new LoadUserBillingState(repository, null), frame);
                if (records == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                records = frame.result;
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A result that is not a List counts as no records; with none, the empty list is returned
        // without the second IO step.
        List userDetails = records instanceof List ? (List) records : new ArrayList();
        if (userDetails.isEmpty()) {
            return frame.restoredList;
        }
        frame.labelState = 2;
        // The match runs on IO as the last step: label 2 makes a resumed call return its result
        // directly, and a result that arrives without suspending is returned as it is.
        return BuildersKt.withContext(Dispatchers.getIO(), new RestoreHistoryJob2(userDetails, frame.restoredList, frame.dateFormat,
                frame.purchasedInApps, frame.purchasedSubs, frame.manager, null), frame);
    }
}
