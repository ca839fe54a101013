package files

import java.io.File

/** Deletes a captured image file, or a folder of them with everything inside. */
fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
