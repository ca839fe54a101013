/*
 * Extension on c_2 that returns the adapter of c().contentLayout.recyclerView, or null when that
 * view is null.
 */
package ui.recycler

import androidx.recyclerview.widget.RecyclerView
import o2.c_2

fun c_2.getListAdapter(): RecyclerView.Adapter<*>? = c().contentLayout.recyclerView?.adapter
