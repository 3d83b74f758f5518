// Stand-in for firebase-analytics-ktx: Firebase.analytics hands out the served FirebaseAnalytics instance.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
