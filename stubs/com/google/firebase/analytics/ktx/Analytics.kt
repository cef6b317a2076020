// Stand-in for Firebase Analytics' ktx extension Firebase.analytics.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.StandInFiles

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(StandInFiles.application())
