package livewallpaper.wallpapers.animewallpaper.APICallCode;

import ad.widget.show.de0;
import ad.widget.show.eu7;
import ad.widget.show.fh5;
import ad.widget.show.g70;
import ad.widget.show.k43;
import ad.widget.show.oq2;
import ad.widget.show.uz5;
import ad.widget.show.ww2;
import ad.widget.show.x96;
import ad.widget.show.xh2;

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

/**
 * Each constant is used inside an annotation, so it must stay a compile-time constant string.
 * Renaming one changes only the Java name; the string value is what each call sends.
 */
public interface GetDataService {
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

    @oq2
    @fh5(GetDoubleWallpaper)
    de0<RespoDouble> getRespoDouble(@k43("token") String token, @k43("data") String data, @xh2 Map<String, String> params);


    @oq2
    @fh5(GetsearchWallpaper)
    de0<RespoWallSearch> getWallBySearch(@k43("token") String token, @k43("data") String data, @xh2 Map<String, String> params);

    @oq2
    @fh5(SetCount)
    de0<RespoSetCount> setWallCount(@k43("token") String token, @k43("data") String data, @xh2 Map<String, String> params);

    @oq2
    @fh5(GetParallx)
    de0<RespoThreeD> getThreeD(@k43("token") String token, @k43("data") String data, @xh2 Map<String, String> params);

    @oq2
    @fh5(GetLiveVideo)
    de0<RespoLive> getLive(@k43("token") String token, @k43("data") String data, @xh2 Map<String, String> params);


    @oq2
    @fh5(GetEditorChoice)
    de0<RespoCatMain> getEditorChoice(@k43("token") String token, @k43("data") String data, @xh2 Map<String, String> params);

    @oq2
    @fh5(GetChargingAnimation)
    de0<RespoChargingAnim> getChargingAnim(@k43("token") String token, @k43("data") String data, @xh2 Map<String, String> params);
    @oq2
    @fh5(GetVIPWallpaperPagination)
    de0<RespoCatWallList> getVIPWallpaper(@k43("token") String token, @k43("data") String data, @xh2 Map<String, String> params);


    @oq2
    @fh5(GetWallpaperPagination)
    de0<RespoCatWallList> getWallpaperByCat(@k43("token") String token, @k43("data") String data, @xh2 Map<String, String> params);

    @oq2
    @fh5(GetCategoryHorizontal)
    de0<RespoCategory> getCategoryRespo(@k43("token") String token, @k43("data") String data, @xh2 Map<String, String> params);


    @fh5("gettoken.php")
    de0<TokenModel> getToken(
            @k43("token") String apikey,
            @k43("data") String data,
            @uz5("istype") String type
    );

    @fh5("getstyle.php")
    de0<TextToImageStyle> getStyleModel(
            @k43("token") String apikey,
            @k43("data") String data,
            @uz5("name") String type
    );


    @fh5("setfeed.php")
    de0<x96> sendData(
            @k43("token") String apikey,
            @k43("data") String data,
            @uz5("prompt") String prompt,
            @uz5("thumbnailUrl") String resolution,
            @uz5("aspectRatio") String aspectRatio,
            @uz5("styleId") String styleId
    );

    /**
     * The annotation order here differs from the calls above, but the set of annotations and
     * parameters matches them.
     */
    @fh5("getfeed.php")
    @oq2
    de0<GetFeed> getFeed(@k43("token") String token, @k43("data") String data, @xh2 Map<String, String> params);

    @fh5
    de0<ApiResponse> postTask(
            @eu7 String url,
            @k43("X-App-Version") String appVersion,
            @k43("X-API-Version") String apiVersion,
            @k43("service") String service,
            @k43("X-Service") String serviceHeader,
            @k43("Authorization") String token,
            @k43("X-OS-Version") String osVersion,
            @g70 TaskRequest requestBody
    );

    @ww2
    de0<x96> getTaskStatus(
            @eu7 String url,
            @k43("X-App-Version") String appVersion,
            @k43("X-API-Version") String apiVersion,
            @k43("service") String service,
            @k43("X-Service") String serviceHeader,
            @k43("X-OS-Version") String osVersion,
            @k43("Authorization") String token,
            @uz5("ids") String ids
    );

}
