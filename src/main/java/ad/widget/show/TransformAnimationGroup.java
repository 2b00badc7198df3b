/*
 * Holds position, scale and opacity animations built from a group spec and relays their changes to
 * registered listeners. The constructor hands each animation to the base layer and subscribes this
 * object to all three, so any value update reaches onValueChanged, which forwards it to each
 * listener in the order added. Name, visibility and property type are copied from the spec once
 * and never change.
 */
package ad.widget.show;

import java.util.ArrayList;
import java.util.List;

public class TransformAnimationGroup implements LayerContent, AnimatedProperty.ChangeListener {
    public final List<AnimatedProperty.ChangeListener> listeners = new ArrayList<AnimatedProperty.ChangeListener>();
    public final String layerName;
    public final AnimatedProperty opacityAnimation;
    public final AnimatedProperty positionAnimation;
    public final AnimatedProperty scaleAnimation;
    public final AnimationGroupSpec.PropertyType propertyType;
    public final boolean visible;

    public TransformAnimationGroup(DrawingLayer baseLayer, AnimationGroupSpec spec) {
        layerName = spec.getLayerName();
        visible = spec.isVisible();
        propertyType = spec.getPropertyType();
        positionAnimation = spec.getPosition().createAnimation();
        scaleAnimation = spec.getScale().createAnimation();
        opacityAnimation = spec.getOpacity().createAnimation();
        baseLayer.addAnimation(positionAnimation);
        baseLayer.addAnimation(scaleAnimation);
        baseLayer.addAnimation(opacityAnimation);
        positionAnimation.addUpdateListener(this);
        scaleAnimation.addUpdateListener(this);
        opacityAnimation.addUpdateListener(this);
    }


    public void addListener(AnimatedProperty.ChangeListener animationListener) {
        listeners.add(animationListener);
    }

    public AnimatedProperty getScaleAnimation() {
        return scaleAnimation;
    }


    @Override
    public void onValueChanged() {
        // Size is read on every pass, so a listener added during dispatch is also called in the
        // same round.
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimatedProperty.ChangeListener) listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public void setContents(List list, List list2) {
    }

    public AnimatedProperty getOpacityAnimation() {
        return opacityAnimation;
    }

    public AnimatedProperty getPositionAnimation() {
        return positionAnimation;
    }

    public AnimationGroupSpec.PropertyType getPropertyType() {
        return propertyType;
    }

    public boolean isVisible() {
        return visible;
    }
}
