package app.account.stub

/**
 * The module of the account gateway's client, Retrofit and AccountApi; it has no members.
 */
class Placeholder
