package imaging

import android.content.Context
import java.io.File

/** The same helper as files.createImageFile, under the package these screens import it from. */
fun createImageFile(context: Context): File = files.createImageFile(context)
