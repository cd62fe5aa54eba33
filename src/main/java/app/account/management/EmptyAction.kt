/*
 * An RxJava Action whose run does nothing, for subscriptions that ignore completion.
 */
package app.account.management

class EmptyAction : io.reactivex.functions.Action {

  override fun run() = Unit
}
