/*
 * Holds LiveData for a refresh flag, a remark and a status, plus a bindable text holder, for the
 * Kaizen detail layout.
 */
package com.syberex.ui.kaizen

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class KaizenDetailViewModel(application: Application) : AndroidViewModel(application) {

    var refreshing = MutableLiveData<Boolean>()
    var remark = MutableLiveData<String>()
    var status = MutableLiveData<String>()

    fun isRefreshing(): MutableLiveData<Boolean> = refreshing

    var mObserver : Observer = Observer()

    fun getObserver(): Observer = mObserver

    class Observer : BaseObservable() {
        @get:Bindable
        var text: String? = null
    }
}
