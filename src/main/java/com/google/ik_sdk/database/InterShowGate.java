/*
 * Decides for each screen whether an interstitial may be shown, using per-screen counters kept in
 * a static list. The first call for a screen creates its state from the config, with defaults of
 * first-time true, timeShow 500 and frequency 1. While a screen's state is marked first-time, the
 * call shows immediately and clears the mark. Later calls show when the counter is a multiple of
 * the frequency, and the counter advances on every call.
 */
package com.google.ik_sdk.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.sdk.data.IKMapShowInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class InterShowGate {
    /**
     * Holds per-screen state, appended on first sight and never removed here, so counters persist
     * as long as the class is loaded.
     */
    public static ArrayList shownInterList = new ArrayList<>();

    public static boolean shouldShowInter(IKSdkProdInterDetailDto configDto) {
        Object found;
        IKMapShowInterDto showDto = null;
        Intrinsics.checkNotNullParameter(configDto, "configDto");
        Iterator iterator = InterShowGate.shownInterList.iterator();
        // Linear search by screen name. The first match wins, and found stays null when none
        // matches.
        while(true) {
            boolean hasNext = iterator.hasNext();
            found = null;
            if(!hasNext) {
                break;
            }
            Object next = iterator.next();
            if(Intrinsics.areEqual(((IKMapShowInterDto)next).getScreenName(), configDto.getScreenName())) {
                found = next;
                break;
            }
        }
        if(found == null) {
            String screenName = configDto.getScreenName();
            Boolean isFirstTime = configDto.isFirstTime();
            boolean frequencyUsable = true;
            boolean firstTime = isFirstTime == null ? true : isFirstTime.booleanValue();
            Long timeShowValue = configDto.getTimeShow();
            // A missing timeShow becomes 500. The value is stored in the new state but not read by
            // this decision.
            long timeShow = timeShowValue == null ? 500L : ((long)timeShowValue);
            Integer showAdFrequency = configDto.getShowAdFrequency();
            int frequency = 1;
            // Non-positive frequencies fall back to showing every time.
            if(showAdFrequency != null && showAdFrequency <= 0) {
                frequencyUsable = false;
            }
            // A null frequency also keeps the default of 1, so a newly created entry's frequency
            // is at least 1. For example, a config of 3 stores 3, while 0 or -2 stores 1.
            if(frequencyUsable) {
                showAdFrequency = configDto.getShowAdFrequency();
                if(showAdFrequency != null) {
                    frequency = (int)showAdFrequency;
                }
            }
            // The counter starts at 1. With frequency 3 and countFirstTime true, successive calls
            // go: show (counter to 2), skip (to 3), show (to 4), skip, skip, then show at 6.
            IKMapShowInterDto createdDto = new IKMapShowInterDto(screenName, firstTime, timeShow, 1, frequency);
            InterShowGate.shownInterList.add(createdDto);
            showDto = createdDto;
        }
        else {
            showDto = (IKMapShowInterDto)found;
        }
        if(showDto.isFirstTime()) {
            Boolean countFirstTime = configDto.getCountFirstTime();
            // Only an explicit true counts the first show toward the frequency. Null or false
            // leave the counter unchanged, which delays the next regular show by one call.
            if(Intrinsics.areEqual(countFirstTime, true)) {
                showDto.setCountSinceLastAd(showDto.getCountSinceLastAd() + 1);
            }
            showDto.setFirstTime(false);
            return true;
        }
        try {
            Result.Companion factory = Result.Companion;
            // A show happens when the counter is an exact multiple of the frequency, so a
            // frequency of 1 shows on every call.
            if(showDto.getCountSinceLastAd() % showDto.getShowAdFrequency() == 0) {
                showDto.setCountSinceLastAd(showDto.getCountSinceLastAd() + 1);
                return true;
            }
        }
        catch(Throwable throwable) {
            Result.Companion factory = Result.Companion;
            // An exception from the check is swallowed, and the call falls through to the no-show
            // path.
            ResultKt.createFailure(throwable);
        }
        // The counter advances on every call, shown or not, so shows stay spaced by the frequency.
        showDto.setCountSinceLastAd(showDto.getCountSinceLastAd() + 1);
        return false;
    }
}
