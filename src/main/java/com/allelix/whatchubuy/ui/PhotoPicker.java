/*
 * Runs a photo flow in two launches: openCamera or openGallery starts an external app for a
 * result, the host forwards its onActivityResult here, and a successful camera or gallery result
 * launches UCrop into a fresh file whose Uri getResultUri returns. The camera and crop targets
 * live in fields shared by every method, so the host must call saveState and restoreState across
 * recreation for a pending result to be found. resultFlag is cleared by each open call and set
 * only when the crop returns RESULT_OK. The Fragment and Activity overloads mirror each other and
 * differ only in which component receives the results.
 */
package com.allelix.whatchubuy.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.IntentHelpersKt;
import com.allelix.whatchubuy.helpers.PhotoFiles;
import com.allelix.whatchubuy.io.FileUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import timber.log.Timber;

/**
 * Class that manages picking photo from gallery or taken by camera.
 */
public final class PhotoPicker {

    /**
     * Request codes recognised by onActivityResult; any other code returns false so the host can
     * handle it itself.
     */
    private static final int CAMERA_REQUEST = 750;
    private static final int GALLERY_REQUEST = 971;
    private static final int CROP_REQUEST = 723;

    /**
     * Camera output file, kept both as the FileProvider content Uri handed to the camera app and
     * as a path used for deletion.
     */
    private Uri cameraImageUri;
    private String cameraImagePath;

    /**
     * Crop output file, created anew by each startCrop; the Uri is a plain file Uri given to UCrop
     * as its destination.
     */
    private Uri resultImageUri;
    private String resultImagePath;

    /**
     * True only after the crop returns RESULT_OK; reset at the start of every open call.
     */
    private boolean resultFlag;

