/*
 * Lazy log message reporting whether a widget config holds any data.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class LogConfigWidget extends Lambda implements Function0 {
	public final IKSdkProdWidgetDto dto;

	public LogConfigWidget(IKSdkProdWidgetDto dto) {
		super(0);
		this.dto = dto;
	}

	@Override
	public final String invoke() {
		Collection data;
		if (this.dto != null) {
			data = this.dto.getData();
		} else {
			data = null;
		}

		// True only when the dto is non-null and its data collection is non-empty; a null dto,
		// null data or empty data all give false, formatted by CoroutineLauncher.format.
		return "configWidget=" + CoroutineLauncher.format(!(data == null || data.isEmpty()));
	}
}
