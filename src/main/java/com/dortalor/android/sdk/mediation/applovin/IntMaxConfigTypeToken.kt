package com.dortalor.android.sdk.mediation.applovin

import com.dortalor.android.sdk.data.dto.sdk.IKMAXConfig
import com.google.gson.reflect.TypeToken

/** The Gson type of the MAX mediation config list ("aws_mediation_config"): a list of IKMAXConfig. */
class IntMaxConfigTypeToken : TypeToken<List<IKMAXConfig>>()
