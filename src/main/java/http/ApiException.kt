package http

/** The HTTP failure the paging sources report: a non-2xx response, with its code(). */
typealias ApiException = retrofit2.HttpException
