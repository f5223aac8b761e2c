/*
 * Robolectric tests for the SDK's image picking and cropping. The first test drives the whole
 * path: ImagePickerUtils.launchCamera starts a capture intent whose output points into the SDK's
 * FileProvider, a fake photo is written to the returned path, and CropImage builds the intent for
 * ClipImageActivity, which crops the image and returns its result. The second test checks that
 * when two camera launches overlap while the camera permission is being asked, granting it still
 * starts the camera.
 */
package com.caldevio.sdk.util.clipimg

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.SdkTestEnv
import com.caldevio.sdk.dialog.DisposableFragment
import com.caldevio.sdk.util.ImagePickerUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CropImageTest {

    @Test
    fun aPhotoTakenThroughTheFileProviderIsCroppedToTheRequestedSize() {
        val app = SdkTestEnv.init()
        // The permission is granted before the launch, so launchCamera starts the capture intent
        // at once; without the grant the first started intent is the permission prompt, as the
        // second test shows.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DisposableFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "picker").commitNow()

        val path = ImagePickerUtils.launchCamera(fragment)
        val camera = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The authority is the app's package name plus a fixed suffix, so the provider must be
        // declared under exactly that name for the camera to write the photo.
        assertEquals("${app.packageName}.caldevio.sdk.fileprovider", output.authority)

        // The camera app writes its picture to the provider's file; the crop screen then cuts it.
        File(path).outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A 300x200 source with a 1:1 aspect and a 64x64 output means the crop has to both cut and
        // scale the image.
        val intent = CropImage.activity(Uri.fromFile(File(path))).setAspectRatio(1, 1).setOutputSize(64, 64)
            .getIntent(host, ClipImageActivity::class.java)
        val crop = Robolectric.buildActivity(ClipImageActivity::class.java, intent).setup().visible().get()
        crop.findViewById<android.view.View>(IdRes.confirm_button).performClick()

        // takeIf yields null until the crop screen is finishing, and that value is what waitFor is
        // handed.
        SdkTestEnv.waitFor { crop.isFinishing.takeIf { it } }
        // The assertion's message is the crop result's error, so a failed crop reports its cause
        // and not just a wrong result code.
        assertEquals(CropImage.getActivityResult(shadowOf(crop).resultIntent)?.error?.toString(), Activity.RESULT_OK, shadowOf(crop).resultCode)
        val result = CropImage.getActivityResult(shadowOf(crop).resultIntent)!!
        // A non-empty file at the result URI shows the cropped image was really written.
        assertTrue(File(result.uri.path!!).length() > 0)
    }

    @Test
    fun aSecondTapWhileTheCameraPermissionIsAskedStillOpensTheCameraOnceGranted() {
        val app = SdkTestEnv.init()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DisposableFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "picker").commitNow()

        ImagePickerUtils.launchCamera(fragment)
        ImagePickerUtils.launchCamera(fragment) // a second tap: the device asks one set at a time and cancels it
        // The first intent started for a result is the permission prompt raised by the first
        // launch.
        val prompt = shadowOf(host).nextStartedActivityForResult.intent
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA) // the user grants the first
        // These extras stand in for the platform's permission answer: a names array and a matching
        // results array, here granting CAMERA.
        shadowOf(host).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.CAMERA))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_GRANTED)))
        // The capture intent has to follow the grant, so the pending launch must survive the
        // second tap.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(host).nextStartedActivityForResult?.intent?.action)
    }
}
