package ad.widget.show;

public final class ConfigHolder {

    /**
     * Required at construction and never reassigned afterwards.
     */
    public final ConfigProvider configProvider;

    public ConfigHolder(ConfigProvider configProvider) {
        NullChecks.checkNotNullParameter(configProvider, "configProvider");
        this.configProvider = configProvider;
    }
}
