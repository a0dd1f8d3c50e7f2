/*
 * Supplies a picture selector's ImageEngine with Glide-backed loading for folder covers, grid
 * thumbnails and full previews, plus static helpers for ordinary ImageViews. Instances come only
 * from createGlideEngine, which lazily builds one shared object under a class lock. Every loader
 * starts from Glide.with(context), so each request is tied to that context's lifecycle. The two
 * preview loaders decode to a Bitmap first and then pick a view from its dimensions: large-format
 * images go to the SubsamplingScaleImageView and the rest to the plain ImageView, with the unused
 * one hidden.
 */
package com.taldaza.hshn.common_sdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.taldaza.hshn.common_sdk.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.luck.picture.lib.widget.longimage.ImageSource

/**
 * The private constructor leaves createGlideEngine in the companion as the only way to obtain an
 * instance.
 */
class GlideEngine private  constructor():ImageEngine{

    /**
     * asGif forces GIF decoding, so the view receives an animated GIF drawable rather than a
     * single frame.
     */
    fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(url)
            .into(imageView)

    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {

        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .apply(
                RequestOptions()
                    .placeholder(R.color.picture_color_aab2bd)
            )
            .into(object : BitmapImageViewTarget(imageView) {
                // Replaces the target's default bitmap handling and wraps the bitmap in a
                // RoundedBitmapDrawable. With an 8 px corner radius the thumbnail gets rounded
                // corners, not a full circle.
                override fun setResource(resource: Bitmap?) {
                    val circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(
                            context.resources,
                            resource
                        )
                    circularBitmapDrawable.cornerRadius = 8f
                    imageView.setImageDrawable(circularBitmapDrawable)
                }
            })
    }

    /**
     * There is no asBitmap here, so the request produces a Drawable and GIFs can display animated.
     * Each cell is center-cropped to 200 x 200.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .apply(
                RequestOptions()
                    .placeholder(R.color.picture_color_aab2bd)
            )
            .into(imageView)
    }

    /**
     * No size override is set, so Glide sizes the image to the measured ImageView.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView,
        callback: OnImageCompleteCallback
    ) {
        // Both views are passed in so that setResource can choose between them once the bitmap's
        // real width and height are known.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : ImageViewTarget<Bitmap>(imageView) {

                // Starts the loading indicator through the callback as soon as Glide begins the
                // request.
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    if (callback != null) {
                        callback.onShowLoading()
                    }
                }

                // callback.onHideLoading() runs here and in onLoadFailed, so it is reached whether the load
                // succeeds or fails.
                override fun setResource(resource: Bitmap?) {
                    if (callback != null) {
                        callback.onHideLoading()
                    }

                    // A null bitmap only hides the loading indicator. Both views keep their
                    // current visibility and content.
                    resource?.let {
                        val eqLongBitmap: Boolean = MediaUtils.isLongImg(
                            resource.width,
                            resource.height
                        )

                        // Exactly one of the two views ends up visible, chosen by MediaUtils.isLongImg on the
                        // bitmap's width and height.
                        longImageView.visibility =
                            if (eqLongBitmap) View.VISIBLE else View.GONE
                        imageView.visibility =
                            if (eqLongBitmap) View.GONE else View.VISIBLE
                        // The long-image view is configured before setImage so that zoom, pan, the
                        // 100 ms double-tap zoom and the center-crop minimum scale are already in
                        // effect when the image arrives. The image starts from a fixed
                        // ImageViewState: scale 0, point (0, 0) and orientation 0.
                        if (eqLongBitmap) {
                            // 加载长图
                            longImageView.setQuickScaleEnabled(true)
                            longImageView.setZoomEnabled(true)
                            longImageView.setPanEnabled(true)
                            longImageView.setDoubleTapZoomDuration(100)
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                            longImageView.setDoubleTapZoomDpi(2)
                            longImageView.setImage(
                                ImageSource.bitmap(resource),
                                ImageViewState(0f, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0)
                            )
                        } else {
                            // 普通图片
                            imageView.setImageBitmap(resource)
                        }
                    }


                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (callback != null) {
                        callback.onHideLoading()
                    }
                }

            })
    }


    /**
     * Not part of ImageEngine; same display logic as the overriding loadImage but without callbacks, so
     * changes to one should be mirrored in the other.
     */
    fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView
    ) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : ImageViewTarget<Bitmap>(imageView) {
                // No loading callback is involved, so a failed load leaves both views as they
                // were.
                override fun setResource(resource: Bitmap?) {
                    resource?.let {
                        val eqLongBitmap: Boolean = MediaUtils.isLongImg(
                            resource.width,
                            resource.height
                        )

                        longImageView.visibility =
                            if (eqLongBitmap) View.VISIBLE else View.GONE
                        imageView.visibility =
                            if (eqLongBitmap) View.GONE else View.VISIBLE
                        if (eqLongBitmap) {
                            // 加载长图
                            longImageView.setQuickScaleEnabled(true)
                            longImageView.setZoomEnabled(true)
                            longImageView.setPanEnabled(true)
                            longImageView.setDoubleTapZoomDuration(100)
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                            longImageView.setDoubleTapZoomDpi(2)
                            longImageView.setImage(
                                ImageSource.bitmap(resource),
                                ImageViewState(0f, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0)
                            )
                        } else {
                            // 普通图片
                            imageView.setImageBitmap(resource)
                        }
                    }


                }

            })
    }
    companion object {
        /**
         * Once created, the single instance stays in this field for as long as the class is
         * loaded.
         */
        private var instance: GlideEngine? = null
        fun createGlideEngine(): GlideEngine? {
            // The first check skips the lock once an instance exists. The second check, inside the
            // lock, stops two threads that both saw null from each creating an engine.
            if (instance == null) {
                synchronized(
                    GlideEngine::class.java) {
                    if (instance == null) {
                        instance = GlideEngine()
                    }
                }
            }
            return instance
        }

        /**
         * placeholder is a resource id passed to RequestOptions.placeholder.
         */
        fun loadFolderImage(
            context: Context,
            url: String?,
            imageView: ImageView,
            placeholder: Int
        ) {
            // Unlike the member loadFolderImage, this version sets no size override or rounded
            // corners, and it accepts a null url.
            Glide.with(context)
                .asDrawable()
                .centerCrop()
                .load(url)
                .apply(RequestOptions().placeholder(placeholder))
                .into(imageView)

        }

        /**
         * A null context or view makes this a silent no-op. The same placeholder id goes to both error
         * and placeholder.
         */
        fun loadImg(context: Context?, url: String?, view: ImageView?, placeholder: Int) {
            if (context == null || view == null) {
                return
            }
            Glide.with(context).load(url).apply(RequestOptions()
                .centerCrop()
                .error(placeholder)
                .placeholder(placeholder)
            ).into(view)
        }

        /**
         * This overload passes an Int to Glide.load, which Glide treats as a drawable resource id
         * rather than a url.
         */
        fun loadImg(context: Context?, url: Int, view: ImageView?, placeholder: Int) {
            if (context == null || view == null) {
                return
            }
            Glide.with(context).load(url).apply(RequestOptions()
                .centerCrop()
                .error(placeholder)
                .placeholder(placeholder)
            ).into(view)
        }
    }
}
