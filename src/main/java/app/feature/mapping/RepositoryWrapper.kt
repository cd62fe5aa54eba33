package app.feature.mapping

/**
 * Wrapper around the goals repository.
 */
class RepositoryWrapper(
    val repository: GoalsRepository
)
