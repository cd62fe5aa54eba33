package app.gmr.network

/**
 * The module of the workout sync's bindings (the workout API's Retrofit and client); its providers
 * take it as their first argument and read nothing from it.
 */
class SyncConfig
