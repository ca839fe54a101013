package app.resources

import android.content.res.Resources

/**
 * ⚙️ Utility helpers for interpreting Android [Resources] identifiers (e.g. "2131230820").
 *
 * They translate raw IDs like 2131230820 into readable form such as
 * `@drawable/btn_rounded`.
 */
object ResourceNames {

    /**
     * Returns a readable description of a resource ID, like
     * `@package:type/entryName`. The package part is left out for app resources (package id 0x7f).
     *
     * Falls back to the hex form (`#7f040001`) if [resources] is null.
     */
    @JvmStatic
    @Throws(Resources.NotFoundException::class)
    fun describeResource(resources: Resources?, resourceId: Int): String {
        if (resources == null) return hexId(resourceId)

        // The package id is the top byte; the unsigned shift keeps IDs with the high bit set
        // positive, so 0x7f040001 gives 0x7F.
        val packageId = packageId(resourceId)
        // App resources print as `@type/entry`; any other package keeps `package:` in front of the
        // type.
        val packageName = if (packageId == 0x7F) "" else resources.getResourcePackageName(resourceId)
        val prefix = if (packageId == 0x7F) "" else ":"
        val typeName = resources.getResourceTypeName(resourceId)
        val entryName = resources.getResourceEntryName(resourceId)
        return buildString {
            append('@')
            append(packageName)
            append(prefix)
            append(typeName)
            append('/')
            append(entryName)
        }
    }

    /** Safe wrapper — never throws if the resource cannot be resolved. */
    @JvmStatic
    fun describeResourceSafe(resources: Resources?, resourceId: Int): String =
        try {
            describeResource(resources, resourceId)
        } catch (e: Resources.NotFoundException) {
            // A lookup failure gives the same hex form as a null resources; toHexString drops
            // leading zeros.
            hexId(resourceId)
        }

    /** Converts an int to Android-style resource hex string (`#7f040001`). */
    private fun hexId(id: Int): String = "#" + Integer.toHexString(id)

    /** Extracts the package section of an Android resource ID. */
    private fun packageId(id: Int): Int = id ushr 24 and 0xFF
}
