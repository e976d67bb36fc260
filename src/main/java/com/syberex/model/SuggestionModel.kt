/*
 * Declares an empty class with no properties; instances compare by reference.
 */
package com.syberex.model

class SuggestionModel
