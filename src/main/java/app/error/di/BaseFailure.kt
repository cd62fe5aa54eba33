/*
 * Empty abstract base type; DefaultFailure is an open subclass of it.
 */
package app.error.di

abstract class BaseFailure
