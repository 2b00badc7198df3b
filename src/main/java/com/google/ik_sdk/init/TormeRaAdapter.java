/*
 * Network adapter for AdNetwork.TORMERA whose loadAd checks SdkInitializer.initialized. Once that
 * flag is set, the request goes straight to the NetworkAdapter implementation. Before that, the
 * same arguments go to a DelayedAdLoadJob launched in the caller's scope. callSuperLoadAd lets
 * other classes run the superclass loadAd without passing the initialized check again. requestAd
 * does no work and returns Unit.
 */
package com.google.ik_sdk.init;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.load.NetworkAdapter;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.IKSdkViewSize;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.listener.AdLoadListener2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Adapter for the TormeRa network; loads wait until SdkInitializer reports that init has finished.
 */
public final class TormeRaAdapter extends NetworkAdapter {
    @Override
    public final Object requestAd(CoroutineScope coroutineScope, Context context, IKAdUnitDto adUnitDto, String adUnitId, String screenName, int i, IKSdkViewSize viewSize, boolean flag, AdLoadListener adLoadListener, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public TormeRaAdapter() {
        super(AdNetwork.TORMERA);
    }

    @Override
    public final void loadAd(CoroutineScope coroutineScope, IKAdapterDto adapterDto, AdLoadListener2 adLoadListener2) {
        // coroutineScope must not be null; adapterDto and the listener are passed on without a
        // check.
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // initialized is set to true by TormeRaInitListener.onInitialized.
        if (SdkInitializer.initialized) {
            super.loadAd(coroutineScope, adapterDto, adLoadListener2);
        } else {
            // not initialized yet: the request is handed to a coroutine
            CoroutineLauncher.launch(coroutineScope, new DelayedAdLoadJob(this, coroutineScope, adapterDto, adLoadListener2, (Continuation) null));
        }
    }

    // lets code outside this class reach the superclass implementation of loadAd
    public static final void callSuperLoadAd(TormeRaAdapter adapter, CoroutineScope scope, IKAdapterDto adapterDto, AdLoadListener2 listener) {
        // Calling adapter.loadAd here would repeat the initialized check and could launch another
        // delayed job. The private helper is used instead because super.loadAd can only be called
        // from inside the class.
        adapter.superLoadAd(scope, adapterDto, listener);
    }

    private void superLoadAd(CoroutineScope scope, IKAdapterDto adapterDto, AdLoadListener2 listener) {
        super.loadAd(scope, adapterDto, listener);
    }
}
