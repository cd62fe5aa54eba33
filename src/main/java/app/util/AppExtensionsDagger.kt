@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

// Part of the AppExtensionsKt facade. Out of the build until it compiles: it needs app.error.BaseActivity and app.di.AppFactory.

package app.util

import androidx.fragment.app.Fragment

import app.di.AppFactory
import app.error.BaseActivity

inline fun <DI : AppFactory> Fragment.getDaggerComponent(): DI {
    // The host must be a BaseActivity. The cast to DI is unchecked, so a wrong type fails only
    // where the component is used.
    val daggerComponent = (requireActivity() as BaseActivity).daggerComponent as DI
    return daggerComponent
}

@JvmName("getDaggerComponentOf")
fun <DI : AppFactory> getDaggerComponent(fragment: Fragment): DI = fragment.getDaggerComponent()

fun <DI : AppFactory> Fragment.daggerComponent(): DI = getDaggerComponent()
