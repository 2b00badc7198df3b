/*
 * Gson mapping of the token reply, with every value kept as a string and left null when its key is
 * missing. Several Java names differ from their JSON keys: for example, appversion is read from
 * app_version and tasksApi from tasks_api. A field can be renamed freely, but editing a
 * SerializedName value changes which key is read.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of gettoken.php: a bearer token with its lifetime, and where the generation tasks are
 * posted and polled. tasks_api is the base address of the task service; tasks_batch_api_new is the
 * address tasks are posted to and tasks_batch_api the one their status is read from.
 */
public class TokenModel {

    @Expose
    @SerializedName("idToken")
    private String idToken;

    /**
     * Lifetime in seconds, as a string; the caller parses it with Long.parseLong.
     */
    @Expose
    @SerializedName("expires_in")
    private String expiresIn;

    /**
     * A base address only; the post and poll addresses arrive as separate values.
     */
    @Expose
    @SerializedName("tasks_api")
    private String tasksApi;

    @Expose
    @SerializedName("tasks_batch_api")
    private String tasksBatchApi;

    /**
     * Kept apart from tasksBatchApi although the keys differ only by _new; swapping the two would
     * send posts to the address meant for status reads.
     */
    @Expose
    @SerializedName("tasks_batch_api_new")
    private String tasks_batch_api_new;

    @Expose
    @SerializedName("app_version")
    private String appversion;

    @Expose
    @SerializedName("service")
    private String service;

    @Expose
    @SerializedName("x_api_version")
    private String x_api_version;

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    /**
     * A null or non-numeric value makes Long.parseLong throw NumberFormatException, so an absent
     * lifetime fails the parse.
     */
    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getTasksApi() {
        return tasksApi;
    }

    public void setTasksApi(String tasksApi) {
        this.tasksApi = tasksApi;
    }

    public String getTasksBatchApi() {
        return tasksBatchApi;
    }

    public void setTasksBatchApi(String tasksBatchApi) {
        this.tasksBatchApi = tasksBatchApi;
    }

    public String getTasks_batch_api_new() {
        return tasks_batch_api_new;
    }

    public void setTasks_batch_api_new(String tasks_batch_api_new) {
        this.tasks_batch_api_new = tasks_batch_api_new;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getX_api_version() {
        return x_api_version;
    }

    public void setX_api_version(String x_api_version) {
        this.x_api_version = x_api_version;
    }
}
