/*
 * Open, concrete failure with no fields, which further failure types can extend.
 */
package app.error.di

open class DefaultFailure : BaseFailure()
