package com.dortalor.android.sdk.core

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.google.gson.reflect.TypeToken

/**
 * The JSON type of the local app-open list (a list of IKSdkDataOpLocalDto).
 */
class OenDataLocalType : TypeToken<ArrayList<IKSdkDataOpLocalDto>>()
