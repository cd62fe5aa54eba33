package app.di.storage

import com.lorvidex.gmr.oauth.data.GwOauthTokenRequestDto
import com.lorvidex.gmr.oauth.data.RefreshTokenRequestDto
import com.lorvidex.gmr.oauth.data.TokenDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The OAuth token endpoint; the grant type in the body says how the token is asked for. */
interface OAuthApi {

    @POST("oauth/token")
    fun requestToken(@Body request: GwOauthTokenRequestDto, @Header("X-Session-Id") sessionId: String?): Call<TokenDto>

    @POST("oauth/token")
    fun refreshToken(@Body request: RefreshTokenRequestDto): Call<TokenDto>
}
