/*
 * Declares the app's server endpoints for Retrofit, which generates an implementation whose
 * methods return unexecuted Call objects that RequestApi.request later enqueues. Every path is
 * Urls.BASE_URL plus a relative segment, and each {placeholder} is filled from the @Path argument
 * with the same name.
 */
package com.sellalor.hp.sellalor.network;

import com.sellalor.hp.sellalor.model.request.SaveAttendanceRequest;
import com.sellalor.hp.sellalor.model.response.AddressResponse;
import com.sellalor.hp.sellalor.model.response.AttendanceResponse;
import com.sellalor.hp.sellalor.model.response.TeamsResponse;
import com.sellalor.hp.sellalor.model.response.UserDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface APIs {

    @GET(Urls.BASE_URL + "getEmployeeListByManagerId/{Emp_ID}")
    Call<TeamsResponse> getTeamList(@Path("Emp_ID") String id);

    /**
     * Latitude and longitude travel as path segments, so callers pass them already formatted as
     * strings.
     */
    @GET(Urls.BASE_URL + "getAddress/{lat}/{lang}")
    Call<AddressResponse> getAddress(@Path("lat") String lat, @Path("lang") String lng);

    @GET(Urls.BASE_URL + "viewAttendance/{Emp_ID}/{Year}/{Month}")
    Call<AttendanceResponse> getAttendanceList(@Path("Emp_ID") String id,
                                               @Path("Year") String year,
                                               @Path("Month") String month);

    @GET(Urls.BASE_URL + "getDetailed/{Emp_ID}/{Date}")
    Call<UserDetailsResponse> getDetails(@Path("Emp_ID") String id, @Path("Date") String date);

    @GET(Urls.BASE_URL + "dashboard/{empId}")
    Call<UserDetailsResponse> getDashboard(@Path("empId") String id);

    /**
     * Although named like a getter, this is a POST: the SaveAttendanceRequest becomes the JSON
     * body and the reply is parsed as UserDetailsResponse.
     */
    @POST(Urls.BASE_URL + "saveAttendance")
    Call<UserDetailsResponse> getSaveAttendance(@Body SaveAttendanceRequest params);
}
