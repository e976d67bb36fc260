/*
 * Runs the selfie step of an attendance punch. The constructor binds a CameraX preview and a
 * still-capture use case to the activity. A capture saves a JPEG to external storage, decodes it
 * into the shared bitmap field and shows a confirmation dialog with the photo, the date and the
 * user data. Confirming rotates the bitmap by the file's EXIF orientation and passes it to
 * Base64Task, whose base64String callback sends the save-attendance request with the encoded
 * image. A server success opens LandingActivity; a server failure or error restarts the camera so
 * the user can retake the photo.
 */
package com.sellalor.hp.sellalor.controllers.events;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Base64;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureConfig;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.async.Base64Task;
import com.sellalor.hp.sellalor.controllers.activitiy.CameraActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.LandingActivity;
import com.sellalor.hp.sellalor.databinding.ActivityCameraBinding;
import com.sellalor.hp.sellalor.databinding.DailogUploadImageBinding;
import com.sellalor.hp.sellalor.interfaces.IResponseView;
import com.sellalor.hp.sellalor.interfaces.IStringResponse;
import com.sellalor.hp.sellalor.model.DateModel;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.model.request.SaveAttendanceRequest;
import com.sellalor.hp.sellalor.model.response.UserDetailsResponse;
import com.sellalor.hp.sellalor.network.RequestApi;
import com.sellalor.hp.sellalor.utility.CommonClass;
import com.sellalor.hp.sellalor.utility.IntentType;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CameraEventHandler extends RequestApi implements IResponseView,IStringResponse {
    /**
     * Starts on the front camera. The imCamSwitch case toggles it, and startCamera reads it for
     * both the preview and capture configs, so the two always use the same lens.
     */
    private CameraX.LensFacing lensFacing = CameraX.LensFacing.FRONT;
    CameraActivity activity;
    ActivityCameraBinding binding;
    TextureView textureView;
    Preview preview;
    ImageCapture imgCap;
    CommonClass commonClass;
    UserDetails userDetails;
    Dialog dialog;
    /**
     * Holds the photo decoded in onImageSaved. The confirm case replaces it with its rotated copy
     * before encoding.
     */
    Bitmap bitmap;
    /**
     * Holds the last saved capture file. rotateImage reads its EXIF data, so the rotation is
     * correct only after a capture has saved.
     */
    File imageFile;
    DailogUploadImageBinding viewDataBinding;

    /**
     * startCamera runs at once, so the preview target resolution comes from the viewfinder's width
     * and height at construction time.
     */
    public CameraEventHandler(CameraActivity cameraActivity, ActivityCameraBinding cameraBinding, UserDetails userDetails) {
        this.activity = cameraActivity;
        this.binding = cameraBinding;
        this.userDetails = userDetails;
        this.textureView = binding.viewfinder;
        commonClass = new CommonClass(cameraActivity);
        startCamera();
    }

    /**
     * Splits CommonClass.getFullDate on "-" and treats parts 0, 1 and 2 as date, month and year. A
     * string with fewer than three dash-separated parts throws ArrayIndexOutOfBoundsException
     * here.
     */
    public DateModel getDatedetails() {
        String[] data = CommonClass.getFullDate().split("-");
        DateModel model = new DateModel();
        model.setDate(data[0]);
        model.setMonth(data[1]);
        model.setYear(data[2]);
        model.setTime(CommonClass.getDisplayTime());
        return model;
    }

    /**
     * Serves both the camera layout and the confirmation dialog, because punchDialog binds this
     * handler as the dialog's event object. The dialog cases assume punchDialog has already
     * created the dialog.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imCamSwitch: {
                if (lensFacing == CameraX.LensFacing.FRONT) {
                    lensFacing = CameraX.LensFacing.BACK;
                } else {
                    lensFacing = CameraX.LensFacing.FRONT;
                }
                // startCamera runs only when a camera with the new facing exists. Otherwise the
                // exception is swallowed and lensFacing returns to its previous value.
                try {
                    CameraX.getCameraWithLensFacing(lensFacing);
                    startCamera();
                } catch (Exception e) {
                    lensFacing = lensFacing == CameraX.LensFacing.FRONT ? CameraX.LensFacing.BACK : CameraX.LensFacing.FRONT;
                }
                break;
            }
            case R.id.imCapture: {
                imageCapture();
                break;
            }
            case R.id.im_cancel:
                activity.finish();
                break;
            case R.id.im_cancel_Dialog:
                // onImageSaved unbound the preview, so the camera is bound again before the dialog
                // closes. Otherwise the viewfinder would stay frozen.
                startCamera();
                dialog.dismiss();
                break;
            case R.id.tv_take_again:
                startCamera();
                dialog.dismiss();
                break;
            // Does nothing while bitmap is null, for example when decoding the saved file failed.
            case R.id.tv_confirm:
                if (bitmap != null) {
                    dialog.dismiss();
                    // punchDialog rotated only its own display copy, so this is the single
                    // rotation applied to the stored bitmap before it is encoded.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateImage(), true);
                    // The encoded result comes back asynchronously through base64String, which
                    // sends the request.
                    new Base64Task(activity, this, bitmap).execute();
                }
                break;
            default:
                break;
        }
    }

    /**
     * unbindAll runs first so a lens switch or a retake never binds a second set of use cases to
     * the same lifecycle.
     */
    private void startCamera() {
        CameraX.unbindAll();
        Size screen = new Size(textureView.getWidth(), textureView.getHeight());
        PreviewConfig pConfig = new PreviewConfig.Builder().setTargetResolution(screen).setLensFacing(lensFacing).build();
        preview = new Preview(pConfig);
        preview.setOnPreviewOutputUpdateListener(
                new Preview.OnPreviewOutputUpdateListener() {
                    @Override
                    public void onUpdated(Preview.PreviewOutput output) {
                        // Detaching the TextureView and re-adding it at index 0 keeps it as the
                        // bottom child while the new SurfaceTexture is attached.
                        ViewGroup parent = (ViewGroup) textureView.getParent();
                        parent.removeView(textureView);
                        parent.addView(textureView, 0);
                        textureView.setSurfaceTexture(output.getSurfaceTexture());
                        updateTransform();
                    }
                });
        ImageCaptureConfig imgCapConfig = new ImageCaptureConfig.Builder().setCaptureMode(ImageCapture.CaptureMode.MAX_QUALITY)
                .setTargetRotation(activity.getWindowManager().getDefaultDisplay().getRotation()).setLensFacing(lensFacing).build();
        imgCap = new ImageCapture(imgCapConfig);
        CameraX.bindToLifecycle(activity, preview, imgCap);

    }

    /**
     * Counter-rotates the preview by the display rotation about the view centre. For example,
     * ROTATION_90 on a 1080x1920 view gives postRotate(-90, 540, 960). An unknown rotation value
     * returns without touching the current transform.
     */
    private void updateTransform() {
        Matrix mx = new Matrix();
        float w = textureView.getMeasuredWidth();
        float h = textureView.getMeasuredHeight();

        float cX = w / 2f;
        float cY = h / 2f;
        int rotationDgr;
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        switch (rotation) {
            case Surface.ROTATION_0:
                rotationDgr = 0;
                break;
            case Surface.ROTATION_90:
                rotationDgr = 90;
                break;
            case Surface.ROTATION_180:
                rotationDgr = 180;
                break;
            case Surface.ROTATION_270:
                rotationDgr = 270;
                break;
            default:
                return;
        }
        mx.postRotate((float) -rotationDgr, cX, cY);
        textureView.setTransform(mx);
    }

    private void imageCapture() {
        // Names the file after the current time in milliseconds, in the root of external storage,
        // so each capture gets a new file.
        File file = new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpeg");
        imgCap.takePicture(file, new ImageCapture.OnImageSavedListener() {
            @Override
            public void onImageSaved(File file) {
                String msg = "Picture captured at " + file.getAbsolutePath();

                imageFile = file;

                commonClass.showToast(msg);
                // Only the preview is unbound, which freezes the viewfinder while the dialog
                // shows. imgCap stays bound until the next startCamera.
                CameraX.unbind(preview);
                BitmapFactory.Options ops = new BitmapFactory.Options();
                // decodeFile returns null when the file can't be decoded. Both punchDialog and the
                // confirm case check for that.
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), ops);
                punchDialog();
                commonClass.showToast(msg);
            }

            @Override
            public void onError(ImageCapture.UseCaseError useCaseError, String message, Throwable cause) {
                String msg = "Picture    capture failed : " + message;
                commonClass.showToast(msg);
                if (cause != null) {
                    cause.printStackTrace();
                }
            }
        });
    }

    /**
     * Encodes a JPEG at quality 100 with Base64.DEFAULT, which inserts line breaks, then
     * URL-encodes the result as UTF-8. If that encoding is unsupported it returns an empty string
     * instead of the Base64 text.
     */
    public static String ConvertBitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream ByteStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ByteStream);
        byte[] b = ByteStream.toByteArray();
        String encodedImage = "";
        try {
            encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

            return URLEncoder.encode(encodedImage, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedImage = "";
        }
        return encodedImage;
    }

    /**
     * The dialog is not cancelable, so it closes only through the cancel, take-again or confirm
     * buttons, each handled in onClick.
     */
    public void punchDialog() {
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(8);
        dialog.setCancelable(false);

        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dailog_upload_image, null, false);
        dialog.setContentView(viewDataBinding.getRoot());
        viewDataBinding.setEvent(this);
        viewDataBinding.setDateModel(getDatedetails());
        // The user data shown comes from the activity's preferences, not from the userDetails
        // passed to the constructor.
        viewDataBinding.setData(activity._preferences.getUserDetails());

        if (bitmap != null) {
            // Rotates a separate copy for display and passes it to Glide as JPEG bytes at quality
            // 80. The bitmap field stays unrotated until the user confirms.
            Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateImage(), true);
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.ic_image)
                    .error(R.drawable.ic_image);
            Glide.with(viewDataBinding.imUser.getContext())
                    .asBitmap()
                    .apply(requestOptions)
                    .load(bitmapToByte(bmp))
                    .centerInside()
                    .into(viewDataBinding.imUser);
        }

        dialog.show();

    }

    /**
     * The action type depends on the current punch status: true sends "punch-out" and false sends
     * "punch-in". Without a connection only a toast is shown and nothing is sent.
     */
    public void requestSavePunch(String mBitmap) {
        if (CommonClass.checkInternetConnection(activity)) {
            SaveAttendanceRequest request = new SaveAttendanceRequest();
            if (userDetails.getPunchStatus()) {
                request.setActionType("punch-out");
            } else {
                request.setActionType("punch-in");
            }
            request.setEmpID(activity._preferences.getEmpID());
            request.setDeviceGEOCode(userDetails.getLocation());
            request.setGMROfficeGEOCode(userDetails.getGMRLocationGEOCodeLocationID());
            request.setDate(CommonClass.getDate());
            request.setTime(CommonClass.getTime());
            request.setSelfieImage(mBitmap);
            request.setSelfieImageHashCode("");
            System.out.println("Request <><><> " + new Gson().toJson(request));

            // Uses API id 0. The outcome arrives in responseOk or error, and progress shows
            // through showProgress and dismissProgress.
            request(this, activity._apis.getSaveAttendance(request), "Please wait....", 0);
        } else {
            commonClass.showToast(activity.getString(R.string.check_internate));
        }
    }

    @Override
    public void showProgress(String progressMessage) {
        commonClass.showDialog(progressMessage);
    }

    @Override
    public void dismissProgress() {
        commonClass.dismissDialog();
    }

    /**
     * Only a UserDetailsResponse is acted on. A true status clears the back stack to
     * LandingActivity; a false status shows the server message and restarts the camera for a
     * retake.
     */
    @Override
    public void responseOk(Object obj, int mAPIId) {
        if (obj != null && obj instanceof UserDetailsResponse) {
            UserDetailsResponse response = (UserDetailsResponse) obj;
            if (response.isStatus()) {
                commonClass.showToast(response.getMsg());
                CommonClass.goToNextScreen(activity, LandingActivity.class, null, IntentType.FINISH_ALL_PREVIOUS);
            } else {
                commonClass.showToast(response.getMsg());
                startCamera();
            }
        }
    }

    /**
     * Any request error restarts the camera so the user can capture again.
     */
    @Override
    public void error(Object obj) {
        commonClass.showToast("Error Occured!!");
        startCamera();
    }

    /**
     * Compresses to JPEG at quality 80 for display only; the uploaded image goes through
     * Base64Task instead.
     */
    private byte[] bitmapToByte(Bitmap good) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        good.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        byte[] byteArray = stream.toByteArray();
        System.out.println("Compressed dimensions" + good.getWidth() + " " + good.getHeight());
        return byteArray;
    }


    /**
     * Maps EXIF orientation 90, 180 and 270 to the same clockwise rotation. Normal, mirrored or
     * unknown tags leave the identity matrix, and any exception, including a null imageFile, also
     * returns the identity.
     */
    private Matrix rotateImage() {

        Matrix matrix = new Matrix();
        try {
            ExifInterface exifInterface = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    matrix.setRotate(0);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.setRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.setRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.setRotate(270);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
        return matrix;
    }

    /**
     * A null result from Base64Task drops the punch without any message.
     */
    @Override
    public void base64String(String base64String) {
        if(base64String!=null){
            requestSavePunch(base64String);
        }
    }
}
