/*
 * An empty ViewModel with no state or methods.
 */
package com.soldafen.viewmodel

import androidx.lifecycle.ViewModel

class ATRMISReportViewModel : ViewModel()
