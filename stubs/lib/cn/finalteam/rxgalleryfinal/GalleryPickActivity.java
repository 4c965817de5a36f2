// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry serves: a
// transparent activity that asks the system picker for images and hands them to the subscriber
// as file paths (content is copied to the cache directory).
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

public class GalleryPickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Unlike the library, which shows its own image grid, this stub hands off to the
            // system picker; EXTRA_ALLOW_MULTIPLE is only a request, and a picker that ignores it
            // returns one image.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, RxGalleryFinal.sMultiple);
            startActivityForResult(pick, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && RxGalleryFinal.sSubscriber != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            List<MediaBean> result = new ArrayList<>();
            // Images past maxSize are dropped here after picking, whereas the library's own grid
            // stops the user from selecting more than maxSize.
            for (int i = 0; i < uris.size() && result.size() < RxGalleryFinal.sMaxSize; i++) {
                try {
                    result.add(new MediaBean(path(uris.get(i), i)));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            RxGalleryFinal.sSubscriber.onEvent(new ImageMultipleResultEvent(result));
        }
        RxGalleryFinal.sSubscriber = null;
        finish();
    }

    private String path(Uri uri, int index) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getCacheDir(), "gallery_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
