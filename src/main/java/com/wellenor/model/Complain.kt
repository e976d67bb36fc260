/*
 * A named list of ComplainItem values whose overrides all delegate to ArrayList, so it behaves
 * like a plain ArrayList.
 */
package com.wellenor.model

class Complain : ArrayList<ComplainItem>(){
    override fun contains(element: ComplainItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ComplainItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ComplainItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Drops only the first element equal to the argument, judged by its equals.
     */
    override fun remove(element: ComplainItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    override fun removeAt(index: Int): ComplainItem {
        return super.removeAt(index)
    }


}
