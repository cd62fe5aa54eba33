package app.di

/**
 * The module of the workout database and its DAO; it has no members.
 */
class ConfigHolder
