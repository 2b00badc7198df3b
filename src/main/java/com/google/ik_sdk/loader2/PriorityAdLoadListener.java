/*
 * Tracks the results of loading several ad units and decides when to report to one
 * AdLoadListener2. Each callback bumps a mutable Ref.IntRef counter, so listeners built with the
 * same ref share one count, and compares it with total. Success is reported once an ad ranked
 * earlier in the manager's ad list is loaded, or when the last unit finishes and some ad in the
 * list is loaded. Otherwise the last unit's failure is passed on. Each loaded ad is handed to
 * CacheLoadedAdJob on the given scope.
 */
package com.google.ik_sdk.loader2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.listener.AdLoadListener2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

public final class PriorityAdLoadListener implements AdLoadListener {
    public final Ref.IntRef counter;
    public final IKAdUnitDto adUnit;
    public final AdLoadListener2 listener;
    public final AppOpenAdShower manager;
    public final CoroutineScope scope;
    public final int total;

    @Override
    public final void onAdLoadFail(String adNetwork, IKAdError error) {
        Object found;
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        // A failure still counts as finished, so with total 3 the third callback of either kind
        // takes the completion branch.
        int finished = this.counter.element + 1;
        this.counter.element = finished;
        if (finished == this.total) {
            // all units have answered: succeed if any ad in the list is loaded
            Iterator adIterator = this.manager.getAdList().iterator();
            while (true) {
                if (adIterator.hasNext()) {
                    // The scan stops at the first ad whose loaded object is non-null; found stays
                    // null only when no ad in the list is loaded.
                    found = adIterator.next();
                    if (((IKSdkBaseLoadedAd) found).getLoadedAd() != null) {
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            if (((IKSdkBaseLoadedAd) found) != null) {
                this.listener.onAdLoaded();
            } else {
                // Only the error of the unit that finished last is reported; errors of units that
                // failed earlier are not passed on.
                this.listener.onAdLoadFail(error);
            }
        } else {
            // succeed early if an ad ranked before this unit is already loaded
            ArrayList ads = this.manager.getAdList();
            IKAdUnitDto currentUnit = this.adUnit;
            Iterator adIterator = ads.iterator();
            // unitIndex becomes this unit's position in the ad list, matched by unit id, or -1
            // when it is absent; with -1 the loop below runs zero times and nothing is reported.
            int unitIndex = 0;
            while (true) {
                if (adIterator.hasNext()) {
                    if (Intrinsics.areEqual(((IKSdkBaseLoadedAd) adIterator.next()).getUnitId(), currentUnit.getAdUnitId())) {
                        break;
                    }
                    unitIndex++;
                } else {
                    unitIndex = -1;
                    break;
                }
            }
            int index = 0;
            while (true) {
                if (index >= unitIndex) {
                    break;
                }
                // getOrNull yields null for an index past the end. For example, if this unit sits
                // at index 2 and the ad at index 0 is loaded, success is reported while other
                // units are still pending.
                IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) CollectionsKt.getOrNull(this.manager.getAdList(), index);
                if ((ad != null ? ad.getLoadedAd() : null) != null) {
                    this.listener.onAdLoaded();
                    break;
                }
                index++;
            }
        }
        IKAdUnitDto unit = this.adUnit;
        // Logging is wrapped so that an exception from the logger cannot escape the callback; the
        // captured result is discarded.
        try {
            this.manager.log("FP Fail p=" + unit.getAdPriority() + "," + error);
            Object unusedResult = Unit.INSTANCE;
        } catch (Throwable throwable) {
            Object unusedResult = ResultKt.createFailure(throwable);
        }
    }

    @Override
    public final void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // Caching is launched before the count is updated, whether or not this callback goes on to
        // report success.
        CoroutineLauncher.launch(this.scope, new CacheLoadedAdJob(this.manager, ad, null));
        this.manager.log("FP Loaded p=" + this.adUnit.getAdPriority());
        int finished = this.counter.element + 1;
        this.counter.element = finished;
        // Before the last unit finishes, success is reported only if an ad ranked ahead of this
        // unit is already loaded; this unit's own ad is not counted here.
        if (finished != this.total) {
            ArrayList ads = this.manager.getAdList();
            IKAdUnitDto currentUnit = this.adUnit;
            Iterator adIterator = ads.iterator();
            int unitIndex = 0;
            while (true) {
                if (!adIterator.hasNext()) {
                    unitIndex = -1;
                    break;
                } else if (Intrinsics.areEqual(((IKSdkBaseLoadedAd) adIterator.next()).getUnitId(), currentUnit.getAdUnitId())) {
                    break;
                } else {
                    unitIndex++;
                }
            }
            for (int index = 0; index < unitIndex; index++) {
                IKSdkBaseLoadedAd earlierAd = (IKSdkBaseLoadedAd) CollectionsKt.getOrNull(this.manager.getAdList(), index);
                if ((earlierAd != null ? earlierAd.getLoadedAd() : null) != null) {
                    this.listener.onAdLoaded();
                    // Returning at the first loaded earlier ad means this callback sends at most
                    // one success.
                    return;
                }
            }
            return;
        }
        // The last unit to finish reports success when it loaded itself, without scanning the
        // list.
        this.listener.onAdLoaded();
    }

    /**
     * counter and total describe the batch; adUnit identifies this listener's entry in the
     * manager's ad list, matched by unit id.
     */
    public PriorityAdLoadListener(Ref.IntRef counter, int total, AppOpenAdShower manager, AdLoadListener2 listener, IKAdUnitDto adUnit, CoroutineScope scope) {
        this.counter = counter;
        this.total = total;
        this.manager = manager;
        this.listener = listener;
        this.adUnit = adUnit;
        this.scope = scope;
    }
}
