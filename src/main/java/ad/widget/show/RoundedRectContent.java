/*
 * Builds a rectangle path, optionally with rounded corners, from animated position, size and
 * roundness values, and caches it until an animation changes. The constructor registers the three
 * animations on the layer and listens to them, so any update clears the cache flag and asks the
 * drawable to redraw. setContents collects simultaneous trim paths and a corner rounder from
 * sibling contents. getPath rebuilds the outline, clamps the radius to the shorter half side and
 * applies the trim paths.
 */
package ad.widget.show;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RoundedRectContent implements AnimatableValue.AnimationListener, ContentModel, PropertyPathElement {
    public final AnimDrawable drawable;
    public final String name;
    public final boolean hidden;

    /**
     * Set from the last CornerRounder seen in setContents; while it stays null, only roundness
     * decides the radius.
     */
    public AnimatableValue cornerRadiusAnimation;
    public final AnimatableValue roundnessAnimation;

    public final AnimatableValue positionAnimation;
    public final AnimatableValue sizeAnimation;

    /**
     * True means path holds the current shape and getPath returns it unchanged; invalidate sets it
     * false so the next getPath rebuilds.
     */
    public boolean pathDirty;

    public final Path path = new Path();
    public final RectF rect = new RectF();
    /**
     * Filled in setContents and applied to the finished outline in getPath.
     */
    public final TrimPathGroup trimPathsCollection = new TrimPathGroup();

    public RoundedRectContent(AnimDrawable drawable, BaseLayer layer, RectShapeModel shape) {
        this.cornerRadiusAnimation = null;
        this.name = shape.getName();
        this.hidden = shape.isHidden();
        this.drawable = drawable;
        this.positionAnimation = shape.getPosition().createAnimation();
        this.sizeAnimation = shape.getSize().createAnimation();
        this.roundnessAnimation = shape.getRoundness().createAnimation();
        layer.addAnimation(positionAnimation);
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(roundnessAnimation);
        positionAnimation.addUpdateListener(this);
        sizeAnimation.addUpdateListener(this);
        roundnessAnimation.addUpdateListener(this);
    }

    @Override
    public void resolvePropertyPath(PropertyPath propertyPath, int i, List list, PropertyPath currentPath) {
        // Delegates matching of the key path to PropertyPaths, passing this content along.
        PropertyPaths.resolve(propertyPath, i, list, currentPath, this);
    }

    @Override
    public void onValueChanged() {
        this.invalidate();
    }

    private void invalidate() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contents, List otherContents) {
        // Contents of other types are ignored, and if several corner rounders appear the last one
        // wins.
        for (int i = 0; i < contents.size(); i++) {
            ShapeContent content = (ShapeContent) contents.get(i);
            TransformAnimationGroup pullback;
            if (content instanceof TransformAnimationGroup
                    && (pullback = (TransformAnimationGroup) content).getPropertyType() == TrimPathModel.Type.SIMULTANEOUSLY) {
                this.trimPathsCollection.add(pullback);
                // This content also listens to the trim path, so trim updates reach onValueChanged
                // and force a rebuild.
                pullback.addListener(this);
            } else if (content instanceof CornerRounder) {
                this.cornerRadiusAnimation = ((CornerRounder) content).getAnimatable();
            }
        }
    }

    @Override
    public void addValueCallback(Object obj, ValueCallback valueCallback) {
        // Keys are compared by identity; any other key leaves all three animations untouched.
        if (obj == PropertyKeys.RECT_SIZE) {
            this.sizeAnimation.setValueCallback(valueCallback);
        } else if (obj == PropertyKeys.RECT_POSITION) {
            this.positionAnimation.setValueCallback(valueCallback);
        } else if (obj == PropertyKeys.RECT_ROUNDNESS) {
            this.roundnessAnimation.setValueCallback(valueCallback);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        float radius;
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, still cached as current.
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        PointF size = (PointF) this.sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        AnimatableValue animatableValue = this.roundnessAnimation;
        if (animatableValue == null) {
            radius = 0.0f;
        } else {
            radius = ((AnimatableProperty) animatableValue).getFloatValue();
        }
        // without a roundness value, fall back to the corner rounder's radius
        if (radius == 0.0f && (animatableValue = this.cornerRadiusAnimation) != null) {
            radius = Math.min(((Float) animatableValue.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
        }
        // Worked example: size 100 by 40 gives half sides 50 and 20, so a roundness of 30 is cut
        // to 20 and the short sides become full semicircles; with roundness 0 and a corner rounder
        // value of 8 the radius is 8.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        PointF position = (PointF) this.positionAnimation.getValue();
        // Tracing starts on the right edge just below the top-right corner, runs down, then goes
        // clockwise in screen coordinates around the bottom, left and top, adding a quarter arc at
        // a corner only when the radius is positive.
        this.path.moveTo(position.x + halfWidth, (position.y - halfHeight) + radius);
        this.path.lineTo(position.x + halfWidth, (position.y + halfHeight) - radius);
        if (radius > 0.0f) {
            RectF bounds = this.rect;
            float x = position.x;
            float diameter = 2.0f * radius;
            float y = position.y;
            // Each arc box is a square of side twice the radius tucked into its corner; start
            // angles 0, 90, 180 and 270 with 90-degree sweeps join the straight edges.
            bounds.set((x + halfWidth) - diameter, (y + halfHeight) - diameter, x + halfWidth, y + halfHeight);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((position.x - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            RectF bounds = this.rect;
            float x = position.x;
            float y = position.y;
            float diameter = 2.0f * radius;
            bounds.set(x - halfWidth, (y + halfHeight) - diameter, (x - halfWidth) + diameter, y + halfHeight);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            RectF bounds = this.rect;
            float x = position.x;
            float y = position.y;
            float diameter = 2.0f * radius;
            bounds.set(x - halfWidth, y - halfHeight, (x - halfWidth) + diameter, (y - halfHeight) + diameter);
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            RectF bounds = this.rect;
            float x = position.x;
            float diameter = 2.0f * radius;
            float y = position.y;
            bounds.set((x + halfWidth) - diameter, y - halfHeight, x + halfWidth, (y - halfHeight) + diameter);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trim paths are applied after close so they cut the complete outline.
        this.trimPathsCollection.apply(this.path);
        this.pathDirty = true;
        return this.path;
    }
}
