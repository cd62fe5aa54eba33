package q.p

import v.a.y_2

/**
 * y_2 has no constructor call here, so it is an interface and concrete subclasses must implement
 * its abstract members.
 */
internal abstract class g : y_2
