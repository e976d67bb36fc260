/*
 * Holds a single mutable name, with data-class equality, hashing, toString and copy.
 */
package com.syberex.model

data class HomeIdeaModel(var name: String)
