/*
 * Parses the purchase_user_ignore JSON array into UserBillingDetail entries, reports them as a
 * remote event and, when any exist, inserts them into the repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.insertUserBillingJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class UserIgnoreListLoadJob(private val json: JSONObject?) {
    suspend fun run(): Result<Unit> = runCatching {
        // A missing key makes getString throw outside the inner try, so run returns a failure
        // before reporting anything.
        val ignoreListJson = json?.getString("purchase_user_ignore")
        val ignoreList = try {
            // A null json or an unparsable string yields an empty list instead of failing, so the
            // report below still fires.
            Gson().fromJson<ArrayList<UserBillingDetail>>(ignoreListJson ?: "", object : TypeToken<ArrayList<UserBillingDetail>>() {}.type) ?: arrayListOf<UserBillingDetail>()
        } catch (e: Exception) {
            arrayListOf<UserBillingDetail>()
        }
        RemoteConfigManager.reportRemoteEvent("getDefaultXml", UserBillingLog(ignoreList))
        if (ignoreList.isNotEmpty()) {
            AdConfigRepository.getInstance()?.let { r ->
                withContext(Dispatchers.IO) { r.insertUserBillingJob(ignoreList) }
            }
        }
    }
}
