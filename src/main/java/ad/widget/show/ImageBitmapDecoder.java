/*
 * A resource decoder that accepts any ImageSource and wraps the bitmap it already holds into a
 * resource tied to the bitmap pool. It does no decoding or resizing of its own.
 */
package ad.widget.show;

public final class ImageBitmapDecoder implements ResourceDecoder {

    public final BitmapPool bitmapPool;

    public ImageBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(Object data, DecodeOptions options) {
        // Data that is not an ImageSource throws ClassCastException here instead of returning
        // false.
        return canDecode((ImageSource) data, options);
    }

    @Override
    public DecodedResource decode(Object data, int requestedWidth, int requestedHeight, DecodeOptions options) {
        return decodeImage((ImageSource) data, requestedWidth, requestedHeight, options);
    }

    public DecodedResource decodeImage(ImageSource data, int requestedWidth, int requestedHeight, DecodeOptions options) {
        // The requested width and height are ignored, so the bitmap keeps its own size.
        return BitmapResourceFactory.create(data.getBitmap(), bitmapPool);
    }

    public boolean canDecode(ImageSource data, DecodeOptions options) {
        return true;
    }
}
