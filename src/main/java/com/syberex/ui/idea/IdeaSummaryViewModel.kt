/*
 * Empty AndroidViewModel, obtained by IdeaSummaryFragment and scoped to it, holding no state.
 */
package com.syberex.ui.idea

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class IdeaSummaryViewModel(application: Application) :AndroidViewModel(application) {





}
