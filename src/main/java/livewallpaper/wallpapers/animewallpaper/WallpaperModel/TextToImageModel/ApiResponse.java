/*
 * Reads the task-post reply through Gson. Each field's JSON key is named by @SerializedName and
 * marked @Expose, so a Gson set to skip unannotated fields still fills it. Absent keys leave
 * fields null.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a task post: the new task with its id, which the status poll sends back as "ids".
 * The finished task, read later as raw JSON, has the fuller shape of finalresponse.ApiResponseFinal.
 */
public class ApiResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * The same InputSpec type the request sends, so the echoed prompt and style read back in that
     * shape.
     */
    @Expose
    @SerializedName("input_spec")
    private InputSpec inputSpec;

    /**
     * Boxed Boolean: a reply without premium leaves null, and unboxing that would throw.
     */
    @Expose
    @SerializedName("premium")
    private Boolean premium;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public InputSpec getInputSpec() {
        return inputSpec;
    }

    public void setInputSpec(InputSpec inputSpec) {
        this.inputSpec = inputSpec;
    }

    public Boolean getPremium() {
        return premium;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }
}
