/*
 * Holds the merchant record found in the data field of ResponseGetMerchantDetailsById, with nested
 * AddressList, Contact and Tag lists that Gson builds from the JSON.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * address_list, category, contact_list, sub_category and gallery are typed nullable and may arrive
 * null or be missing. Gson bypasses Kotlin's null checks, so a missing key for a non-null field
 * such as logo still leaves it null at runtime.
 */
@Keep
data class GetMerchantDetailsByIdData(
    @SerializedName("address_list")
    val addressList: ArrayList<AddressList>?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("contact_list")
    val contactList: ArrayList<Contact>?,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("post_date")
    val postDate: String,
    @SerializedName("post_modified")
    val postModified: String,
    @SerializedName("post_name")
    val postName: String,
    @SerializedName("post_title")
    val postTitle: String,
    @SerializedName("sub_category")
    val subCategory: String?,
    @SerializedName("tags")
    val tags: ArrayList<Tag>,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("gallery")
    val gallery: ArrayList<String>?
)
