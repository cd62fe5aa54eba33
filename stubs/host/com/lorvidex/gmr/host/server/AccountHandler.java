// Stand-in for the app's backend: the account gateway (api.gateway.example) — account look-up, sign-up, password
// reset and the signed-in account's requests (deletion, data, portability, last name). It keeps the accounts in
// memory; the e-mails it would send are kept per address.
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class AccountHandler {

    /** Error codes of the gateway's error body. */
    static final int INVALID_CREDENTIALS = 10006;
    static final int ACCOUNT_EXISTS = 41100;

    static final class Account {
        final String id = "aic-" + UUID.randomUUID();
        final String email;
        /** Null for an account made by a social sign-in: a LIGHT account until a password is set. */
        volatile String password;
        volatile String firstName = "";
        volatile String lastName = "";
        volatile boolean blocked;
        volatile Boolean marketingOptIn;

        Account(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    private final Map<String, Account> byEmail = new ConcurrentHashMap<>();
    private final Map<String, List<String>> mails = new ConcurrentHashMap<>();
    private OAuthHandler oauth;

    void setOAuth(OAuthHandler oauth) {
        this.oauth = oauth;
    }

    Account add(String email, String password) {
        return byEmail.computeIfAbsent(email.toLowerCase(), key -> new Account(email, password));
    }

    Account find(String email) {
        return email == null ? null : byEmail.get(email.toLowerCase());
    }

    Account byId(String id) {
        for (Account account : byEmail.values()) {
            if (account.id.equals(id)) {
                return account;
            }
        }
        return null;
    }

    List<String> mailsTo(String email) {
        List<String> sent = mails.getOrDefault(email.toLowerCase(), List.of());
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    /** POST accounts/lookup {email}: whether an account exists, its type and whether it is blocked. */
    void lookup(Exchange ex) throws IOException {
        String email = string(ex.jsonBody(), "email");
        if (email == null || !email.contains("@")) {
            ex.error(400, "email missing or invalid");
            return;
        }
        Account account = find(email);
        JsonObject body = new JsonObject();
        body.addProperty("exists", account != null);
        body.addProperty("blocked", account != null && account.blocked);
        if (account != null) {
            body.addProperty("accountType", account.password == null ? "LIGHT" : "FULL");
        }
        ex.json(200, body);
    }

    /** POST accounts {email, password, marketingOptIn} with the X-Session-Id header: the new account and its token. */
    void create(Exchange ex) throws IOException {
        JsonObject request = ex.jsonBody();
        String email = string(request, "email");
        String password = string(request, "password");
        if (ex.header("X-Session-Id") == null || email == null || !email.contains("@") || password == null
                || password.length() < 8) {
            ex.error(400, "session id, email or password missing or invalid");
            return;
        }
        Account account = new Account(email, password);
        if (byEmail.putIfAbsent(email.toLowerCase(), account) != null) {
            ex.json(409, code(ACCOUNT_EXISTS));
            return;
        }
        JsonElement optIn = request.get("marketingOptIn");
        account.marketingOptIn = optIn == null || optIn.isJsonNull() ? null : optIn.getAsBoolean();
        JsonObject body = oauth.issue(account);
        body.addProperty("userId", account.id);
        ex.json(200, body);
    }

    /** POST accounts/password-reset {email}: sends the reset e-mail when the account exists; answers the same either way. */
    void resetPassword(Exchange ex) throws IOException {
        Account account = find(string(ex.jsonBody(), "email"));
        if (account != null) {
            mail(account, "password reset");
        }
        ex.send(200, new byte[0], "application/json");
    }

    /** DELETE accounts/{id}[?subDivision]: deletes the signed-in account and ends its sessions. */
    void delete(Exchange ex) throws IOException {
        Account account = own(ex, ex.below("/accounts/"));
        if (account != null) {
            byEmail.remove(account.email.toLowerCase());
            oauth.revoke(account.id);
            ex.send(200, new byte[0], "application/json");
        }
    }

    /** POST accounts/{id}/data-requests[?subDivision]: e-mails the signed-in account's data. */
    void dataRequest(Exchange ex) throws IOException {
        String rest = ex.below("/accounts/");
        if (!rest.endsWith("/data-requests")) {
            ex.error(404, "no such endpoint: " + ex.path());
            return;
        }
        Account account = own(ex, rest.substring(0, rest.length() - "/data-requests".length()));
        if (account != null) {
            mail(account, "account data" + (ex.query("subDivision") == null ? "" : " (" + ex.query("subDivision") + ")"));
            ex.send(200, new byte[0], "application/json");
        }
    }

    /** POST accounts/me/portability-requests: e-mails the signed-in account's data in a machine-readable form. */
    void portabilityRequest(Exchange ex) throws IOException {
        Account account = oauth.signedIn(ex);
        if (account != null) {
            mail(account, "portability data");
            ex.send(200, new byte[0], "application/json");
        }
    }

    /** PATCH accounts/me {lastName}: the signed-in account's last name. */
    void updateMe(Exchange ex) throws IOException {
        Account account = oauth.signedIn(ex);
        if (account == null) {
            return;
        }
        String lastName = string(ex.jsonBody(), "lastName");
        if (lastName == null || lastName.isBlank()) {
            ex.error(400, "lastName missing");
            return;
        }
        account.lastName = lastName;
        ex.send(200, new byte[0], "application/json");
    }

    /** The signed-in account when it is the one the path names; otherwise answers 401 or 403 and returns null. */
    private Account own(Exchange ex, String id) throws IOException {
        Account account = oauth.signedIn(ex);
        if (account != null && !account.id.equals(id)) {
            ex.error(403, "not your account");
            return null;
        }
        return account;
    }

    private void mail(Account account, String subject) {
        List<String> sent = mails.computeIfAbsent(account.email.toLowerCase(), key -> new ArrayList<>());
        synchronized (sent) {
            sent.add(subject);
        }
    }

    static JsonObject code(int code) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        return body;
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
