// Stand-in for Firebase Cloud Messaging's RemoteMessage: one push, its data payload read from the extras it came in.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val extras: Bundle?) {
    /** The payload's key/value pairs; FCM's own keys (google.*, gcm.*, from, collapse_key) are left out. */
    val data: Map<String, String>
        get() = extras?.keySet().orEmpty()
            .filter { !it.startsWith("google.") && !it.startsWith("gcm.") && it != "from" && it != "collapse_key" }
            .mapNotNull { key -> extras?.get(key)?.let { key to it.toString() } }
            .toMap()
}
