/*
 * Declares the app's HTTP endpoints as a Retrofit interface, where each method becomes a Call that
 * the caller runs with enqueue or execute. Most methods are form-encoded POSTs. Their paths are
 * the constants below, resolved against the base URL the client was built with, and each carries
 * "token" and "data" headers plus a field map built by the caller. JSON answers are read into the
 * declared model type by the Gson converter that RetrofitClientInstance registers. postTask and
 * getTaskStatus instead take their whole URL per call and send their own version, service and
 * authorization headers.
 */
package livewallpaper.wallpapers.animewallpaper.APICallCode;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.Map;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.CatMainModel.RespoCatMain;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.CatWallListModel.RespoCatWallList;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.CategoryModel.RespoCategory;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ChargingAnimModel.RespoChargingAnim;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.DoubleModel.RespoDouble;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel.GetFeed;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.RespoLive;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.RespoSetCount;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.RespoWallSearch;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.ApiResponse;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.TaskRequest;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.TextToImageStyle;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.TokenModel;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDFragModel.RespoThreeD;

public interface GetDataService {
    /**
     * These paths have no leading slash, so Retrofit appends them to the base URL's path instead
     * of replacing it; Retrofit also refuses any base URL that does not end in "/".
     */
    String GetCategoryHorizontal = "getCategory.php";
    String GetWallpaperPagination = "getCategoryWiseWallpaper.php";
    String GetEditorChoice = "getHomeWallpaper.php";
    String GetVIPWallpaperPagination = "getVIPWallpaper.php";
    String GetLiveVideo = "getLiveWallpaper.php";
    String GetParallx = "getParallaxWallpaper.php";
    String SetCount = "insertCount.php";
    String GetsearchWallpaper = "getSearchWallpaper.php";
    String GetDoubleWallpaper = "getDoubleWallpaper.php";
    String GetChargingAnimation = "getChargingAnimation.php";

    @FormUrlEncoded
    @POST(GetDoubleWallpaper)
    Call<RespoDouble> getRespoDouble(@Header("token") String token, @Header("data") String data, @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST(GetsearchWallpaper)
    Call<RespoWallSearch> getWallBySearch(@Header("token") String token, @Header("data") String data, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(SetCount)
    Call<RespoSetCount> setWallCount(@Header("token") String token, @Header("data") String data, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(GetParallx)
    Call<RespoThreeD> getThreeD(@Header("token") String token, @Header("data") String data, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(GetLiveVideo)
    Call<RespoLive> getLive(@Header("token") String token, @Header("data") String data, @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST(GetEditorChoice)
    Call<RespoCatMain> getEditorChoice(@Header("token") String token, @Header("data") String data, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(GetChargingAnimation)
    Call<RespoChargingAnim> getChargingAnim(@Header("token") String token, @Header("data") String data, @FieldMap Map<String, String> params);
    /**
     * getVIPWallpaper and getWallpaperByCat differ only in path; both answers are parsed into
     * RespoCatWallList, so a change to that model affects both lists.
     */
    @FormUrlEncoded
    @POST(GetVIPWallpaperPagination)
    Call<RespoCatWallList> getVIPWallpaper(@Header("token") String token, @Header("data") String data, @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST(GetWallpaperPagination)
    Call<RespoCatWallList> getWallpaperByCat(@Header("token") String token, @Header("data") String data, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(GetCategoryHorizontal)
    Call<RespoCategory> getCategoryRespo(@Header("token") String token, @Header("data") String data, @FieldMap Map<String, String> params);


    /**
     * The next three calls are not form-encoded, so their single values go out as query
     * parameters (a form @Field would be refused without @FormUrlEncoded), the same way "ids"
     * does on the GET below.
     */
    @POST("gettoken.php")
    Call<TokenModel> getToken(
            @Header("token") String apikey,
            @Header("data") String data,
            @Query("istype") String type
    );

    /**
     * The caller's type argument goes out under the query name "name".
     */
    @POST("getstyle.php")
    Call<TextToImageStyle> getStyleModel(
            @Header("token") String apikey,
            @Header("data") String data,
            @Query("name") String type
    );


    /**
     * The resolution argument is sent under the name thumbnailUrl, and Retrofit leaves out any
     * query parameter whose argument is null; whoever reads the raw ResponseBody must close it.
     */
    @POST("setfeed.php")
    Call<ResponseBody> sendData(
            @Header("token") String apikey,
            @Header("data") String data,
            @Query("prompt") String prompt,
            @Query("thumbnailUrl") String resolution,
            @Query("aspectRatio") String aspectRatio,
            @Query("styleId") String styleId
    );

    /**
     * Retrofit ignores annotation order, so this is a form POST like the calls at the top.
     */
    @POST("getfeed.php")
    @FormUrlEncoded
    Call<GetFeed> getFeed(@Header("token") String token, @Header("data") String data, @FieldMap Map<String, String> params);

    /**
     * An absolute url argument replaces the base URL entirely; the TaskRequest body is written as
     * JSON by the Gson converter, and a null header argument leaves that header out.
     */
    @POST
    Call<ApiResponse> postTask(
            @Url String url,
            @Header("X-App-Version") String appVersion,
            @Header("X-API-Version") String apiVersion,
            @Header("service") String service,
            @Header("X-Service") String serviceHeader,
            @Header("Authorization") String token,
            @Header("X-OS-Version") String osVersion,
            @Body TaskRequest requestBody
    );

    /**
     * Unlike postTask, osVersion comes before token here, so a caller passing the two in
     * postTask's order sends them under each other's header.
     */
    @GET
    Call<ResponseBody> getTaskStatus(
            @Url String url,
            @Header("X-App-Version") String appVersion,
            @Header("X-API-Version") String apiVersion,
            @Header("service") String service,
            @Header("X-Service") String serviceHeader,
            @Header("X-OS-Version") String osVersion,
            @Header("Authorization") String token,
            @Query("ids") String ids
    );

}
