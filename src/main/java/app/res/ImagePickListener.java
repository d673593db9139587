package app.res;

import android.net.Uri;

/**
 * Callback for receiving image paths once a user picks from camera or gallery.
 */
public interface ImagePickListener
{
    /**
     * Handles image capture from the camera.
     * Used when the user captures an image from the camera.
     */
    void onImageCaptured(Uri imagePath);
    /**
     * Handles image selection from the gallery.
     * Used when the user selects an image from the gallery.
     */
    void onImagePicked(Uri imagePath);
}
