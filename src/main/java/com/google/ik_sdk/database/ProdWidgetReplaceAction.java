package com.google.ik_sdk.database;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.m80;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;
import ad.widget.show.zh5;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Replaces the widget config in memory and on disk; each step catches its own failure so the next
 * still runs.
 */
public final class ProdWidgetReplaceAction extends ga7 implements pu2 {
    public Object scope;
    public final IKSdkProdWidgetDto dto;
    public final ConfigRepository repository;

    public ProdWidgetReplaceAction(IKSdkProdWidgetDto iKSdkProdWidgetDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = iKSdkProdWidgetDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run needs a new instance with the same dto and repository, bound to the new
        // continuation and scope.
        ProdWidgetReplaceAction prodWidgetReplaceAction = new ProdWidgetReplaceAction(this.dto, this.repository, continuation);
        prodWidgetReplaceAction.scope = obj;
        return prodWidgetReplaceAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProdWidgetReplaceAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qp3.e();
        ba6.b(obj);
        IKSdkProdWidgetDto widgetDto = this.dto;
        // Keep the new config in memory together with the time it was stored
        try {
            aa6.a companion = aa6.b;
            long currentTimeMillis = System.currentTimeMillis();
            zh5 cacheEntry = ConfigCache.cacheEntry;
            // The current time in milliseconds is stored with the dto, so the cached copy's age
            // can be judged later.
            zh5 entry = new zh5(m80.e(currentTimeMillis), widgetDto);
            ConfigCache.widgetEntry = entry;
            aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(e));
        }
        // Replace the stored config with the new one
        ConfigRepository configRepository = this.repository;
        try {
            // Clearing the table first keeps one stored widget config; a failed delete still lets
            // the insert run.
            configRepository.commonFileDao.deleteAllSDKConfigWidget();
            aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(e));
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkProdWidgetDto insertDto = this.dto;
        Object outcome;
        try {
            // Only this insert's outcome is returned; cache and delete failures are swallowed.
            insertRepository.commonFileDao.insertConfigWidget(insertDto);
            outcome = aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            outcome = aa6.b(ba6.a(e));
        }
        return aa6.a(outcome);
    }
}
