// Stand-in for Firebase Analytics (Google's analytics service cannot be reached here): the app only holds an instance.
package com.google.firebase.analytics

class FirebaseAnalytics internal constructor()
