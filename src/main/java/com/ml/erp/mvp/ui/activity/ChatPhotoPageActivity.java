/*
 * Full-screen chat image pager with a long-press menu that saves the current image, forwards it,
 * or reads a QR code from it. Saving and scanning share one path: onLongClick sets the tag field,
 * MyAsyncTask downloads the image URL into a Bitmap off the main thread, then doWork either writes
 * a JPEG into the camera folder or turns the pixels into a ZXing BinaryBitmap for QrCodeAsyncTask.
 * Decoded text opens ShareWebViewActivity and closes this screen. Forwarding skips the download
 * and passes the path to a chat-picker fragment. One loading dialog is shared through showLoading
 * and hideLoading.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.awen.photo.photopick.bean.PhotoPagerBean;
import com.awen.photo.photopick.ui.PhotoPagerActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ml.erp.R;
import com.ml.erp.mvp.ui.fragment.GroupChatFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 聊天图片大图浏览，长按可保存、转发或识别图中二维码
 */
public class ChatPhotoPageActivity extends PhotoPagerActivity {

   /**
    * Read in onCreate from the launching intent's pager bundle; every menu action indexes its
    * big-image URL list with the pager's currentPosition.
    */
   private PhotoPagerBean photoPagerBean;
   //长按菜单选项
   private String[] imageType = {"保存图片",
      "转发",
      "识别图中二维码"};
   /**
    * The single loading dialog that showLoading replaces; it stays null until the first load
    * starts.
    */
   private QMUITipDialog mDialog;
   /**
    * Absolute folder path that ends with a separator, so saveImage can append a file name directly
    * for the toast text and the media-scan URI.
    */
   private static String cameraPath = Environment
         .getExternalStorageDirectory()
         + File.separator + Environment.DIRECTORY_DCIM
         + File.separator + "Camera" + File.separator;
   /**
    * Set by the menu before each MyAsyncTask starts, then read in onPreExecute and doWork; any
    * value other than "0" sends doWork down the QR branch.
    */
   private String tag;//0表示保存照片，1表示扫描照片二维码

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Expects the caller to pack a PhotoPagerBean under these keys; if the bundle extra is
      // absent, getBundleExtra returns null and this line throws.
      photoPagerBean = getIntent().getBundleExtra(
            "extra_pager_bundle").getParcelable("extra_pager_bean");

   }

   @Override
   public boolean onLongClick(View view) {
      // A long press on any page opens the menu; returning true below consumes the event.
      new QMUIDialog.MenuDialogBuilder(ChatPhotoPageActivity.this).addItems(imageType, (dialog, i) -> {
         dialog.dismiss();
         // Branches on the item's text, not its index, so each case label must equal an entry of
         // imageType exactly or the choice falls through to default and does nothing.
         switch (imageType[i]) {
            case "转发":
               String type;
               if (photoPagerBean.getBigImgUrls().get(currentPosition).startsWith("file://")) {//本地图片
                  type = photoPagerBean.getBigImgUrls().get(currentPosition).replace("file://", "");
               } else {
                  type = photoPagerBean.getBigImgUrls().get(currentPosition);
               }
               Intent intent;
               // SingleFragmentActivity hosts the fragment class passed as an extra; title and
               // share_type both carry the forward label, and type carries the image path or URL.
               intent = new Intent(ChatPhotoPageActivity.this, SingleFragmentActivity.class);
               intent.putExtra("fragment", GroupChatFragment.class);
               intent.putExtra("title", getString(R.string.forward));
               intent.putExtra("share_type", getString(R.string.forward));
               intent.putExtra("type", type);
               startActivity(intent);
               break;
            case "识别图中二维码":
               // tag has to be set before execute, because onPreExecute runs inside execute and
               // reads tag to choose the loading text.
               tag = "1";
               MyAsyncTask myAsyncTask = new MyAsyncTask();
               myAsyncTask.execute(photoPagerBean.getBigImgUrls().get(currentPosition));
               break;
            case "保存图片":
               tag = "0";
               MyAsyncTask myAsyncTask1 = new MyAsyncTask();
               myAsyncTask1.execute(photoPagerBean.getBigImgUrls().get(currentPosition));
               break;
            default:
               break;

         }
      }).show();
      return true;
   }

   /**
    * Turns the URL string into a Bitmap in the background. A null result, from an I/O failure or
    * undecodable data, reaches doWork, which stops after the dialog has been hidden.
    */
   class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {
      @Override
      protected void onPreExecute() {
         super.onPreExecute();
         if ("1".equals(tag)) {//识别二维码
            showLoading(getString(R.string.identifying_please_wait));
         } else {//保存图片
            showLoading(getString(R.string.saving_please_wait));
         }
      }

      @Override
      protected Bitmap doInBackground(String... strings) {
         Bitmap bitmap = null;
         String path = strings[0];
         URL url;
         try {
            // java.net.URL handles both http(s) and file: schemes, so local and remote pager
            // images load here without stripping the prefix; a malformed string throws
            // MalformedURLException, which the IOException catch also takes.
            url = new URL(path);
            InputStream inputStream = url.openConnection().getInputStream();
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            // decodeStream returns null instead of throwing when the bytes are not an image.
            bitmap = BitmapFactory.decodeStream(bis);
            inputStream.close();
            bis.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
         return bitmap;
      }

      @Override
      protected void onPostExecute(Bitmap bitmap) {
         super.onPostExecute(bitmap);
         // The dialog closes here, before the bitmap is used, so the QR decoding that follows runs
         // with no dialog on screen.
         hideLoading();
         doWork(bitmap);
      }
   }

   /**
    * Runs ZXing's QR reader off the main thread; each of the three decode exceptions is logged and
    * becomes a null result.
    */
   class QrCodeAsyncTask extends AsyncTask<BinaryBitmap, Void, Result> {

      @Override
      protected Result doInBackground(BinaryBitmap... binaryBitmaps) {//子线程
         QRCodeReader reader = new QRCodeReader();
         try {
            // Only the first bitmap passed to execute is decoded.
            return reader.decode(binaryBitmaps[0]);
         } catch (NotFoundException e) {
            e.printStackTrace();
         } catch (ChecksumException e) {
            e.printStackTrace();
         } catch (FormatException e) {
            e.printStackTrace();
         }
         return null;

      }

      @Override
      protected void onPostExecute(Result result) {//主线程
         super.onPostExecute(result);
         // A null result and empty decoded text both end in the same unrecognized toast.
         if (result != null) {
            if (!TextUtils.isEmpty(result.getText())) {
               String result1 = result.getText();
               // The decoded text goes unchanged under "result", and finish removes the pager, so
               // Back from the web view skips past it.
               Intent intent = new Intent(ChatPhotoPageActivity.this, ShareWebViewActivity.class);
               intent.putExtra("result", result1);
               startActivity(intent);
               finish();
            } else {
               Toast.makeText(ChatPhotoPageActivity.this, getString(R.string.unrecognized), Toast.LENGTH_SHORT).show();
            }

         } else {
            Toast.makeText(ChatPhotoPageActivity.this, getString(R.string.unrecognized), Toast.LENGTH_SHORT).show();
         }
      }
   }


   /**
    * Runs on the main thread from onPostExecute. A null bitmap ends here with no toast; tag "0"
    * saves, and any other value scans.
    */
   private void doWork(Bitmap bitmap) {
      if (bitmap == null) {//图片加载失败
         return;
      }
      if (tag.equals("0")) {//保存图片
         saveImage(bitmap);
      } else {
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         //是将此作为输入源，处理成一个RGBLuminanceSource对象
         //图片的每个点的RGB十六进制的表示
         int[] pixels = new int[width * height];
         //获得每个二进制的像素点
         //把Bitmap中的ARGB的色彩值,转成一个colors的数组
         bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
         // getPixels fills the array row by row with stride width; for a 4x3 bitmap that is 12
         // ARGB ints, and the pixel at x=1, y=2 sits at index 2*4+1=9. RGBLuminanceSource reduces
         // each pixel to a brightness value.
         RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(width, height, pixels);
         //解码得到的二进制像素点[]
         BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
         // The binarized image is decoded on a second background task, so the main thread only
         // does the pixel copy.
         QrCodeAsyncTask qrCodeAsyncTask = new QrCodeAsyncTask();
         qrCodeAsyncTask.execute(binaryBitmap);
      }
   }

   // 保存图片到手机DCIM相机图片下
   public void saveImage(Bitmap bitmap) {
      // mkdir creates only the final Camera folder, not any missing parent folders.
      File dirFile = new File(cameraPath);
      if (!dirFile.exists()) {
         dirFile.mkdir(); // 新建文件夹
      }
      // The millisecond timestamp is the file name, e.g. 1234567890123.jpg, so saves in different
      // milliseconds get different files.
      String phototime = System.currentTimeMillis() + ".jpg";
      File file = new File(dirFile, phototime);
      try {
         FileOutputStream fos = new FileOutputStream(file);
         // JPEG at quality 100, the top of the 0–100 range; the toast appears only if writing and
         // closing succeed.
         bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
         fos.flush();
         fos.close();
         Toast.makeText(ChatPhotoPageActivity.this, "图片保存路径:" + cameraPath + phototime, Toast.LENGTH_SHORT)
               .show();
      } catch (FileNotFoundException e) {
         e.printStackTrace();
      } catch (IOException e) {
         e.printStackTrace();
      }
      // Sent after the try, whether or not the write succeeded; it asks the media scanner to index
      // the file so gallery apps list it.
      sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            Uri.fromFile(new File(cameraPath + phototime))));
   }

   /**
    * Closes any dialog still showing before building a new one, so repeated calls replace dialogs
    * rather than stacking them.
    */
   private void showLoading(String content) {
      hideLoading();

      mDialog = new QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(content)
            .create();
      mDialog.show();
   }

   private void hideLoading() {
      // Does nothing when no dialog exists yet or the current one is already closed.
      if (mDialog != null && mDialog.isShowing()) {
         mDialog.dismiss();
      }
   }
}
