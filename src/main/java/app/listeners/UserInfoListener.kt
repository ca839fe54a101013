package app.listeners

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser

/** Told by the dashboard when the signed-in user's details change. */
interface UserInfoListener {
    fun onUserInfoChanged(user: ResponseSignInUser.SignInDetails.MobileUserDetail?)
}
