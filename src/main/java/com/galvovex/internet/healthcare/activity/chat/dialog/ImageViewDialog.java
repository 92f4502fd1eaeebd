/*
 * Shows one image from a URL in a full-screen dialog with a close button and a save button.
 * onCreate inflates the layout, and show() loads url into the image view. The save button has
 * Glide fetch the same url as a cached file. saveToAlbum then copies that file into the public
 * DCIM folder and asks the media scanner to index it.
 */
package com.galvovex.internet.healthcare.activity.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.databinding.ChatImageViewDialogLayoutBinding;
import com.galvovex.internet.healthcare.utils.ToastTool;

import java.io.File;

public class ImageViewDialog extends Dialog {
    ChatImageViewDialogLayoutBinding view;
    /**
     * Read at every show() and every save click, so a setUrl call only takes effect at the next of
     * those.
     */
    private String url;

    public ImageViewDialog(Context context, String url) {
        super(context, R.style.fullDialog);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the setContentView two lines below, because a window feature cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.chat_image_view_dialog_layout, null, false);
        setContentView(view.getRoot());
        // A transparent background and match-parent size let the layout cover the whole screen
        // instead of sitting inside the theme's window frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        view.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.downPicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // downloadOnly yields the file Glide caches for url instead of a decoded image,
                // and preload starts the request with no view target. Both callbacks return false,
                // so Glide's own handling still runs afterwards.
                Glide.with(getContext()).downloadOnly().load(url).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        ToastTool.show("下载图片失败");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        saveToAlbum(getContext(),resource);
                        return false;
                    }
                }).preload();
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }
    private void saveToAlbum(Context context,final File resource){
        String dcimPath = PathUtils.getExternalDcimPath();
        // The name comes from the current millis, as in content_<millis>.png, so repeated saves do
        // not overwrite each other. The .png ending is used whatever format the downloaded file
        // has.
        File file = new File(dcimPath,"content_"+System.currentTimeMillis()+".png");
        if (FileUtils.copy(resource.getAbsolutePath(),file.getAbsolutePath())) {
            ToastTool.show("下载图片成功");
            // Runs only when the copy succeeds; the scan broadcast makes the new file visible to
            // gallery apps. A failed copy shows no message.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        }
    }
    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first display, so view has been inflated before this
        // load touches view.picIv.
        Glide.with(getContext()).load(url).into(view.picIv);
    }
}
