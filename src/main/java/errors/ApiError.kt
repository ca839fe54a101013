package errors

/** A failed page load whose message is shown to the user as is. */
class ApiError(message: String) : Exception(message)

class ApiErrorException(message: String) : Exception(message)

class ErrorMessageException(message: String) : Exception(message)