    /**
     * Opens dialog with camera application for taking photo.
     */
    public void openCamera(Fragment fragment) {
        // Cleared first so a success from an earlier flow is not reported for this one.
        resultFlag = false;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Timber.i("Fragment's activity is null. Camera won't be opened");
            return;
        }
        File imageFile = PhotoFiles.createPhotoFile();
        // The authority must match a FileProvider declared by the app, otherwise getUriForFile
        // fails.
        cameraImageUri = FileProvider.getUriForFile(
                activity,
                "com.allelix.whatchubuy",
                imageFile
        );
        // Path kept so the file can be deleted after a cancelled capture or once cropping ends.
        cameraImagePath = imageFile.getAbsolutePath();
        Intent intent = IntentHelpersKt.createImageCaptureIntent(cameraImageUri);
        // When no app can handle the intent, nothing is launched and no result will ever arrive.
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) == null) {
            Timber.i("Camera activity not found");
            return;
        }

        // Started from the fragment, so the result reaches the fragment's onActivityResult, which
        // must forward it to the Fragment overload.
        fragment.startActivityForResult(intent, CAMERA_REQUEST);
    }

    /**
     * Opens dialog with gallery application for picking photo.
     */
    public void openGallery(Fragment fragment) {
        resultFlag = false;
        // No file is prepared here, unlike the camera flow; the picked item's Uri arrives in the
        // result data.
        Intent intent = IntentHelpersKt.createGetContentIntent();

        Activity activity = fragment.getActivity();

        if (activity == null) {
            Timber.i("Fragment's activity is null. Gallery won't be opened");
            return;
        }

        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Timber.i("Gallery activity not found");
            return;
        }
        fragment.startActivityForResult(intent, GALLERY_REQUEST);
    }

    /**
     * Opens dialog with gallery application for picking photo.
     */
    public void openGallery(FragmentActivity activity) {
        resultFlag = false;
        Intent intent = IntentHelpersKt.createGetContentIntent();
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Timber.i("Gallery activity not found");
            return;
        }

        // The result is delivered to the activity's onActivityResult, which must forward it to the
        // Activity overload.
        activity.startActivityForResult(intent, GALLERY_REQUEST);
    }

    /**
     * Opens dialog with camera application for taking photo.
     */
    public void openCamera(FragmentActivity activity) {
        resultFlag = false;
        File imageFile = PhotoFiles.createPhotoFile();

        cameraImageUri = FileProvider.getUriForFile(
                activity,
            "com.allelix.whatchubuy",
                imageFile
        );
        cameraImagePath = imageFile.getAbsolutePath();
        Intent intent = IntentHelpersKt.createImageCaptureIntent(cameraImageUri);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Timber.i("Camera activity not found");
            return;
        }

        activity.startActivityForResult(intent, CAMERA_REQUEST);
    }

    /**
     * Saves photo picker state.
     */
    public void saveState(Bundle outState) {
        // Keys must match those read in restoreState; unset Uris and paths are stored as null.
        outState.putParcelable("CAMERA_IMAGE_URI", cameraImageUri);
        outState.putString("CAMERA_IMAGE_PATH", cameraImagePath);
        outState.putParcelable("RESULT_IMAGE_URI", resultImageUri);
        outState.putString("RESULT_IMAGE_PATH", resultImagePath);
        outState.putBoolean("RESULT_FLAG", resultFlag);
    }

    public boolean getResultFlag() {
		return resultFlag;
	}

	/**
     * Handles result of camera, gallery, crop intents.
     *
     * @return true if event was handled, false otherwise.
     */
    public boolean onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
		// Returns true for the three request codes even when the result was cancelled, so the host
		// should not handle them again.
		switch (requestCode) {
			case CAMERA_REQUEST:
				handleCameraResult(fragment, resultCode);
				return true;
			case GALLERY_REQUEST:
				handleGalleryResult(fragment, resultCode, data);
				return true;
			case CROP_REQUEST:
				handleCropResult(fragment.getActivity(), resultCode, data);
				return true;
			default:
				return false;
		}
    }

    /**
     * Handles result of camera, gallery, crop intents.
     *
     * @return true if event was handled, false otherwise.
     */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    	switch (requestCode) {
			case CAMERA_REQUEST:
				handleCameraResult(activity, resultCode);
				return true;
			case GALLERY_REQUEST:
				handleGalleryResult(activity, resultCode, data);
				return true;
			case CROP_REQUEST:
				handleCropResult(activity, resultCode, data);
				return true;
			default:
				return false;
		}
	}

    private void handleCropResult(Context context, int resultCode, Intent data) {
        // Deleted on every crop outcome, because the cropped image is written to its own file at
        // resultImagePath.
        FileUtils.deleteFile(cameraImagePath);

        // UCrop signals failure with RESULT_ERROR and puts the error in the data intent;
        // resultFlag stays false.
        if (resultCode == UCrop.RESULT_ERROR) {
            if (data != null) {
                Timber.e(UCrop.getError(data));
            }
            return;
        }

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        resultFlag = true;

        PhotoFiles.scanMediaFile(context, resultImagePath);
    }

    private void handleCameraResult(Fragment fragment, int resultCode) {
        // On cancel the camera output file is removed; on success the camera Uri becomes the crop
        // source.
        if (resultCode != Activity.RESULT_OK) {
            FileUtils.deleteFile(cameraImagePath);
            return;
        }
        startCrop(fragment, cameraImageUri);
    }

    private void handleCameraResult(Activity activity, int resultCode) {
    	if (resultCode != Activity.RESULT_OK) {
            FileUtils.deleteFile(cameraImagePath);
            return;
        }
        startCrop(activity, cameraImageUri);
	}

    private void handleGalleryResult(Fragment fragment, int resultCode, Intent data) {
        // A gallery item is not a file this class created, so a cancel needs no cleanup.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data == null) {
            Timber.i("Data is null. Crop activity won't be started");
            return;
        }

        startCrop(fragment, data.getData());
    }

    private void handleGalleryResult(Activity activity, int resultCode, Intent data) {
    	if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data == null) {
            Timber.i("Data is null. Crop activity won't be started");
            return;
        }

        startCrop(activity, data.getData());	
	}

    private void startCrop(Activity activity, Uri contentUri) {
        // A new result file for each crop; its path is stored so handleCropResult and saveState
        // can use it.
        File file = PhotoFiles.createPhotoFile();

        resultImageUri = Uri.fromFile(file);
        resultImagePath = file.getAbsolutePath();
        final UCrop.Options cropOptions = createCropOptions(activity);

        // UCrop writes the cropped image to resultImageUri and returns to the activity's
        // onActivityResult with CROP_REQUEST.
        UCrop.of(contentUri, resultImageUri)
                .withOptions(cropOptions)
                .start(activity, CROP_REQUEST);
    }

    private UCrop.Options createCropOptions(Context context) {
        final UCrop.Options cropOptions = new UCrop.Options();
        // One colour tints the status bar, the toolbar and the active widgets of the crop screen.
        final int colorInt = ContextCompat.getColor(context, R.color.green_700);
        cropOptions.setStatusBarColor(colorInt);
        cropOptions.setToolbarColor(colorInt);
        cropOptions.setActiveWidgetColor(colorInt);
        return cropOptions;
    }

    private void startCrop(Fragment fragment, Uri contentUri) {
        File file = PhotoFiles.createPhotoFile();

        final FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Timber.i("Fragment's activity is null. Crop activity won't be opened");
            return;
        }
        // Result fields are set only after the null check, so a detached fragment leaves the
        // previous crop target in place.
        resultImageUri = Uri.fromFile(file);
        resultImagePath = file.getAbsolutePath();

        final UCrop.Options cropOptions = createCropOptions(activity);

        // Passing the fragment to start routes the crop result to the fragment's onActivityResult.
        UCrop.of(contentUri, resultImageUri)
                .withOptions(cropOptions)
                .start(activity, fragment, CROP_REQUEST);
    }

    /**
     * Restores photo picker state.
     */
    public void restoreState(Bundle savedInstanceState) {
        // A null bundle means there is nothing to restore, and the fields are left unchanged.
        if (savedInstanceState == null) {
            return;
        }

        cameraImageUri = savedInstanceState.getParcelable("CAMERA_IMAGE_URI");
        cameraImagePath = savedInstanceState.getString("CAMERA_IMAGE_PATH");
        resultImageUri = savedInstanceState.getParcelable("RESULT_IMAGE_URI");
        resultImagePath = savedInstanceState.getString("RESULT_IMAGE_PATH");
        resultFlag = savedInstanceState.getBoolean("RESULT_FLAG");
    }

    /**
     * Gets result uri that is available after calling {@link #onActivityResult(Activity, int, int, Intent)}.
     * @return result image uri.
     */
    public Uri getResultUri() {
        // Non-null once any crop has been started, even if it then failed or was cancelled, so
        // check getResultFlag first.
        return resultImageUri;
    }

}
