package com.syberex.ui.kaizen.subfragment

// Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private val ARG_PARAM1 = "param1"
/**
 * File-private, so Step2FragmentArgs.kt can reuse these same names without a clash.
 */
private val ARG_PARAM2 = "param2"
