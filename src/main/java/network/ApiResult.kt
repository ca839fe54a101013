package network

/** The state of one API call, as the repositories emit it and the screens show it. */
sealed class ApiResult<out T> {
    object Idle : ApiResult<Nothing>()
    object Loading : ApiResult<Nothing>()

    data class Success<out T>(val data: T) : ApiResult<T>() {
        val value: T get() = data
        fun response(): T = data
    }

    data class Error<out T>(val code: Int? = null, val message: String? = null) : ApiResult<T>()
}
