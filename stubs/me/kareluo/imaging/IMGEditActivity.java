// Stand-in for kareluo's IMGEditor: shows the image of IMAGE_URI, can turn it a quarter, and on "完成" saves it to IMAGE_SAVE_PATH.
package me.kareluo.imaging;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IMGEditActivity extends Activity {
    public static final String EXTRA_IMAGE_URI = "IMAGE_URI";
    public static final String EXTRA_IMAGE_SAVE_PATH = "IMAGE_SAVE_PATH";

    private ImageView mImageView;
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getParcelableExtra(EXTRA_IMAGE_URI);
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            mBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            mBitmap = null;
        }
        if (mBitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mImageView = new ImageView(this);
        mImageView.setImageBitmap(mBitmap);
        root.addView(mImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        bar.addView(button("旋转", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap rebuilds the bitmap turned 90 degrees clockwise; the library's editor
                // also offers doodle, text, mosaic and crop, none of which exist here.
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
                mImageView.setImageBitmap(mBitmap);
            }
        }));
        bar.addView(button("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(save() ? RESULT_OK : RESULT_CANCELED);
                finish();
            }
        }));
        root.addView(bar);
        setContentView(root);
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private boolean save() {
        String path = getIntent().getStringExtra(EXTRA_IMAGE_SAVE_PATH);
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(path)) {
            return mBitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
