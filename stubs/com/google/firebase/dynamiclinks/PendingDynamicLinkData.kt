// Stand-in for Firebase Dynamic Links (a cloud service, not served): the deep link a dynamic link carried.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
