/*
 * Gson model for one JSON object, where each private field is bound by @SerializedName to a
 * snake_case key. Each field is also marked @Expose, so it is still read and written when Gson is
 * set to skip fields without that annotation. The nested "input_spec" object is decoded into
 * InputSpec, and beyond that the class is plain getters and setters with no checks. Every field
 * has a reference type, so a key missing from the JSON leaves its field null.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.finalresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponseFinal {

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Declared as List<Object>, so Gson picks the element types itself: JSON strings arrive as
     * String, numbers as Double and objects as LinkedTreeMap, and callers must cast each element.
     */
    @Expose
    @SerializedName("generated_photo_keys")
    private List<Object> generatedPhotoKeys;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("input_spec")
    private InputSpec inputSpec;

    /**
     * Boxed Boolean rather than boolean, so an absent or null "is_nsfw" stays null, and unboxing
     * it in a condition then throws NullPointerException.
     */
    @Expose
    @SerializedName("is_nsfw")
    private Boolean isNsfw;

    @Expose
    @SerializedName("photo_url_list")
    private List<Object> photoUrlList;

    @Expose
    @SerializedName("premium")
    private Boolean premium;

    /**
     * Typed Object, so any JSON shape is accepted here, from a plain string to a nested object
     * decoded as a map.
     */
    @Expose
    @SerializedName("result")
    private Object result;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("user_id")
    private String userId;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<Object> getGeneratedPhotoKeys() {
        return generatedPhotoKeys;
    }

    public void setGeneratedPhotoKeys(List<Object> generatedPhotoKeys) {
        this.generatedPhotoKeys = generatedPhotoKeys;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public InputSpec getInputSpec() {
        return inputSpec;
    }

    public void setInputSpec(InputSpec inputSpec) {
        this.inputSpec = inputSpec;
    }

    public Boolean getIsNsfw() {
        return isNsfw;
    }

    public void setIsNsfw(Boolean isNsfw) {
        this.isNsfw = isNsfw;
    }

    public List<Object> getPhotoUrlList() {
        return photoUrlList;
    }

    public void setPhotoUrlList(List<Object> photoUrlList) {
        this.photoUrlList = photoUrlList;
    }

    public Boolean getPremium() {
        return premium;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
