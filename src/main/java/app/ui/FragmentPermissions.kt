/*
 * Checks and requests camera, audio and storage runtime permissions for a fragment, resolving the
 * host activity afresh on each check. The combined checks chain the single ones. Requests go
 * through the fragment, so results reach its permission callback with the codes given here.
 */
package app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class FragmentPermissions(private val fragment: Fragment) {
    /**
     * Recomputed on every access, so it is null while the fragment is detached or hosted by an
     * activity that is not an AppCompatActivity.
     */
    private val activity: AppCompatActivity? get() = fragment.activity as? AppCompatActivity

    private fun hasAudioPermission(): Boolean {
        // Every check returns false without an AppCompatActivity host, even below API 23, where an
        // attached fragment would get true.
        return activity?.let { activity ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    fun hasCameraPermission(): Boolean {
        return activity?.let { activity ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    fun hasCameraAndStoragePermission(): Boolean {
        return hasCameraPermission() && hasStoragePermission()
    }

    fun hasAllPermissions(): Boolean {
        // The private audio check is reached only through this combined check.
        return hasCameraPermission() && hasAudioPermission() && hasStoragePermission()
    }

    fun hasStoragePermission(): Boolean {
        return activity?.let { activity ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    fun requestCameraAndStoragePermissions() {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            6
        )
    }

    /**
     * Asks for the same three permissions that hasAllPermissions checks, under a single request
     * code.
     */
    fun requestCameraAudioStoragePermissions() {
        fragment.requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            5
        )
    }

    fun requestStoragePermission() {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            4
        )
    }
}
