/*
 * A TextWatcher that keeps step, patient and record ids plus a Context in public mutable fields.
 * Of its three callbacks, only onTextChanged has a body, and that body runs only when
 * CommonMethods.isInternetConnected reports a connection.
 */
package com.syrino.utility

import android.content.Context
import android.text.Editable
import android.text.TextWatcher

import com.utility.CommonMethods

class TextListener(
    stepNo: String?, patientId: String?,
    recordId: String?, context: Context?
) : TextWatcher {
    var stepNo1: String? = stepNo
    var context1: Context? = context
    var patientId1: String? = patientId
    var recordId1: String? = recordId

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (CommonMethods.isInternetConnected(context1)) {
        s.toString().length
    }
}

override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
}

override fun afterTextChanged(s: Editable?) {
}
}
