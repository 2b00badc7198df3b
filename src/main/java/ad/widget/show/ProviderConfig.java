/*
 * Immutable settings for a SessionProvider: a name, two ValueHandlers, a ValueTransformer and an
 * enabled flag. createSession builds a new ProviderSession each time, passing the drawable, the
 * parent layer and this config, so every session reads the same final values.
 */
package ad.widget.show;

public class ProviderConfig implements SessionProvider {

    public final ValueHandler firstHandler;
    public final String name;

    public final ValueHandler secondHandler;
    public final ValueTransformer transformer;
    public final boolean enabled;

    /**
     * The arguments are stored as given, with no null checks.
     */
    public ProviderConfig(String name, ValueHandler firstHandler, ValueHandler secondHandler, ValueTransformer transformer, boolean enabled) {
        this.name =  name;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.transformer = transformer;
        this.enabled = enabled;
    }

    @Override
    public Session createSession(AnimDrawable drawable, Composition layerModel, BaseLayer parentLayer) {
        // Of the three arguments, only drawable and parentLayer reach the session, together with
        // this config.
        return new ProviderSession(drawable, parentLayer, this);
    }


    public ValueHandler getFirstHandler() {
        return firstHandler;
    }

    public String getName() {
        return name;
    }

    public ValueHandler getSecondHandler() {
        return secondHandler;
    }

    public ValueTransformer getTransformer() {
        return transformer;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
