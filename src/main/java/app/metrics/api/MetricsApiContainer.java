package app.metrics.api;

/**
 * Declares an empty public class with no declared fields, constructors or methods.
 */
public class MetricsApiContainer {}
