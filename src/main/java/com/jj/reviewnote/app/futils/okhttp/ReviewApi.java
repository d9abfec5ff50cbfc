/*
 * Declares the Retrofit endpoints the app uses to sync its local note data with the server. Each
 * record kind (types, notes, images, review models, review times and review notes) gets a Hand
 * call, a Downland list call taking a stamp, a full Upload call and an Insert upload that also
 * carries a stamp. Every method returns an unexecuted Call wrapping BaseResultModel, which the
 * caller must execute or enqueue once. Paths are relative and resolve against the Retrofit base
 * URL.
 */
package com.jj.reviewnote.app.futils.okhttp;

import com.jj.reviewnote.app.futils.okhttp.entity.DownlandImageEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewModelEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewTimeEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTypeEntity;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReviewApi {


    @POST("UserNoteManager/UploadUserSqlImage")
    Call<BaseResultModel<String>> uploadUserSqlImageData(@Query("taken") String taken,@Body RequestBody requestBody);



    /**
     * stamp is sent as a query value, and the reply's Data is parsed into a DownlandTypeEntity.
     */
    @GET("UserNoteManager/DownlandTypeList")
    Call<BaseResultModel<DownlandTypeEntity>> downlandTypelist(@Query("taken")String taken, @Query("stamp") long lastStamp);


    /**
     * This call differs from uploadAllTypes only by the extra stamp query value, and both return a
     * Long in Data.
     */
    @POST("UserNoteManager/UploadTypeListInsert")
    Call<BaseResultModel<Long>> insertTypelist(@Query("taken") String taken,@Query("stamp") long sTimeStamp,@Body RequestBody requestBody);
    @POST("UserNoteManager/UploadTypeList")
    Call<BaseResultModel<Long>> uploadAllTypes(@Query("taken") String taken,@Body RequestBody requestBody);

    /**
     * needUpload is an int flag sent as a query value, and the reply carries only a String in
     * Data.
     */
    @GET("UserNoteManager/HandTypeData")
    Call<BaseResultModel<String>> handNoteTypeData(@Query("taken") String taken, @Query("stamp") long lastStamp, @Query("needUpload") int needUpload);



    @GET("UserNoteManager/HandNoteData")
    Call<BaseResultModel<String>> HandNoteData(@Query("taken") String taken, @Query("stamp") long stamp, @Query("needUpload") int needUpload);
    @GET("UserNoteManager/DownlandNoteList")
    Call<BaseResultModel<DownlandNoteEntity>> downlandNoteList(@Query("taken")String taken,@Query("stamp") long sTimeStamp);


    /**
     * The fixed Content-Type header makes Retrofit send the body as application/json, whatever
     * media type the RequestBody was given.
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadNoteList")
    Call<BaseResultModel<Long>> uploadNoteList(@Query("taken") String taken,@Body RequestBody requestBody);

    /**
     * stamp is a boxed Long here, so null is allowed, and Retrofit then leaves the stamp parameter
     * out of the URL.
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadNoteListInsert")
    Call<BaseResultModel<Long>> uploadNoteListInsert(@Query("taken") String taken,@Query("stamp") Long stamp, @Body RequestBody requestBody);
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadNoteEntity")
    Call<BaseResultModel<Long>> uploadNoteEntity(@Query("taken") String taken,@Body RequestBody requestBody);


    /**
     * The image group follows the same Hand, Downland, Upload and Insert pattern as types and
     * notes.
     */
    @GET("UserNoteManager/HandImageData")
    Call<BaseResultModel<String>> HandImageData(@Query("taken")String taken, @Query("stamp") long stamp, @Query("needUpload") int needUpload);

    @GET("UserNoteManager/DownlandImageList")
    Call<BaseResultModel<DownlandImageEntity>> DownlandImageList(@Query("taken")String taken,@Query("stamp") long sTimeStamp);


    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadImageList")
    Call<BaseResultModel<Long>> UploadImageList(@Query("taken") String taken,@Body RequestBody requestBody);

    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadImageListInsert")
    Call<BaseResultModel<Long>> UploadImageListInsert(@Query("taken") String taken,@Query("stamp") Long stamp, @Body RequestBody requestBody);


    /**
     * The review model group follows the same pattern, and its path strings must match the server
     * exactly, e.g. UploadReviewModeList versus UploadReviewModelListInsert.
     */
    @GET("UserNoteManager/HandReviewModelData")
    Call<BaseResultModel<String>> HandReviewModelData(@Query("taken") String taken, @Query("stamp") long stamp, @Query("needUpload") int needUpload);

    @GET("UserNoteManager/DownlandReviewModelList")
    Call<BaseResultModel<DownlandReviewModelEntity>> DownlandReviewModelList(@Query("taken") String taken, @Query("stamp") long stamp);

    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadReviewModeList")
    Call<BaseResultModel<Long>> UploadReviewModeList(@Query("taken") String taken,@Body RequestBody requestBody);

    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadReviewModelListInsert")
    Call<BaseResultModel<Long>> UploadReviewModelListInsert(@Query("taken") String taken,@Query("stamp") Long stamp, @Body RequestBody requestBody);



    /**
     * The review time group uses the same four calls, with DownlandReviewTimeEntity as the list
     * payload.
     */
    @GET("UserNoteManager/HandReviewTimeModelData")
    Call<BaseResultModel<String>> HandReviewTimeModelData(@Query("taken") String taken, @Query("stamp") long stamp, @Query("needUpload") int needUpload);

    @GET("UserNoteManager/DownlandReviewTimeModelList")
    Call<BaseResultModel<DownlandReviewTimeEntity>> DownlandReviewTimeModelList(@Query("taken") String taken, @Query("stamp") long stamp);

    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadReviewTimeModeList")
    Call<BaseResultModel<Long>> UploadReviewTimeModeList(@Query("taken") String taken,@Body RequestBody requestBody);

    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadReviewTimeModelListInsert")
    Call<BaseResultModel<Long>> UploadReviewTimeModelListInsert(@Query("taken") String taken,@Query("stamp") Long stamp, @Body RequestBody requestBody);




    /**
     * The review note group uses the same pattern, with DownlandReviewNoteEntity as the list
     * payload.
     */
    @GET("UserNoteManager/HandReviewNoteModelData")
    Call<BaseResultModel<String>> HandReviewNoteModelData(@Query("taken") String taken, @Query("stamp") long stamp, @Query("needUpload") int needUpload);

    @GET("UserNoteManager/DownlandReviewNoteModelList")
    Call<BaseResultModel<DownlandReviewNoteEntity>> DownlandReviewNoteModelList(@Query("taken") String taken, @Query("stamp") long stamp);

    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadReviewNoteModeList")
    Call<BaseResultModel<Long>> UploadReviewNoteModeList(@Query("taken") String taken,@Body RequestBody requestBody);

    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadReviewNoteModelListInsert")
    Call<BaseResultModel<Long>> UploadReviewNoteModelListInsert(@Query("taken") String taken,@Query("stamp") Long stamp, @Body RequestBody requestBody);


    /**
     * Sends a JSON body with an action query value alongside the taken token, and Data comes back
     * as a String.
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/InertLogDataLarge")
    Call<BaseResultModel<String>> insertLog(@Query("taken") String taken,@Query("action")String action,@Body RequestBody requestBody);



    /**
     * Unlike the other calls, this one identifies the user by an email query value instead of
     * taken.
     */
    @Headers("Content-Type:application/json")
    @POST("AccountManager/UploadUserVersion")
    Call<BaseResultModel<String>> UploadUserVersion(@Query("email") String email,@Body RequestBody requestBody);




    /**
     * Sends both taken and email, and the answer arrives as a String in Data.
     */
    @GET("AccountManager/CheckCloudPermission")
    Call<BaseResultModel<String>> CheckCloudPermission(@Query("taken") String taken, @Query("email") String email);

}
