package com.zenraren.customer.app.dataClasses

import com.google.gson.Gson
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelsJsonTest {
    @Test
    fun responseReadsItsFieldsFromTheirSerializedNames() {
        val json = """{"code":0,"details":{"cust_id":7,"token_type":"Bearer","access_token":"t-1"},
            "error_message":{"en":"ok","ms":"baik"}}"""
        val response = Gson().fromJson(json, ResponseSignInUser::class.java)
        assertEquals(0, response.code)
        assertEquals(7, response.details!!.custId)
        assertEquals("t-1", response.details!!.accessToken)
        assertEquals("baik", response.errorMessage!!.ms)
    }
}
