package com.taldaza.hshn.common_sdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.b_2 as Glide
import com.bumptech.glide.request.e as RequestOptions
import com.bumptech.glide.request.h.b_2 as BitmapImageViewTarget
import com.bumptech.glide.request.h.e as ImageViewTarget
import com.taldaza.hshn.common_sdk.R
import com.luck.picture.lib.n0.b_2
import com.luck.picture.lib.v0.h
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.luck.picture.lib.widget.longimage.e as ImageSource

/**
 * Private constructor: the shared instance comes only from createGlideEngine.
 */
class GlideEngine private  constructor():b_2{

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.u(context)
            .d()
            .z0(url)
            .t0(imageView)

    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {

        Glide.u(context)
            .b()
            .z0(url)
            .T(180, 180)
            .c()
            .b0(0.5f)
            .a(
                RequestOptions()
                    .U(R.color.picture_color_aab2bd)
            )
            .q0(object : BitmapImageViewTarget(imageView) {
                // Replaces the target's plain bitmap with a RoundedBitmapDrawable so folder
                // thumbnails get rounded corners.
                override fun setResource(resource: Bitmap?) {
                    val circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(
                            context.resources,
                            resource
                        )
                    // cornerRadius is in pixels, not dp, so the rounding looks smaller on denser
                    // screens.
                    circularBitmapDrawable.cornerRadius = 8f
                    imageView.setImageDrawable(circularBitmapDrawable)
                }
            })
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.u(context)
            .l(url)
            .T(200, 200)
            .c()
            .a(
                RequestOptions()
                    .U(R.color.picture_color_aab2bd)
            )
            .t0(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.u(context)
            .l(url)
            .t0(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView,
        callback: com.luck.picture.lib.q0.e
    ) {
        Glide.u(context)
            .b()
            .z0(url)
            .q0(object : ImageViewTarget<Bitmap>(imageView) {

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    if (callback != null) {
                        callback.a()
                    }
                }

                // callback.b() runs here and in onLoadFailed, so it is reached whether the load
                // succeeds or fails.
                override fun setResource(resource: Bitmap?) {
                    if (callback != null) {
                        callback.b()
                    }

                    // A null bitmap leaves both views' visibility and content unchanged.
                    resource?.let {
                        val eqLongBitmap: Boolean = h.r(
                            resource.width,
                            resource.height
                        )

                        // Exactly one of the two views ends up visible, chosen by h.r on the
                        // bitmap's width and height.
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
                            longImageView.setMinimumScaleType(2)
                            longImageView.setDoubleTapZoomDpi(2)
                            longImageView.D0(
                                ImageSource.b(resource),
                                ImageViewState(0f, PointF(0f, 0f), 0)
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
                        callback.b()
                    }
                }

            })
    }


    /**
     * Not part of b_2; same display logic as the overriding loadImage but without callbacks, so
     * changes to one should be mirrored in the other.
     */
    fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView
    ) {
        Glide.u(context)
            .b()
            .z0(url)
            .q0(object : ImageViewTarget<Bitmap>(imageView) {
                override fun setResource(resource: Bitmap?) {
                    resource?.let {
                        val eqLongBitmap: Boolean = h.r(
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
                            longImageView.setMinimumScaleType(2)
                            longImageView.setDoubleTapZoomDpi(2)
                            longImageView.D0(
                                ImageSource.b(resource),
                                ImageViewState(0f, PointF(0f, 0f), 0)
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
        private var instance: GlideEngine? = null
        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * creating an instance. The return type is nullable, but instance is always set once the
         * block has run.
         */
        fun createGlideEngine(): GlideEngine? {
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
         * placeholder is a resource id passed to RequestOptions.U.
         */
        fun loadFolderImage(
            context: Context,
            url: String?,
            imageView: ImageView,
            placeholder: Int
        ) {
            Glide.u(context)
                .c()
                .c()
                .z0(url)
                .a(RequestOptions().U(placeholder))
                .t0(imageView)

        }

        /**
         * A null context or view makes this a silent no-op. The same placeholder id goes to both h
         * and U.
         */
        fun loadImg(context: Context?, url: String?, view: ImageView?, placeholder: Int) {
            if (context == null || view == null) {
                return
            }
            Glide.u(context).l(url).a(RequestOptions()
                .c()
                .h(placeholder)
                .U(placeholder)
            ).t0(view)
        }

        /**
         * Same as the String overload but takes an Int source, with the same null handling.
         */
        fun loadImg(context: Context?, url: Int, view: ImageView?, placeholder: Int) {
            if (context == null || view == null) {
                return
            }
            Glide.u(context).k(url).a(RequestOptions()
                .c()
                .h(placeholder)
                .U(placeholder)
            ).t0(view)
        }
    }
}
