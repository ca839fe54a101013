package com.zenraren.customer.app.network

import retrofit2.HttpException

/** The HTTP failure the paging sources report, under the name PromotionsListActivity uses. */
typealias ApiException = HttpException

/** The response's HTTP status code. */
val HttpException.statusCode: Int get() = code()
