package app.data.service

/**
 * The module of the statistics, goals and placements services: its factories
 * (`StatsServiceFactory`, `GoalsServiceFactory`, `PlacementsServiceFactory`) take it and create each API from the
 * Retrofit they are given. Written from those callers; they call none of its members.
 */
class ApiServiceModule
