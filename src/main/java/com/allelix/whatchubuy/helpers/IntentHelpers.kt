/*
 * Builds and launches intents that hand work to other apps: maps navigation, system settings,
 * store pages, SMS, email, text and image sharing, and a social page. It also returns camera and
 * picker intents for the caller to start. Several helpers fall back to a web URL when the matching
 * app is absent.
 */
package com.allelix.whatchubuy.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.allelix.whatchubuy.geo.LatLon
import java.io.File

fun Context.startGoogleMapsNavigation(latLon: LatLon): Boolean {
    val uri = Uri.parse("google.navigation:q=${latLon.lat},${latLon.lon}")
    val mapIntent = Intent(Intent.ACTION_VIEW, uri)

    // Returns false instead of throwing when no installed app handles the navigation URI, letting
    // the caller offer an alternative.
    return try {
        startActivity(mapIntent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

fun Context.startLocationSettings() {
    val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    startActivity(locationIntent)
}

fun Context.startSettings() {
    val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
    )
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // NEW_TASK lets this start from a non-Activity context such as the application.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Context.startAllelixGooglePlay() {
    startGooglePlay("com.allelix.whatchubuy")
}

fun Context.startTextSharingBySms(text: String) {
    // An empty recipient leaves the number for the user to enter in the SMS app.
    val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", "", null))
    sendIntent.putExtra("sms_body", text)
    startActivity(Intent.createChooser(sendIntent, null))
}

@Suppress("unused")
fun Context.startGoogleMapsGooglePlay() {
    startGooglePlay("com.google.android.apps.maps")
}

fun Context.startGooglePlay(packageName: String) {
    // Tries the store app's market URI first and opens the store web page only if no app handles
    // it.
    try {
        startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
    }
}

fun Activity.startTextSharing(text: String) {
    val sendIntent = ShareCompat.IntentBuilder.from(this)
            .setType("text/plain")
            .setChooserTitle("ExampleShop")
            .setText(text)
            .createChooserIntent()
    startActivity(sendIntent)
}

@Suppress("unused")
fun Activity.startImageSharing(image: File, @StringRes chooserTitle: Int) {
    // The authority must match a FileProvider declared in the manifest, and the file must lie
    // under one of its paths, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(this, "com.allelix.whatchubuy", image)

    // The read-URI grant lets the receiving app open the content URI without storage permission of
    // its own.
    val intent = ShareCompat.IntentBuilder.from(this)
            .setType("image/*")
            .addStream(uri)
            .setChooserTitle(chooserTitle)
            .createChooserIntent()
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    startActivity(intent)
}

fun Context.startAllelixFacebookPage(packageManager: PackageManager) {
    startActivity(buildFacebookIntent(packageManager))
}

private fun buildFacebookIntent(manager: PackageManager): Intent {
    val facebookPageUrl = "https://www.facebook.com/exampleshop/"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$facebookPageUrl"))
    return try {
        // The app URI is used only when the Facebook app is installed, enabled and resolves it.
        // Otherwise the page opens in a browser, and so it does when the package lookup throws
        // because the app is absent.
        if (manager.getApplicationInfo("com.facebook.katana", 0).enabled
                && intent.resolveActivity(manager) != null) {
            intent
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(facebookPageUrl))
        }
    } catch (e: PackageManager.NameNotFoundException) {
        Intent(Intent.ACTION_VIEW, Uri.parse(facebookPageUrl))
    }
}

fun Context.startSharingByEmail(
        email: String = "",
        subject: String,
        body: CharSequence,
        html: CharSequence? = null
) {
    // SENDTO with a mailto URI limits the chooser to email apps; the default empty address leaves
    // the recipient for the user to fill in.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, body)
    intent.putExtra(Intent.EXTRA_HTML_TEXT, html)
    startActivity(intent)
}

fun createImageCaptureIntent(imageUri: Uri): Intent {
    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // With EXTRA_OUTPUT the camera app writes the full-size photo to imageUri instead of returning
    // a thumbnail in the result.
    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
    return cameraIntent
}

fun createGetContentIntent(): Intent {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.type = "image/*"
    return intent
}

fun Context.shareByEmail(subject: String, body: CharSequence)
        = startSharingByEmail(subject = subject, body = body)
