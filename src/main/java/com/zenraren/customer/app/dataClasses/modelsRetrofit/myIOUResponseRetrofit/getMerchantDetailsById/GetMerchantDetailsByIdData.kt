package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as c_2

/**
 * Of these fields only addressList, category, contactList, subCategory and gallery are typed
 * nullable, so callers must null-check those. Tags are typed non-null but may still be empty.
 */
@Keep
data class GetMerchantDetailsByIdData(
    @c_2("address_list")
    val addressList: ArrayList<AddressList>?,
    @c_2("category")
    val category: String?,
    @c_2("contact_list")
    val contactList: ArrayList<Contact>?,
    @c_2("description")
    val description: String,
    @c_2("id")
    val id: Int,
    @c_2("logo")
    val logo: String,
    @c_2("post_date")
    val postDate: String,
    @c_2("post_modified")
    val postModified: String,
    @c_2("post_name")
    val postName: String,
    @c_2("post_title")
    val postTitle: String,
    @c_2("sub_category")
    val subCategory: String?,
    @c_2("tags")
    val tags: ArrayList<Tag>,
    @c_2("thumbnail")
    val thumbnail: String,
    @c_2("url")
    val url: String,
    @c_2("gallery")
    val gallery: ArrayList<String>?
)
