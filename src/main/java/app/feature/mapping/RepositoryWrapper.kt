package app.feature.mapping

/**
 * Wrapper around the goals repository.
 */
class RepositoryWrapper(
    private val repository: GoalsRepository
)
