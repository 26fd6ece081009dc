package com.pribedor.vivocust.network;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The insurer's server: sends the OTP to a contact number and verifies an employee code.
 */
public interface APIInterface {

    @POST("SendOTP")
    Call<ResponseBody> sendOtp(@Body JsonObject body);

    @POST("VerifyIMEI")
    Call<ResponseBody> verifyImei(@Body JsonObject body);
}
