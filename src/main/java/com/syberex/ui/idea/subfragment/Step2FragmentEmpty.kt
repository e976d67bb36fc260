/*
 * Declares a Fragment subclass with no layout and no behaviour of its own.
 */
package com.syberex.ui.idea.subfragment

import androidx.fragment.app.Fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class Step2Fragment : Fragment() {
}
