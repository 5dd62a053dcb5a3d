/*
 * Runs LinearLayoutManager's layout pass but catches an IndexOutOfBoundsException from it,
 * printing it and returning instead of crashing. The pass ends wherever super stopped, and other
 * exceptions still propagate.
 */
package com.renvofen.m4marry.ui.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapLinearLayoutManager(_context: Context) : LinearLayoutManager(_context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            println("WrapLinearLayoutManager>>>IndexOutOfBoundException")
            e.printStackTrace()
        }
    }
}
