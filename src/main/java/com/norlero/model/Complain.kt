/*
 * Holds an ordered, mutable list of ComplainItem values; every override here only forwards to the
 * ArrayList implementation, so it behaves like a plain ArrayList.
 */
package com.norlero.model

import java.util.ArrayList

class Complain: ArrayList<ComplainItem>(){
    override fun contains(item: ComplainItem): Boolean {
        return super.contains(item)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(item: ComplainItem): Int {
        return super.indexOf(item)
    }

    override fun lastIndexOf(item: ComplainItem): Int {
        return super.lastIndexOf(item)
    }

    override fun remove(item: ComplainItem): Boolean {
        return super.remove(item)
    }

    /**
     * Shifts later items down one index, and throws IndexOutOfBoundsException for an index outside
     * 0 until size.
     */
    override fun removeAt(index: Int): ComplainItem {
        return super.removeAt(index)
    }

}
