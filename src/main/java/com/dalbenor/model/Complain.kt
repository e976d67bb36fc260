/*
 * Names a mutable list of ComplainItem entries, which Gson can fill from a JSON array.
 */
package com.dalbenor.model

class Complain : ArrayList<ComplainItem>()
