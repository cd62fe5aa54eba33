package app.di

/**
 * The module that GsonModule, GsonNoHtmlEscapeModule, EmptySetModule and the OkHttp client modules
 * provide from.
 */
class ApiHelper
