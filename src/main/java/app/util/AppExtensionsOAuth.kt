@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

// Part of the AppExtensionsKt facade: the OAuth token request with the session id of the sensor-data library.

package app.util

import app.di.storage.OAuthApi
import app.sensordata.SensorSdk

import com.lorvidex.gmr.oauth.data.GwOauthTokenRequestDto
import com.lorvidex.gmr.oauth.data.TokenDto

import retrofit2.Call

/**
 * When sessionId is omitted, the default runs getSessionId and its data collection on every call.
 */
fun OAuthApi.requestOauthToken(client: GwOauthTokenRequestDto, sessionId: String? = getSessionId()): Call<TokenDto> {
    return requestToken(client, sessionId)
}

/**
 * Data collection runs under the SensorSdk class lock, so concurrent calls run one at a time.
 */
@Synchronized
fun getSessionId(): String {
    synchronized(SensorSdk::class.java) {
        return SensorSdk.dataProvider.collectData()
    }
}
