/*
 * Wraps a fixed Fragment as a function returning that same instance.
 */
package app.home

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
