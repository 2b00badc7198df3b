/*
 * Backs a RecyclerView list of 61 image filters, each row showing a label and a thumbnail of the
 * editor's current picture run through that filter. A row's adapter position is the one key tying
 * together three parallel mappings: the label in filterNames, the filter class built in
 * applyFilterPreview and the class built in setEditorFilter. The three must stay in the same
 * order. Previews are rendered at bind time from the static EditingActivity.currentBitmap. A tap
 * on a thumbnail installs a freshly built filter on the static EditingActivity.gpuImageView, so
 * that view must be set before any row is tapped.
 */
package ad.widget.show;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;

import livewallpaper.wallpapers.animewallpaper.MainUiCode.EditingActivity;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvFilterBinding;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    /**
     * Labels in adapter-position order. Its 61 entries match getItemCount and cases 0 to 60 of
     * both switches, so a new entry needs a matching case in each switch and a new count.
     */
    public String[] filterNames = {
        "Saturation", "Contrast", "Brightness",
        "Levels", "Exposure", "RGB", "RGB Diation",
        "Hue", "White Balance", "Monochrome", "False Color", "Sharpen",
        "Transform Operation", "Gamma", "Highlights and Shadows",
        "Haze", "Sepia Tone", "Color Inversion", "Solarize", "Vibrance", "Luminance",
        "Luminance Threshold", "Pixellate", "Halftone", "Crosshatch", "Sobel Edge",
        "Threshold Sobel", "Sketch", "Toon", "SmoothToon", "CGA Colorspace", "Posterize",
        "Convolution", "Emboss", "Laplacian",
        "Chroma Keying", "Kuwahara ","Vignette","Gaussian Blur","Box Blur",
        "Bilateral Blur",
        "Zoom Blur","Swirl Distortion", "Bulge Distortion", "Sphere Refraction", "Glass Sphere","Dilation",
        "RGB Dilation", "Dissolve Blend", "Chroma Key Blend", "Add Blend", "Divide Blend",
        "Multiply Blend", "Overlay Blend", "Lighten Blend","Darken Blend", "Color Burn",
        "Color Dodge","Linear Burn","Screen Blend", "Difference Blend"
    };


    /**
     * Context kept from the constructor; the previews use the row view's own context instead.
     */
    public Context context;

    /**
     * Holds whichever binding onCreateViewHolder inflated last; each holder keeps its own copy,
     * and that copy is the one bindPreview uses.
     */
    public ItemRvFilterBinding binding;

    /**
     * Created once in the constructor; taps set filters on EditingActivity.gpuImageView, not on
     * this view.
     */
    public GPUImageView gpuImageView;

    public FilterAdapter(Context context) {
        this.context = context;
        this.gpuImageView = new GPUImageView(this.context);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets layout params from it, and attachToParent is false
        // because RecyclerView adds the row itself.
        binding = ItemRvFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Must equal the length of filterNames, since bindPreview indexes that array with the
        // position.
        return 61;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // All of a row's work happens in the holder's bindPreview: preview, tap handler and label.
        holder.bindPreview(position);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        public ItemRvFilterBinding binding;

        public ImageView imageView;

        public FilterViewHolder(ItemRvFilterBinding binding) {
            super(binding.getRoot());
            // The thumbnail is found by id while the label is read through the binding; both come
            // from the same inflated row.
            this.imageView = (ImageView) binding.getRoot().findViewById(R.id.filterImage);
            this.binding = binding;
        }

        public void bindPreview(int position) {
            // Renders on the calling thread on every bind, so a row scrolled back into view
            // renders its preview again.
            applyFilterPreview(position, imageView, itemView.getContext());

            // The listener is replaced on each bind and captures this bind's position, so a
            // recycled row taps through to the filter it now shows.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setEditorFilter(position);
                }
            });
            // Set after the preview, so the label still appears when applyFilterPreview returns
            // early because there is no bitmap.
            binding.label.setText(filterNames[position]);
        }
    }

    /**
     * Shows in previewImage the editor bitmap rendered through the filter for this position. Each
     * case reads EditingActivity.currentBitmap itself and returns if it is null, and the ImageView
     * then keeps whatever it showed before. A position outside 0 to 60 matches no case and also
     * changes nothing. Every case sets the filter before the image and builds the filter with its
     * no-argument constructor, so previews use the library's default settings.
     */
    public final void applyFilterPreview(int position, ImageView previewImage, Context context) {
        // Apply the selected filter on the preview Bitmap
        
         GPUImage gpuImage = new GPUImage(context);

        // A new GPUImage per call means no filter or image carries over from one row's preview to
        // the next.
        switch (position) {
            // Position 0 pairs with filterNames[0], "Saturation"; every later case repeats this
            // read, check, filter, render and show sequence.
            case 0:
                Bitmap bitmap00 = EditingActivity.currentBitmap;
                // The return leaves the whole method, not just this case, so no preview is shown
                // while the editor has no bitmap.
                if (bitmap00 == null) return;
                gpuImage.setFilter(new GPUImageSaturationFilter());
                gpuImage.setImage(bitmap00);
                // The rendered output is a new bitmap, so currentBitmap stays as it was and can
                // feed the next row's preview.
                Bitmap bitmap000 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap000);
                break;
            // Position 1 pairs with the label "Contrast" and previews GPUImageContrastFilter at
            // its defaults.
            case 1:
                Bitmap bitmap1 = EditingActivity.currentBitmap;
                if (bitmap1 == null) return;
                gpuImage.setFilter(new GPUImageContrastFilter());
                gpuImage.setImage(bitmap1);
                Bitmap bitmap101 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap101);
                break;
            // Position 2 pairs with the label "Brightness" and previews GPUImageBrightnessFilter
            // at its defaults.
            case 2:
                Bitmap bitmap2 = EditingActivity.currentBitmap;
                if (bitmap2 == null) return;
                gpuImage.setFilter(new GPUImageBrightnessFilter());
                gpuImage.setImage(bitmap2);
                Bitmap bitmap202 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap202);
                break;
            // Position 3 pairs with the label "Levels" and previews GPUImageLevelsFilter at its
            // defaults.
            case 3:

                Bitmap bitmap303 = EditingActivity.currentBitmap;
                if (bitmap303 == null) return;
                gpuImage.setFilter(new GPUImageLevelsFilter());
                gpuImage.setImage(bitmap303);
                Bitmap bitmap3 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap3);
                break;
            // Position 4 pairs with the label "Exposure" and previews GPUImageExposureFilter at
            // its defaults.
            case 4:
                Bitmap bitmap4 = EditingActivity.currentBitmap;
                if (bitmap4 == null) return;
                gpuImage.setFilter(new GPUImageExposureFilter());
                gpuImage.setImage(bitmap4);
                Bitmap bitmap404 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap404);
                break;
            // Position 5 pairs with the label "RGB" and previews GPUImageRGBFilter at its
            // defaults.
            case 5:

                Bitmap bitmap5 = EditingActivity.currentBitmap;
                if (bitmap5 == null) return;
                gpuImage.setFilter(new GPUImageRGBFilter());
                gpuImage.setImage(bitmap5);
                Bitmap bitmap505 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap505);
                break;
            // Position 6 pairs with the label "RGB Diation" and builds GPUImageRGBDilationFilter,
            // the same class as position 47, so both rows show the same preview.
            case 6:

                Bitmap bitmap6 = EditingActivity.currentBitmap;
                if (bitmap6 == null) return;
                gpuImage.setFilter(new GPUImageRGBDilationFilter());
                gpuImage.setImage(bitmap6);
                Bitmap bitmap66 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap66);
                break;
            // Position 7 pairs with the label "Hue" and previews GPUImageHueFilter at its
            // defaults.
            case 7:

                Bitmap bitmap7 = EditingActivity.currentBitmap;
                if (bitmap7 == null) return;
                gpuImage.setFilter(new GPUImageHueFilter());
                gpuImage.setImage(bitmap7);
                Bitmap bitmap77 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap77);
                break;
            // Position 8 pairs with the label "White Balance" and previews
            // GPUImageWhiteBalanceFilter at its defaults.
            case 8:

                Bitmap bitmap8 = EditingActivity.currentBitmap;
                if (bitmap8 == null) return;
                gpuImage.setFilter(new GPUImageWhiteBalanceFilter());
                gpuImage.setImage(bitmap8);
                Bitmap bitmap88 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap88);
                break;
            // Position 9 pairs with the label "Monochrome" and previews GPUImageMonochromeFilter
            // at its defaults.
            case 9:

                Bitmap bitmap9 = EditingActivity.currentBitmap;
                if (bitmap9 == null) return;
                gpuImage.setFilter(new GPUImageMonochromeFilter());
                gpuImage.setImage(bitmap9);
                Bitmap bitmap99 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap99);
                break;
            // Position 10 pairs with the label "False Color" and previews GPUImageFalseColorFilter
            // at its defaults.
            case 10:

                Bitmap bitmap10 = EditingActivity.currentBitmap;
                if (bitmap10 == null) return;
                gpuImage.setFilter(new GPUImageFalseColorFilter());
                gpuImage.setImage(bitmap10);
                Bitmap bitmap1010 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap1010);
                break;
            // Position 11 pairs with the label "Sharpen" and previews GPUImageSharpenFilter at its
            // defaults.
            case 11:
                Bitmap bitmap11 = EditingActivity.currentBitmap;
                if (bitmap11 == null) return;
                gpuImage.setFilter(new GPUImageSharpenFilter());
                gpuImage.setImage(bitmap11);
                Bitmap bitmap1111 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap1111);
                break;
            // Position 12 pairs with the label "Transform Operation" and previews
            // GPUImageTransformFilter at its defaults.
            case 12:
                Bitmap bitmap12 = EditingActivity.currentBitmap;
                if (bitmap12 == null) return;
                gpuImage.setFilter(new GPUImageTransformFilter());
                gpuImage.setImage(bitmap12);
                Bitmap bitmap1212 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap1212);
                break;
            // Position 13 pairs with the label "Gamma" and previews GPUImageGammaFilter at its
            // defaults.
            case 13:
                Bitmap bitmap13 = EditingActivity.currentBitmap;
                if (bitmap13 == null) return;
                gpuImage.setFilter(new GPUImageGammaFilter());
                gpuImage.setImage(bitmap13);
                Bitmap bitmap1313 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap1313);
                break;
            // Position 14 pairs with the label "Highlights and Shadows" and previews
            // GPUImageHighlightShadowFilter at its defaults.
            case 14:
                Bitmap bitmap14 = EditingActivity.currentBitmap;
                if (bitmap14 == null) return;
                gpuImage.setFilter(new GPUImageHighlightShadowFilter());
                gpuImage.setImage(bitmap14);
                Bitmap bitmap1414 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap1414);
                break;
            // Position 15 pairs with the label "Haze" and previews GPUImageHazeFilter at its
            // defaults.
            case 15:
                Bitmap bitmap15 = EditingActivity.currentBitmap;
                if (bitmap15 == null) return;
                gpuImage.setFilter(new GPUImageHazeFilter());
                gpuImage.setImage(bitmap15);
                Bitmap bitmap1515 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap1515);
                break;
            // Position 16 pairs with the label "Sepia Tone" and previews GPUImageSepiaToneFilter
            // at its defaults.
            case 16:
                Bitmap bitmap16 = EditingActivity.currentBitmap;
                if (bitmap16 == null) return;
                gpuImage.setFilter(new GPUImageSepiaToneFilter());
                gpuImage.setImage(bitmap16);
                Bitmap bitmap1616 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap1616);
                break;
            // Position 17 pairs with the label "Color Inversion" and previews
            // GPUImageColorInvertFilter.
            case 17:
                Bitmap bitmap17 = EditingActivity.currentBitmap;
                if (bitmap17 == null) return;
                gpuImage.setFilter(new GPUImageColorInvertFilter());
                gpuImage.setImage(bitmap17);
                Bitmap bitmap1717 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap1717);
                break;
            // Position 18 pairs with the label "Solarize" and previews GPUImageSolarizeFilter at
            // its defaults.
            case 18:
                Bitmap bitmap18 = EditingActivity.currentBitmap;
                if (bitmap18 == null) return;
                gpuImage.setFilter(new GPUImageSolarizeFilter());
                gpuImage.setImage(bitmap18);
                Bitmap bitmap1818 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap1818);
                break;
            // Position 19 pairs with the label "Vibrance" and previews GPUImageVibranceFilter at
            // its defaults.
            case 19:
                Bitmap bitmap19 = EditingActivity.currentBitmap;
                if (bitmap19 == null) return;
                gpuImage.setFilter(new GPUImageVibranceFilter());
                gpuImage.setImage(bitmap19);
                Bitmap bitmap1919 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap1919);
                break;
            // Position 20 pairs with the label "Luminance" and previews GPUImageLuminanceFilter.
            case 20:
                Bitmap bitmap20 = EditingActivity.currentBitmap;
                if (bitmap20 == null) return;
                gpuImage.setFilter(new GPUImageLuminanceFilter());
                gpuImage.setImage(bitmap20);
                Bitmap bitmap2020 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap2020);
                break;
            // Position 21 pairs with the label "Luminance Threshold" and previews
            // GPUImageLuminanceThresholdFilter at its defaults.
            case 21:
                Bitmap bitmap21 = EditingActivity.currentBitmap;
                if (bitmap21 == null) return;
                gpuImage.setFilter(new GPUImageLuminanceThresholdFilter());
                gpuImage.setImage(bitmap21);
                Bitmap bitmap2121 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap2121);
                break;
            // Position 22 pairs with the label "Pixellate" and previews GPUImagePixelationFilter
            // at its defaults.
            case 22:
                Bitmap bitmap22 = EditingActivity.currentBitmap;
                if (bitmap22 == null) return;
                gpuImage.setFilter(new GPUImagePixelationFilter());
                gpuImage.setImage(bitmap22);
                Bitmap bitmap2222 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap2222);
                break;
            // Position 23 pairs with the label "Halftone" and previews GPUImageHalftoneFilter at
            // its defaults.
            case 23:
                Bitmap bitmap23 = EditingActivity.currentBitmap;
                if (bitmap23 == null) return;
                gpuImage.setFilter(new GPUImageHalftoneFilter());
                gpuImage.setImage(bitmap23);
                Bitmap bitmap2323 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap2323);
                break;
            // Position 24 pairs with the label "Crosshatch" and previews GPUImageCrosshatchFilter
            // at its defaults.
            case 24:
                Bitmap bitmap24 = EditingActivity.currentBitmap;
                if (bitmap24 == null) return;
                gpuImage.setFilter(new GPUImageCrosshatchFilter());
                gpuImage.setImage(bitmap24);
                Bitmap bitmap2424 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap2424);
                break;
            // Position 25 pairs with the label "Sobel Edge" and previews
            // GPUImageSobelEdgeDetectionFilter.
            case 25:
                Bitmap bitmap25 = EditingActivity.currentBitmap;
                if (bitmap25 == null) return;
                gpuImage.setFilter(new GPUImageSobelEdgeDetectionFilter());
                gpuImage.setImage(bitmap25);
                Bitmap bitmap2525 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap2525);
                break;
            // Position 26 pairs with the label "Threshold Sobel" and previews
            // GPUImageSobelThresholdFilter at its defaults.
            case 26:
                Bitmap bitmap26 = EditingActivity.currentBitmap;
                if (bitmap26 == null) return;
                gpuImage.setFilter(new GPUImageSobelThresholdFilter());
                gpuImage.setImage(bitmap26);
                Bitmap bitmap2626 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap2626);
                break;
            // Position 27 pairs with the label "Sketch" and previews GPUImageSketchFilter.
            case 27:
                Bitmap bitmap27 = EditingActivity.currentBitmap;
                if (bitmap27 == null) return;
                gpuImage.setFilter(new GPUImageSketchFilter());
                gpuImage.setImage(bitmap27);
                Bitmap bitmap2727 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap2727);
                break;
            // Position 28 pairs with the label "Toon" and previews GPUImageToonFilter at its
            // defaults.
            case 28:
                Bitmap bitmap28 = EditingActivity.currentBitmap;
                if (bitmap28 == null) return;
                gpuImage.setFilter(new GPUImageToonFilter());
                gpuImage.setImage(bitmap28);
                Bitmap bitmap2828 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap2828);
                break;
            // Position 29 pairs with the label "SmoothToon" but builds GPUImageToonFilter with the
            // same defaults as position 28, so the two thumbnails match.
            case 29:
                Bitmap bitmap29 = EditingActivity.currentBitmap;
                if (bitmap29 == null) return;
                gpuImage.setFilter( new GPUImageToonFilter());
                gpuImage.setImage(bitmap29);
                Bitmap bitmap2929 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap2929);
                break;
            // Position 30 pairs with the label "CGA Colorspace" and previews
            // GPUImageCGAColorspaceFilter.
            case 30:
                Bitmap bitmap30 = EditingActivity.currentBitmap;
                if (bitmap30 == null) return;
                gpuImage.setFilter(new GPUImageCGAColorspaceFilter());
                gpuImage.setImage(bitmap30);
                Bitmap bitmap3030 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap3030);
                break;
            // Position 31 pairs with the label "Posterize" and previews GPUImagePosterizeFilter at
            // its defaults.
            case 31:
                Bitmap bitmap31 = EditingActivity.currentBitmap;
                if (bitmap31 == null) return;
                gpuImage.setFilter(new GPUImagePosterizeFilter());
                gpuImage.setImage(bitmap31);
                Bitmap bitmap3131 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap3131);
                break;
            // Position 32 pairs with the label "Convolution" and previews
            // GPUImage3x3ConvolutionFilter with its default kernel.
            case 32:
                Bitmap bitmap32 = EditingActivity.currentBitmap;
                if (bitmap32 == null) return;
                gpuImage.setFilter(new GPUImage3x3ConvolutionFilter());
                gpuImage.setImage(bitmap32);
                Bitmap bitmap3232 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap3232);
                break;
            // Position 33 pairs with the label "Emboss" and previews GPUImageEmbossFilter at its
            // defaults.
            case 33:
                Bitmap bitmap33 = EditingActivity.currentBitmap;
                if (bitmap33 == null) return;
                gpuImage.setFilter(new GPUImageEmbossFilter());
                gpuImage.setImage(bitmap33);
                Bitmap bitmap3333 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap3333);
                break;
            // Position 34 pairs with the label "Laplacian" and previews GPUImageLaplacianFilter.
            case 34:
                Bitmap bitmap34 = EditingActivity.currentBitmap;
                if (bitmap34 == null) return;
                gpuImage.setFilter( new GPUImageLaplacianFilter());
                gpuImage.setImage(bitmap34);
                Bitmap bitmap3434 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap3434);
                break;
            // Position 35 pairs with the label "Chroma Keying" and builds
            // GPUImageChromaKeyBlendFilter, the class position 49 also uses.
            case 35:
                Bitmap bitmap35 = EditingActivity.currentBitmap;
                if (bitmap35 == null) return;
                gpuImage.setFilter(new GPUImageChromaKeyBlendFilter());
                gpuImage.setImage(bitmap35);
                Bitmap bitmap3535 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap3535);
                break;
            // Position 36 pairs with the label "Kuwahara " (with a trailing space) and previews
            // GPUImageKuwaharaFilter at its defaults.
            case 36:
                Bitmap bitmap36 = EditingActivity.currentBitmap;
                if (bitmap36 == null) return;
                gpuImage.setFilter(new GPUImageKuwaharaFilter());
                gpuImage.setImage(bitmap36);
                Bitmap bitmap3636 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap3636);
                break;
            // Position 37 pairs with the label "Vignette" and previews GPUImageVignetteFilter at
            // its defaults.
            case 37:
                Bitmap bitmap37 = EditingActivity.currentBitmap;
                if (bitmap37 == null) return;
                gpuImage.setFilter(new GPUImageVignetteFilter());
                gpuImage.setImage(bitmap37);
                Bitmap bitmap3737 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap3737);
                break;
            // Position 38 pairs with the label "Gaussian Blur" and previews
            // GPUImageGaussianBlurFilter at its defaults.
            case 38:
                Bitmap bitmap38 = EditingActivity.currentBitmap;
                if (bitmap38 == null) return;
                gpuImage.setFilter(new GPUImageGaussianBlurFilter());
                gpuImage.setImage(bitmap38);
                Bitmap bitmap3838 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap3838);
                break;
            // Position 39 pairs with the label "Box Blur" and previews GPUImageBoxBlurFilter at
            // its defaults.
            case 39:
                Bitmap bitmap39 = EditingActivity.currentBitmap;
                if (bitmap39 == null) return;
                gpuImage.setFilter(new GPUImageBoxBlurFilter());
                gpuImage.setImage(bitmap39);
                Bitmap bitmap3939 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap3939);
                break;
            // Position 40 pairs with the label "Bilateral Blur" and previews
            // GPUImageBilateralBlurFilter at its defaults.
            case 40:
                Bitmap bitmap40 = EditingActivity.currentBitmap;
                if (bitmap40 == null) return;
                gpuImage.setFilter(new GPUImageBilateralBlurFilter());
                gpuImage.setImage(bitmap40);
                Bitmap bitmap4040 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap4040);
                break;
            // Position 41 pairs with the label "Zoom Blur" and previews GPUImageZoomBlurFilter at
            // its defaults.
            case 41:
                Bitmap bitmap41 = EditingActivity.currentBitmap;
                if (bitmap41 == null) return;
                gpuImage.setFilter(new GPUImageZoomBlurFilter());
                gpuImage.setImage(bitmap41);
                Bitmap bitmap4141 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap4141);
                break;
            // Position 42 pairs with the label "Swirl Distortion" and previews GPUImageSwirlFilter
            // at its defaults.
            case 42:
                Bitmap bitmap42 = EditingActivity.currentBitmap;
                if (bitmap42 == null) return;
                gpuImage.setFilter(new GPUImageSwirlFilter());
                gpuImage.setImage(bitmap42);
                Bitmap bitmap4242 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap4242);
                break;
            // Position 43 pairs with the label "Bulge Distortion" and previews
            // GPUImageBulgeDistortionFilter at its defaults.
            case 43:
                Bitmap bitmap43 = EditingActivity.currentBitmap;
                if (bitmap43 == null) return;
                gpuImage.setFilter( new GPUImageBulgeDistortionFilter());
                gpuImage.setImage(bitmap43);
                Bitmap bitmap4343 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap4343);
                break;
            // Position 44 pairs with the label "Sphere Refraction" and previews
            // GPUImageSphereRefractionFilter at its defaults.
            case 44:
                Bitmap bitmap44 = EditingActivity.currentBitmap;
                if (bitmap44 == null) return;
                gpuImage.setFilter(new GPUImageSphereRefractionFilter());
                gpuImage.setImage(bitmap44);
                Bitmap bitmap4444 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap4444);
                break;
            // Position 45 pairs with the label "Glass Sphere" and previews
            // GPUImageGlassSphereFilter at its defaults.
            case 45:
                Bitmap bitmap45 = EditingActivity.currentBitmap;
                if (bitmap45 == null) return;
                gpuImage.setFilter(new GPUImageGlassSphereFilter());
                gpuImage.setImage(bitmap45);
                Bitmap bitmap4545 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap4545);
                break;
            // Position 46 pairs with the label "Dilation" and previews GPUImageDilationFilter at
            // its defaults.
            case 46:
                Bitmap bitmap46 = EditingActivity.currentBitmap;
                if (bitmap46 == null) return;
                gpuImage.setFilter(new GPUImageDilationFilter());
                gpuImage.setImage(bitmap46);
                Bitmap bitmap4646 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap4646);
                break;
            // Position 47 pairs with the label "RGB Dilation" and builds the same
            // GPUImageRGBDilationFilter class as position 6.
            case 47:
                Bitmap bitmap47 = EditingActivity.currentBitmap;
                if (bitmap47 == null) return;
                gpuImage.setFilter(new GPUImageRGBDilationFilter());
                gpuImage.setImage(bitmap47);
                Bitmap bitmap4747 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap4747);
                break;
            // Position 48 pairs with the label "Dissolve Blend" and previews
            // GPUImageDissolveBlendFilter at its defaults.
            case 48:
                Bitmap bitmap48 = EditingActivity.currentBitmap;
                if (bitmap48 == null) return;
                gpuImage.setFilter(new GPUImageDissolveBlendFilter());
                gpuImage.setImage(bitmap48);
                Bitmap bitmap4848 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap4848);
                break;
            // Position 49 pairs with the label "Chroma Key Blend" and builds the same class as
            // position 35.
            case 49:
                Bitmap bitmap49 = EditingActivity.currentBitmap;
                if (bitmap49 == null) return;
                gpuImage.setFilter(new GPUImageChromaKeyBlendFilter());
                gpuImage.setImage(bitmap49);
                Bitmap bitmap4949 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap4949);
                break;
            // Position 50 pairs with the label "Add Blend" and previews GPUImageAddBlendFilter.
            case 50:
                Bitmap bitmap50 = EditingActivity.currentBitmap;
                if (bitmap50 == null) return;
                gpuImage.setFilter(new GPUImageAddBlendFilter());
                gpuImage.setImage(bitmap50);
                Bitmap bitmap5050 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap5050);
                break;
            // Position 51 pairs with the label "Divide Blend" and previews
            // GPUImageDivideBlendFilter.
            case 51:
                Bitmap bitmap51 = EditingActivity.currentBitmap;
                if (bitmap51 == null) return;
                gpuImage.setFilter(new GPUImageDivideBlendFilter());
                gpuImage.setImage(bitmap51);
                Bitmap bitmap5151 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap5151);
                break;
            // Position 52 pairs with the label "Multiply Blend" and previews
            // GPUImageMultiplyBlendFilter.
            case 52:
                Bitmap bitmap52 = EditingActivity.currentBitmap;
                if (bitmap52 == null) return;
                gpuImage.setFilter(new GPUImageMultiplyBlendFilter());
                gpuImage.setImage(bitmap52);
                Bitmap bitmap5252 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap5252);
                break;
            // Position 53 pairs with the label "Overlay Blend" and previews
            // GPUImageOverlayBlendFilter.
            case 53:
                Bitmap bitmap53 = EditingActivity.currentBitmap;
                if (bitmap53 == null) return;
                gpuImage.setFilter(new GPUImageOverlayBlendFilter());
                gpuImage.setImage(bitmap53);
                Bitmap bitmap5353 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap5353);
                break;
            // Position 54 pairs with the label "Lighten Blend" and previews
            // GPUImageLightenBlendFilter.
            case 54:
                Bitmap bitmap54 = EditingActivity.currentBitmap;
                if (bitmap54 == null) return;
                gpuImage.setFilter(new GPUImageLightenBlendFilter());
                gpuImage.setImage(bitmap54);
                Bitmap bitmap5454 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap5454);
                break;
            // Position 55 pairs with the label "Darken Blend" and previews
            // GPUImageDarkenBlendFilter.
            case 55:
                Bitmap bitmap55 = EditingActivity.currentBitmap;
                if (bitmap55 == null) return;
                gpuImage.setFilter(new GPUImageDarkenBlendFilter());
                gpuImage.setImage(bitmap55);
                Bitmap bitmap5555 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap5555);
                break;
            // Position 56 pairs with the label "Color Burn" and previews
            // GPUImageColorBurnBlendFilter.
            case 56:
                Bitmap bitmap56 = EditingActivity.currentBitmap;
                if (bitmap56 == null) return;
                gpuImage.setFilter(new GPUImageColorBurnBlendFilter());
                gpuImage.setImage(bitmap56);
                Bitmap bitmap5656 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap5656);
                break;
            // Position 57 pairs with the label "Color Dodge" and previews
            // GPUImageColorDodgeBlendFilter.
            case 57:
                Bitmap bitmap57 = EditingActivity.currentBitmap;
                if (bitmap57 == null) return;
                gpuImage.setFilter(new GPUImageColorDodgeBlendFilter());
                gpuImage.setImage(bitmap57);
                Bitmap bitmap5757 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap5757);
                break;
            // Position 58 pairs with the label "Linear Burn" and previews
            // GPUImageLinearBurnBlendFilter.
            case 58:
                Bitmap bitmap58 = EditingActivity.currentBitmap;
                if (bitmap58 == null) return;
                gpuImage.setFilter(new GPUImageLinearBurnBlendFilter());
                gpuImage.setImage(bitmap58);
                Bitmap bitmap5858 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap5858);
                break;
            // Position 59 pairs with the label "Screen Blend" and previews
            // GPUImageScreenBlendFilter.
            case 59:
                Bitmap bitmap59 = EditingActivity.currentBitmap;
                if (bitmap59 == null) return;
                gpuImage.setFilter(new GPUImageScreenBlendFilter());
                gpuImage.setImage(bitmap59);
                Bitmap bitmap5959 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap5959);
                break;
            // Position 60 is the last case, matching the last filterNames entry, "Difference
            // Blend", and the count of 61 in getItemCount.
            case 60:
                Bitmap bitmap60 = EditingActivity.currentBitmap;
                if (bitmap60 == null) return;
                gpuImage.setFilter(new GPUImageDifferenceBlendFilter());
                gpuImage.setImage(bitmap60);
                Bitmap bitmap6060 = gpuImage.getBitmapWithFilterApplied();
                previewImage.setImageBitmap(bitmap6060);
                break;

        }
    }


    /**
     * Replaces the filter on the static EditingActivity.gpuImageView with a new instance of the
     * class applyFilterPreview uses for the same position, so the editor shows the effect of the
     * tapped thumbnail. A fresh filter with default settings is built on every tap, so nothing
     * carries over from the previous filter. A position outside 0 to 60 leaves the current filter
     * in place. EditingActivity.gpuImageView is used without a null check, so it must be set
     * before a tap arrives.
     */
    public final void setEditorFilter(int position) {
        switch (position) {
            // Position 0, "Saturation"; every case here must build the same class as its case in
            // applyFilterPreview, or the editor would differ from the thumbnail.
            case 0:
                EditingActivity.gpuImageView.setFilter(new GPUImageSaturationFilter());
                break;
            // Tapping "Contrast" (position 1).
            case 1:
                EditingActivity.gpuImageView.setFilter(new GPUImageContrastFilter());
                break;
            // Tapping "Brightness" (position 2).
            case 2:
                EditingActivity.gpuImageView.setFilter(new GPUImageBrightnessFilter());
                break;
            // Tapping "Levels" (position 3).
            case 3:

                EditingActivity.gpuImageView.setFilter(new GPUImageLevelsFilter());
                break;
            // Tapping "Exposure" (position 4).
            case 4:

                EditingActivity.gpuImageView.setFilter(new GPUImageExposureFilter());
                break;
            // Tapping "RGB" (position 5).
            case 5:
                EditingActivity.gpuImageView.setFilter(new GPUImageRGBFilter());
                break;
            // Tapping "RGB Diation" (position 6) installs the same class as position 47.
            case 6:
                EditingActivity.gpuImageView.setFilter(new GPUImageRGBDilationFilter());
                break;
            // Tapping "Hue" (position 7).
            case 7:
                EditingActivity.gpuImageView.setFilter(new GPUImageHueFilter());
                break;
            // Tapping "White Balance" (position 8).
            case 8:
                EditingActivity.gpuImageView.setFilter(new GPUImageWhiteBalanceFilter());
                break;
            // Tapping "Monochrome" (position 9).
            case 9:
                EditingActivity.gpuImageView.setFilter(new GPUImageMonochromeFilter());
                break;
            // Tapping "False Color" (position 10).
            case 10:
                EditingActivity.gpuImageView.setFilter(new GPUImageFalseColorFilter());
                break;
            // Tapping "Sharpen" (position 11).
            case 11:
                EditingActivity.gpuImageView.setFilter(new GPUImageSharpenFilter());
                break;
            // Tapping "Transform Operation" (position 12).
            case 12:
                EditingActivity.gpuImageView.setFilter(new GPUImageTransformFilter());
                break;
            // Tapping "Gamma" (position 13).
            case 13:
                EditingActivity.gpuImageView.setFilter(new GPUImageGammaFilter());
                break;
            // Tapping "Highlights and Shadows" (position 14).
            case 14:
                EditingActivity.gpuImageView.setFilter(new GPUImageHighlightShadowFilter());
                break;
            // Tapping "Haze" (position 15).
            case 15:
                EditingActivity.gpuImageView.setFilter(new GPUImageHazeFilter());
                break;
            // Tapping "Sepia Tone" (position 16).
            case 16:
                EditingActivity.gpuImageView.setFilter(new GPUImageSepiaToneFilter());
                break;
            // Tapping "Color Inversion" (position 17).
            case 17:
                EditingActivity.gpuImageView.setFilter(new GPUImageColorInvertFilter());
                break;
            // Tapping "Solarize" (position 18).
            case 18:
                EditingActivity.gpuImageView.setFilter(new GPUImageSolarizeFilter());
                break;
            // Tapping "Vibrance" (position 19).
            case 19:
                EditingActivity.gpuImageView.setFilter(new GPUImageVibranceFilter());
                break;
            // Tapping "Luminance" (position 20).
            case 20:
                EditingActivity.gpuImageView.setFilter(new GPUImageLuminanceFilter());
                break;
            // Tapping "Luminance Threshold" (position 21).
            case 21:
                EditingActivity.gpuImageView.setFilter(new GPUImageLuminanceThresholdFilter());
                break;
            // Tapping "Pixellate" (position 22).
            case 22:
                EditingActivity.gpuImageView.setFilter(new GPUImagePixelationFilter());
                break;
            // Tapping "Halftone" (position 23).
            case 23:
                EditingActivity.gpuImageView.setFilter(new GPUImageHalftoneFilter());
                break;
            // Tapping "Crosshatch" (position 24).
            case 24:
                EditingActivity.gpuImageView.setFilter(new GPUImageCrosshatchFilter());
                break;
            // Tapping "Sobel Edge" (position 25).
            case 25:
                EditingActivity.gpuImageView.setFilter(new GPUImageSobelEdgeDetectionFilter());
                break;
            // Tapping "Threshold Sobel" (position 26).
            case 26:
                EditingActivity.gpuImageView.setFilter(new GPUImageSobelThresholdFilter());
                break;
            // Tapping "Sketch" (position 27).
            case 27:
                EditingActivity.gpuImageView.setFilter(new GPUImageSketchFilter());
                break;
            // Tapping "Toon" (position 28).
            case 28:
                EditingActivity.gpuImageView.setFilter(new GPUImageToonFilter());
                break;
            // Tapping "SmoothToon" (position 29) installs the same GPUImageToonFilter as position
            // 28.
            case 29:
                EditingActivity.gpuImageView.setFilter(new GPUImageToonFilter());
                break;
            // Tapping "CGA Colorspace" (position 30).
            case 30:
                EditingActivity.gpuImageView.setFilter(new GPUImageCGAColorspaceFilter());
                break;
            // Tapping "Posterize" (position 31).
            case 31:
                EditingActivity.gpuImageView.setFilter(new GPUImagePosterizeFilter());
                break;
            // Tapping "Convolution" (position 32).
            case 32:
                EditingActivity.gpuImageView.setFilter(new GPUImage3x3ConvolutionFilter());
                break;
            // Tapping "Emboss" (position 33).
            case 33:
                EditingActivity.gpuImageView.setFilter(new GPUImageEmbossFilter());
                break;
            // Tapping "Laplacian" (position 34).
            case 34:
                EditingActivity.gpuImageView.setFilter(new GPUImageLaplacianFilter());
                break;
            // Tapping "Chroma Keying" (position 35) installs the same class as position 49.
            case 35:
                EditingActivity.gpuImageView.setFilter(new GPUImageChromaKeyBlendFilter());
                break;
            // Tapping "Kuwahara " (position 36).
            case 36:
                EditingActivity.gpuImageView.setFilter(new GPUImageKuwaharaFilter());
                break;
            // Tapping "Vignette" (position 37).
            case 37:
                EditingActivity.gpuImageView.setFilter(new GPUImageVignetteFilter());
                break;
            // Tapping "Gaussian Blur" (position 38).
            case 38:
                EditingActivity.gpuImageView.setFilter(new GPUImageGaussianBlurFilter());
                break;
            // Tapping "Box Blur" (position 39).
            case 39:
                EditingActivity.gpuImageView.setFilter(new GPUImageBoxBlurFilter());
                break;
            // Tapping "Bilateral Blur" (position 40).
            case 40:
                EditingActivity.gpuImageView.setFilter(new GPUImageBilateralBlurFilter());
                break;
            // Tapping "Zoom Blur" (position 41).
            case 41:
                EditingActivity.gpuImageView.setFilter(new GPUImageZoomBlurFilter());
                break;
            // Tapping "Swirl Distortion" (position 42).
            case 42:
                EditingActivity.gpuImageView.setFilter(new GPUImageSwirlFilter());
                break;
            // Tapping "Bulge Distortion" (position 43).
            case 43:
                EditingActivity.gpuImageView.setFilter(new GPUImageBulgeDistortionFilter());
                break;
            // Tapping "Sphere Refraction" (position 44).
            case 44:
                EditingActivity.gpuImageView.setFilter(new GPUImageSphereRefractionFilter());
                break;
            // Tapping "Glass Sphere" (position 45).
            case 45:
                EditingActivity.gpuImageView.setFilter(new GPUImageGlassSphereFilter());
                break;
            // Tapping "Dilation" (position 46).
            case 46:
                EditingActivity.gpuImageView.setFilter(new GPUImageDilationFilter());
            break;
            // Tapping "RGB Dilation" (position 47).
            case 47:
                EditingActivity.gpuImageView.setFilter(new GPUImageRGBDilationFilter());
                break;
            // Tapping "Dissolve Blend" (position 48).
            case 48:
                EditingActivity.gpuImageView.setFilter(new GPUImageDissolveBlendFilter());
            break;
            // Tapping "Chroma Key Blend" (position 49).
            case 49:
                EditingActivity.gpuImageView.setFilter(new GPUImageChromaKeyBlendFilter());
                break;
            // Tapping "Add Blend" (position 50).
            case 50:
                EditingActivity.gpuImageView.setFilter(new GPUImageAddBlendFilter());
                break;
            // Tapping "Divide Blend" (position 51).
            case 51:
                EditingActivity.gpuImageView.setFilter(new GPUImageDivideBlendFilter());
                break;
            // Tapping "Multiply Blend" (position 52).
            case 52:
                EditingActivity.gpuImageView.setFilter(new GPUImageMultiplyBlendFilter());
                break;
            // Tapping "Overlay Blend" (position 53).
            case 53:
                EditingActivity.gpuImageView.setFilter(new GPUImageOverlayBlendFilter());
                break;
            // Tapping "Lighten Blend" (position 54).
            case 54:
                EditingActivity.gpuImageView.setFilter(new GPUImageLightenBlendFilter());
                break;
            // Tapping "Darken Blend" (position 55).
            case 55:
                EditingActivity.gpuImageView.setFilter(new GPUImageDarkenBlendFilter());
                break;
            // Tapping "Color Burn" (position 56).
            case 56:
                EditingActivity.gpuImageView.setFilter(new GPUImageColorBurnBlendFilter());
                break;
            // Tapping "Color Dodge" (position 57).
            case 57:
                EditingActivity.gpuImageView.setFilter(new GPUImageColorDodgeBlendFilter());
                break;
            // Tapping "Linear Burn" (position 58).
            case 58:
                EditingActivity.gpuImageView.setFilter(new GPUImageLinearBurnBlendFilter());
                break;
            // Tapping "Screen Blend" (position 59).
            case 59:
                EditingActivity.gpuImageView.setFilter(new GPUImageScreenBlendFilter());
                break;
            // Tapping "Difference Blend", the last position, 60.
            case 60:
                EditingActivity.gpuImageView.setFilter(new GPUImageDifferenceBlendFilter());
                break;


        }
    }

}
