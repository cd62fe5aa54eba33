/*
 * Abstract CoroutineScope; subclasses must supply coroutineContext, the scope's only abstract
 * member.
 */
package q.p

import kotlinx.coroutines.CoroutineScope

internal abstract class g : CoroutineScope
