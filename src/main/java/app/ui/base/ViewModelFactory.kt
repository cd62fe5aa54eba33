/*
 * Builds view models from a class-to-provider map, looking first for the exact class and then for
 * an entry whose class is a subtype of the requested one.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    var creator: Provider<out ViewModel>? = creators[modelClass]
    if (creator == null) {
      // Fall back to the first creator registered for a subclass of the requested class
      creator = creators.entries.firstOrNull {
        modelClass.isAssignableFrom(it.key)
      }?.value
    }

    if (creator == null) {
      // An unknown class fails here instead of returning null.
      throw ViewModelException("unknown ViewModel class $modelClass")
    }

    try {
      return creator.get() as T
    } catch (e: ClassCastException) {
      throw ViewModelException(e)
    }
  }
}
