// Stand-in for the Firebase Kotlin entry object (Google's cloud services cannot be reached here):
// the receiver of the remoteConfig and analytics extensions.
package com.google.firebase.ktx

object Firebase
