// Stand-in for the app's backend: the OAuth server (api.service.example, POST oauth/token) — the password grant, the
// refresh grant and the google/facebook grants. It issues access tokens as JWTs signed with HS256 (claims sub, acid,
// email, first_name, last_name, iat, exp) and opaque refresh tokens, and checks both against its own clock, which a
// test may move forward.
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class OAuthHandler {

    static final long ACCESS_TOKEN_SECONDS = 3600;
    static final long REFRESH_TOKEN_SECONDS = Duration.ofDays(30).getSeconds();

    private static final class Refresh {
        final String accountId;
        final long expiresAt;

        Refresh(String accountId, long expiresAt) {
            this.accountId = accountId;
            this.expiresAt = expiresAt;
        }
    }

    private final AccountHandler accounts;
    private final byte[] key = new byte[32];
    private final Map<String, Refresh> refreshTokens = new ConcurrentHashMap<>();
    /** Provider tokens the sign-in providers issued ("google:token", "facebook:token") to the e-mail they stand for. */
    private final Map<String, String> providerTokens = new ConcurrentHashMap<>();
    private volatile long clockOffsetMillis;

    OAuthHandler(AccountHandler accounts) {
        this.accounts = accounts;
        new SecureRandom().nextBytes(key);
    }

    void advanceClock(Duration by) {
        clockOffsetMillis += by.toMillis();
    }

    void acceptProviderToken(String provider, String token, String email) {
        providerTokens.put(provider + ":" + token, email);
    }

    /** POST oauth/token: {username, password[, clientId, grantType]} or {refreshToken, grantType: "refresh_token"}. */
    void token(Exchange ex) throws IOException {
        JsonObject request = ex.jsonBody();
        String grant = AccountHandler.string(request, "grantType");
        AccountHandler.Account account;
        if ("refresh_token".equals(grant)) {
            Refresh refresh = refreshTokens.remove(String.valueOf(AccountHandler.string(request, "refreshToken")));
            account = refresh == null || refresh.expiresAt <= now() ? null : accounts.byId(refresh.accountId);
        } else if (grant == null || "password".equals(grant)) {
            account = accounts.find(AccountHandler.string(request, "username"));
            String password = AccountHandler.string(request, "password");
            if (account != null && (account.password == null || !account.password.equals(password))) {
                account = null;
            }
        } else if (("google".equals(grant) || "facebook".equals(grant))
                && (grant + "Adi").equals(AccountHandler.string(request, "clientId"))) {
            String email = providerTokens.get(grant + ":" + AccountHandler.string(request, "password"));
            account = email == null ? null : accounts.add(email, null);
        } else {
            ex.error(400, "unsupported grant " + grant);
            return;
        }
        if (account == null || account.blocked) {
            ex.json(400, AccountHandler.code(AccountHandler.INVALID_CREDENTIALS));
        } else {
            ex.json(200, issue(account));
        }
    }

    /** A new access and refresh token for the account: accessToken, refreshToken, tokenType, expiresIn. */
    JsonObject issue(AccountHandler.Account account) {
        long now = now() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", account.id);
        claims.addProperty("acid", account.id);
        claims.addProperty("email", account.email);
        claims.addProperty("first_name", account.firstName);
        claims.addProperty("last_name", account.lastName);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + ACCESS_TOKEN_SECONDS);
        String unsigned = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64(claims.toString().getBytes(StandardCharsets.UTF_8));
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, new Refresh(account.id, now() + REFRESH_TOKEN_SECONDS * 1000));
        JsonObject body = new JsonObject();
        body.addProperty("accessToken", unsigned + "." + base64(sign(unsigned)));
        body.addProperty("refreshToken", refreshToken);
        body.addProperty("tokenType", "Bearer");
        body.addProperty("expiresIn", ACCESS_TOKEN_SECONDS);
        return body;
    }

    void revoke(String accountId) {
        refreshTokens.values().removeIf(refresh -> refresh.accountId.equals(accountId));
    }

    /**
     * The account whose valid, unexpired access token the request carries as its bearer token; otherwise answers 401
     * and returns null.
     */
    AccountHandler.Account signedIn(Exchange ex) throws IOException {
        String header = ex.header("Authorization");
        AccountHandler.Account account = header == null || !header.startsWith("Bearer ") ? null : verify(header.substring(7));
        if (account == null) {
            ex.error(401, "missing, invalid or expired access token");
        }
        return account;
    }

    private AccountHandler.Account verify(String token) {
        String[] parts = token.split("\\.");
        try {
            if (parts.length != 3 || !MessageDigest.isEqual(sign(parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            JsonObject claims = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.get("exp").getAsLong() * 1000 <= now() ? null : accounts.byId(claims.get("acid").getAsString());
        } catch (IllegalArgumentException | JsonParseException e) {
            return null;
        }
    }

    private long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
