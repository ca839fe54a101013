/*
 * Casts each result of the wrapped provider to ViewModelStoreOwner, throwing if it isn't one.
 */
package app.home

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val provider: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
