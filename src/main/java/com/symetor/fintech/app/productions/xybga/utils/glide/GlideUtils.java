/*
 * Loads images into ImageViews with Glide and falls back to a local drawable when the path is
 * empty or the request cannot be built. Relative paths are joined to a fixed server prefix and
 * sent with a Referer header built by getUrlWithHeader. They are drawn through
 * CenterCropRoundCornerTransform, with the fallback set as the error image. setToDoListPic and
 * setPicAddReferer both end in goToSplitMatterImage, while goToSpHttpImage takes a full URL as
 * given and adds no header.
 */
package com.symetor.fintech.app.productions.xybga.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.request.RequestOptions;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.productions.xybga.R;

import java.util.HashMap;
import java.util.Map;

public class GlideUtils {

    public GlideUtils() {
    }

    /**
     * 待办-加图片
     */
    public static void setToDoListPic(Activity activity, String path, ImageView imageView) {
        // Passes straight through setPicAddReferer to goToSplitMatterImage, so the path must be
        // relative to the server prefix.
        setPicAddReferer(activity, path, imageView);
    }

    /**
     * 通用化-加载网络图片，负责处理Referer头
     */
    public static void setPicAddReferer(Context activity, String path, ImageView imageView) {
        goToSplitMatterImage(activity, path, imageView);
    }

    /**
     * 加图片，失败时显示指定的默认图
     */
    public static void goToSplitImage(Context context, String imageUrl, ImageView imageView, int defaultImage) {
        // A null or empty path skips the network and shows defaultImage at once.
        if (TextUtils.isEmpty(imageUrl)) {
            LogUtils.e("空url", "图片加载失败:");
            Glide.with(context)
                    .load(defaultImage)
                    .into(imageView);
        } else {
            try {
                // The prefix is joined with no separator, so the path must start with "/", as in
                // "/img/a.png", which gives prefix + "/img/a.png".
                imageUrl = "http://203.0.113.10:18088" + imageUrl;
                // error() covers failures that happen later during the asynchronous load; the
                // catch below covers only exceptions thrown while the request is being built.
                RequestOptions options = new RequestOptions()
                        .error(defaultImage)
                        .apply(RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(4)));
                // getUrlWithHeader never returns null here, because the prefixed string is never
                // empty.
                Glide.with(context)
                        .load(getUrlWithHeader(imageUrl))
                        .apply(options)
                        .into(imageView);
            } catch (Exception e) {
                LogUtils.e("", "图片加载失败");
                Glide.with(context)
                        .load(defaultImage)
                        .into(imageView);
            }
        }
    }

    /**
     * 通用化-处理图片路径加载，判空和默认图
     */
    public static void goToSplitMatterImage(Context context, String imageUrl, ImageView imageView) {
        // Same flow as goToSplitImage, but the fallback is fixed to icon_default_matter.
        if (TextUtils.isEmpty(imageUrl)) {
            LogUtils.e("空url", "图片加载失败:");
            Glide.with(context)
                    .load(R.mipmap.icon_default_matter)
                    .into(imageView);
        } else {
            try {
                imageUrl = "http://203.0.113.10:18088" + imageUrl;
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.icon_default_matter)
                        .apply(RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(4)));
                Glide.with(context)
                        .load(getUrlWithHeader(imageUrl))
                        .apply(options)
                        .into(imageView);
            } catch (Exception e) {
                LogUtils.e("", "图片加载失败");
                Glide.with(context)
                        .load(R.mipmap.icon_default_matter)
                        .into(imageView);
            }
        }
    }

    /**
     * 图片请求加上referer头
     */
    public static GlideUrl getUrlWithHeader(String url) {
        // Every request uses the same Referer, the server root with a trailing slash, whatever
        // image path is asked for.
        String referer = "http://203.0.113.10:18088" + "/";
        // An empty url gives null instead of a GlideUrl.
        return TextUtils.isEmpty(url) ? null : new GlideUrl(url, new Headers() {
            @Override
            public Map<String, String> getHeaders() {
                // A fresh map is built each time Glide asks for the headers.
                Map<String, String> header = new HashMap<>();
                header.put("Referer", referer);
                return header;
            }
        });
    }

    /**
     * 直接加载完整url，不处理Referer头
     */
    public static void goToSpHttpImage(Context context, String imageUrl, ImageView imageView) {
        // The URL must already be absolute: no prefix is added and no Referer header is sent.
        if (TextUtils.isEmpty(imageUrl)) {
            LogUtils.e("空url", "图片加载失败:");
            Glide.with(context)
                    .load(R.mipmap.icon_default_matter)
                    .into(imageView);
        } else {
            try {
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.icon_default_matter)
                        .apply(RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(4)));
                Glide.with(context)
                        .load(imageUrl)
                        .apply(options)
                        .into(imageView);
            } catch (Exception e) {
                LogUtils.e("", "图片加载失败");
                Glide.with(context)
                        .load(R.mipmap.icon_default_matter)
                        .into(imageView);
            }
        }
    }
}
