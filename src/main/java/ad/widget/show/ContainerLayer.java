/*
 * Draws a layer whose visual content is one content group built from the layer model's content
 * models, and hands path resolution, bounds and drawing to that group. Blur and shadow come from
 * this layer's own settings when present, otherwise from the parent composite layer given at
 * construction.
 */
package ad.widget.show;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends DrawingLayer {
    public final CompositeLayer fallbackLayer;
    public final LayerContentGroup container;

    public ContainerLayer(AnimDrawable drawable, LayerModel layerModel, CompositeLayer parentLayer, AnimComposition compositionLayers) {
        super(drawable, layerModel);
        this.fallbackLayer = parentLayer;
        this.container = new LayerContentGroup(drawable, this,
                new ContentGroupModel("__container", layerModel.getContentModels(), false), compositionLayers);
        this.container.setContents(Collections.<LayerContent>emptyList(), Collections.<LayerContent>emptyList());
    }

    @Override
    public void resolveChildPath(PropertyPath keyPath, int depth, List matches, PropertyPath currentPartialKeyPath) {
        this.container.resolvePath(keyPath, depth, matches, currentPartialKeyPath);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Super runs first to fill outBounds for the layer itself; the group then reports into the
        // same RectF using this layer's boundsMatrix rather than the caller's parentMatrix.
        this.container.getBounds(outBounds, this.boundsMatrix, applyParents);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        this.container.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public BlurSettings getBlur() {
        BlurSettings compositionAnimation = super.getBlur();
        if (compositionAnimation != null) {
            return compositionAnimation;
        }
        // A null from the layer's own blur falls through to the parent composite layer, so a child
        // with no blur set takes the parent's.
        return this.fallbackLayer.getBlur();
    }

    @Override
    public ShadowAnimationSet getShadow() {
        ShadowAnimationSet animationFrame = super.getShadow();
        if (animationFrame != null) {
            return animationFrame;
        }
        return this.fallbackLayer.getShadow();
    }
}
