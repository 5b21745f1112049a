/*
 * Bottom popup showing one video's details. onCreate fills the name and then a set of labeled
 * fields (source, year, area, language, type, actor, director, description) through
 * setLabeledText, which hides any field whose value is blank. The thumbnail is loaded with Picasso
 * into a rounded, fixed-size image, or set to the placeholder when there is no picture URL. Taps
 * on the description and the thumbnail go to DescClickListener and ThumbClickListener, both given
 * this dialog. stripHtml prepares the description before it is labeled.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.base.ApiConfig;
import androidx.base.AppUtils;
import androidx.base.DescClickListener;
import androidx.base.HashUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;
import androidx.base.Movie;
import kotlin.text.Regex;
import androidx.base.RoundTransformation;
import androidx.base.ThumbClickListener;
import androidx.base.UrlUtils;

import com.lxj.xpopup.core.BottomPopupView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import www.hjcmp.com.R;

public final class DetailsDialog extends BottomPopupView {
    public final Movie.Video video;

    public static final int DEFAULT_INDEX = 0;

    public DetailsDialog(Context context, Movie.Video mVideo) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mVideo, "mVideo");
        this.video = mVideo;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_details;
    }

    @Override
    public void onCreate() {
        // The source name comes from ApiConfig looked up by the video's sourceKey, not from the
        // video itself.
        ImageView imageView = (ImageView) findViewById(R.id.ivThumb);
        ((TextView) findViewById(R.id.tvName)).setText(this.video.name);
        View findViewById = findViewById(R.id.tvSite);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tvSite)");
        setLabeledText((TextView) findViewById, "来源：", ApiConfig.get().getSource(this.video.sourceKey).name);
        View findViewById2 = findViewById(R.id.tvYear);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tvYear)");
        TextView textView = (TextView) findViewById2;
        // A year of 0 becomes an empty string, so setLabeledText hides tvYear; a year of 2019
        // shows as the text 2019.
        int i = this.video.year;
        setLabeledText(textView, "年份：", i == 0 ? "" : String.valueOf(i));
        View findViewById3 = findViewById(R.id.tvArea);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tvArea)");
        setLabeledText((TextView) findViewById3, "地区：", this.video.area);
        View findViewById4 = findViewById(R.id.tvLang);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tvLang)");
        setLabeledText((TextView) findViewById4, "语言：", this.video.lang);
        View findViewById5 = findViewById(R.id.tvType);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.tvType)");
        setLabeledText((TextView) findViewById5, "类型：", this.video.type);
        View findViewById6 = findViewById(R.id.tvActor);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.tvActor)");
        setLabeledText((TextView) findViewById6, "演员：", this.video.actor);
        View findViewById7 = findViewById(R.id.tvDirector);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.tvDirector)");
        setLabeledText((TextView) findViewById7, "导演：", this.video.director);
        View findViewById8 = findViewById(R.id.tvDes);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.tvDes)");
        // The description loses its tags and all whitespace in stripHtml, then follows a
        // four-space indent; the label ends in a newline so the text starts on its own line. With
        // an empty description the value is just the four spaces, which trim to nothing, so tvDes
        // is hidden.
        setLabeledText((TextView) findViewById8, "内容简介：\n", AppUtils.newBuilder("    ").append(stripHtml(this.video.des)).toString());
        // Without a picture URL the placeholder is set directly and Picasso is not used.
        if (!TextUtils.isEmpty(this.video.pic)) {
            // The picture URL goes through UrlUtils.resolveUrl before loading, and the same
            // placeholder drawable covers both loading and failure.
            RequestCreator request = Picasso.get().load(UrlUtils.resolveUrl(this.video.pic));
            // The transformation is built from a hash of pic followed by name, forced to a fixed
            // 300 by 400 mm size converted to pixels by AutoSizeUtils for this screen, with 10 mm
            // corners.
            RoundTransformation transformation = new RoundTransformation(HashUtils.hash(this.video.pic + this.video.name));
            transformation.fixedSize = true;
            int mm2px = AutoSizeUtils.mm2px(getContext(), 300.0f);
            int mm2px2 = AutoSizeUtils.mm2px(getContext(), 400.0f);
            transformation.width = mm2px;
            transformation.height = mm2px2;
            transformation.setRoundCorners(AutoSizeUtils.mm2px(getContext(), 10.0f), 0);
            request.transform(transformation);
            request.placeholder(R.drawable.img_loading_placeholder);
            request.error(R.drawable.img_loading_placeholder);
            request.into(imageView, null);
        } else {
            imageView.setImageResource(R.drawable.img_loading_placeholder);
        }
        ((TextView) findViewById(R.id.tvDes)).setOnClickListener(new DescClickListener(this));
        imageView.setOnClickListener(new ThumbClickListener(this, imageView));
    }

    /**
     * Shows a label followed by the value in white by building HTML for Html.fromHtml. The value
     * is trimmed only to decide visibility, and the untrimmed value is what gets shown. Example:
     * the value " HK " stays visible and is shown with its spaces, while "   " hides the view.
     */
    public final void setLabeledText(TextView textView, String str, String str2) {
        String obj;
        if (str2 != null) {
            // Trim leading and trailing characters up to and including the space
            int length = str2.length() - 1;
            int i = 0;
            boolean startFound = false;
            while (i <= length) {
                // Characters with code 32 or less count as blank, which covers space, tab and
                // newline; the scan moves i forward until a non-blank, then moves length back.
                // Example: "  ab " ends with i=2 and length=3, giving "ab".
                boolean blank = Intrinsics.compare(str2.charAt(!startFound ? i : length), 32) <= 0;
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        i++;
                    }
                } else if (!blank) {
                    break;
                } else {
                    length--;
                }
            }
            // For an all-blank value such as "   ", i runs past length, so this yields "" and the
            // view is hidden.
            obj = str2.subSequence(i, length + 1).toString();
        } else {
            obj = null;
        }
        // Null or all-blank values hide the view as GONE so it takes no space.
        if (obj == null || obj.length() == 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // The value is inserted into HTML, so any markup inside it is interpreted rather than
        // shown literally.
        textView.setText(Html.fromHtml(str + "<font color=\"#FFFFFF\">" + str2 + "</font>"));
    }

    /**
     * Null input gives "". The lazy pattern removes each tag from '<' to the nearest '>', and
     * every whitespace character is then deleted, so "<p>a b</p>" becomes "ab".
     */
    public final String stripHtml(String str) {
        if (str == null) {
            return "";
        }
        String replace = new Regex("\\<.*?\\>").replace(str, "");
        if (replace == null) {
            return "";
        }
        String stripped = new Regex("\\s").replace(replace, "");
        return stripped != null ? stripped : "";
    }

    public final Movie.Video getMVideo() {
        return video;
    }
}
