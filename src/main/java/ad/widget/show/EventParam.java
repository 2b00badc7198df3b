package ad.widget.show;

/**
 * One parameter of an analytics event: a name and its text value (for example "action_type" /
 * "click"), passed to MyApplication.trackEvent.
 */
public class EventParam {
    private final String key;
    private final String value;

    public EventParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
