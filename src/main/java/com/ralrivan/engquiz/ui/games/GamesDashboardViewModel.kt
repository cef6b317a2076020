package com.ralrivan.engquiz.ui.games

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The games dashboard loads nothing before its buttons can be used, so loading is over at once.
 */
class GamesDashboardViewModel : ViewModel() {
    val loadingEvent: LiveData<Boolean> = MutableLiveData(false)
}
