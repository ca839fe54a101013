/*
 * Wraps one OpenGL ES texture name together with the texture unit and target it is used on.
 * Construction either adopts an existing id or generates a new one with glGenTextures. For a new
 * id it also sets four texture parameters inside pj.f_2.a. b makes the unit active and binds the
 * texture, a binds 0 to the target and activates the unit given by f_2.i(), and release deletes
 * the name. Every GLES20 call here needs a GL context current on the calling thread.
 */
package texture

import android.opengl.GLES20
import pj.d_2
import pj.e_2
import sj.f_2

/**
 * Only this private constructor can receive width, height, format, internalFormat and type,
 * because the public constructor passes null for all of them.
 */
class GlTexture private constructor(
    private val unit: Int,
    val target: Int,
    textureId: Int?,
    val width: Int?,
    val height: Int?,
    val format: Int?,
    internalFormat: Int?,
    val type: Int?
) :
    e_2 {

    /**
     * JvmOverloads lets Java callers leave out trailing arguments. unit and target then default
     * from f_2, and textureId defaults to null, which means a new texture is generated.
     */
    @JvmOverloads
    constructor(
        unit: Int = f_2.i(),
        target: Int = f_2.j(),
        textureId: Int? = null
    ) : this(unit, target, textureId, null, null, null, null, null)

    val textureId: Int

    init {
        // A given id is used as it is, and no GL name is created for it.
        this.textureId = textureId
            ?: run {
                val ids = IntArray(1)
                GLES20.glGenTextures(1, ids, 0)
                d_2.b("glGenTextures")
                ids[0]
            }

        // Only a newly generated texture gets its storage and parameters set up.
        if (textureId == null) {
            // The constructor parameter textureId decides this, not the property, so an adopted id
            // keeps whatever parameters it already has.
            pj.f_2.a(this) {
                // Don't set size unless fully defined.
                if (width != null && height != null && format != null && internalFormat != null && type != null) {
                    // Through the public constructor all five values are null, so this storage
                    // call does not run there.
                    GLES20.glTexImage2D(
                        target,
                        0,
                        internalFormat,
                        width,
                        height,
                        0,
                        format,
                        type,
                        null
                    )
                }
                // float
                GLES20.glTexParameterf(
                    target,
                    f_2.l(),
                    f_2.g()
                )
                GLES20.glTexParameterf(
                    target,
                    f_2.k(),
                    f_2.e()
                )
                GLES20.glTexParameteri(
                    target,
                    f_2.m(),
                    f_2.a()
                )
                GLES20.glTexParameteri(
                    target,
                    f_2.n(),
                    f_2.a()
                )
                d_2.b("glTexParameter")
            }
        }
    }

    // Unbinds the texture from its target and resets the active texture unit.
    override fun a() {
        // Binding 0 leaves no texture on this target, whichever texture was bound before.
        GLES20.glBindTexture(
            target,
            0
        )
        GLES20.glActiveTexture(
            f_2.i()
        )
        d_2.b("unbind")
    }

    // Activates the texture unit and binds this texture to its target.
    override fun b() {
        // The unit must be made active before binding, because glBindTexture applies to the
        // currently active unit.
        GLES20.glActiveTexture(
            unit
        )
        GLES20.glBindTexture(
            target,
            textureId
        )
        d_2.b("bind")
    }

    /**
     * The GL name is deleted, but textureId still holds the deleted value afterwards.
     */
    fun release() {
        intArrayOf(textureId).run {
            GLES20.glDeleteTextures(
                1,
                this,
                0
            )
        }
    }
}
