// Stand-in for Firebase Cloud Messaging's client (Google's push service cannot be reached here).
// It issues and deletes a registration token on this device.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private var autoInit = false
    private var currentToken: String? = null

    fun setAutoInitEnabled(enabled: Boolean) {
        autoInit = enabled
    }

    val token: Task<String>
        @Synchronized get() {
            val issued = currentToken ?: UUID.randomUUID().toString().also { currentToken = it }
            return Tasks.forResult(issued)
        }

    @Synchronized
    fun deleteToken(): Task<Void?> {
        currentToken = null
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
