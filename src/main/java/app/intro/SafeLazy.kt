package app.intro

/**
 * Creates its value once from the first argument passed to [getOrCreate]
 * (double-checked locking) and then drops the creator.
 */
open class SafeLazy<T, A>(creator: (A) -> T) {

    /**
     * Volatile lets the unlocked read see a value fully published by another thread.
     */
    @Volatile
    private var value: T? = null

    private var creator: ((A) -> T)? = creator

    fun getOrCreate(input: A): T {
        val v = value
        if (v != null) return v

        synchronized(this) {
            val v2 = value
            if (v2 != null) return v2

            val created = creator!!(input)
            value = created
            // Releasing the creator frees whatever it captured.
            creator = null
            return created
        }
    }
}
